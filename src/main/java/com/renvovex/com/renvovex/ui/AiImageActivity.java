/*
 * Reads a table out of a photo or image and turns its rows into material-plan items. An image can
 * come from the gallery, the camera or a file already in the user's space. The image is sent on a
 * worker thread to a table OCR web service, using an access token fetched once in initView. A
 * main-thread Handler shows the loading dialog, then parses the response in resolveTable. The
 * parsed rows go to TableAiResultActivity, whose result code 6 is passed back to this activity's
 * caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ResultTableBean;
import com.renvovex.com.renvovex.bean.TableRowItemBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.util.CameraGalleryUtil;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.HttpUtil;
import com.baidu.aip.util.Base64Util;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AiImageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Request code for ChooseSpaceFileActivity, whose successful result comes back with result
     * code -2 instead of RESULT_OK.
     */
    private static final int FILE_SPACE = 5;
    private static final int PHOTO_REQUEST_CAREMA = 11;
    /**
     * Request code whose result is read as a PictureSelector media list.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private CameraGalleryUtil cameraGalleryUtil;

    /**
     * Static, so it is shared by every instance and outlives the activity. It stays null until the
     * getToken thread finishes, and a table() call made before then sends a null token.
     */
    private static String accessToken;
    /**
     * Written by the worker thread in table() and read on the main thread in resolveTable; the
     * handler message sent after the write orders the two.
     */
    ResultTableBean mResultTableBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.ai_image_activity;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("AI图片识别");
        cameraGalleryUtil = new CameraGalleryUtil(this);
        // Limits the gallery picker to one image, since each recognition handles a single picture.
        cameraGalleryUtil.maxSelectNum = 1;
        // Runs once per screen start, in the background, so the token is usually ready before the
        // user picks an image.
        getToken();
    }

    @OnClick({R.id.rl_back, R.id.kj, R.id.xc, R.id.pz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.kj:
                Intent intent = new Intent(this, ChooseSpaceFileActivity.class);
                // The filter and maxSelectNum limit the space-file chooser to one image.
                intent.putExtra("type_filter", "image/*;");
                intent.putExtra("maxSelectNum", 1);
                startActivityForResult(intent, FILE_SPACE);
                break;
            case R.id.xc:
                cameraGalleryUtil.gallery();
                break;
            case R.id.pz:
                cameraGalleryUtil.camera();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_FILE_REQUEST) {
                if (data == null) {
                    return;
                }
                // Each selected item starts its own recognition. With maxSelectNum set to 1 this
                // is normally one call.
                List<LocalMedia> pPhotoSelectorList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : pPhotoSelectorList) {
                    Log.i("test", "getAndroidQToPath=" + localMedia.getAndroidQToPath());
                    Log.i("test", "getRealPath=" + localMedia.getRealPath());
                    Log.i("test", "getPath=" + localMedia.getPath());
                    Log.i("test", "OriginalPath=" + localMedia.getOriginalPath());

                    // Uses the real file path, because table() decodes the image straight from the
                    // file system.
                    String selectedFilePath = localMedia.getRealPath();
                    Log.i("test", "selectedFilePath=" + selectedFilePath);
                    table(selectedFilePath, null);
                }

            } else if (requestCode == PHOTO_REQUEST_CAREMA) {
                if (requestCode == PICK_FILE_REQUEST && resultCode == RESULT_CANCELED) {
                    return;
                }
                // The camera writes into CameraGalleryUtil's temp file, so its path is read here
                // instead of from the intent.
                String selectedFilePath = cameraGalleryUtil.getTempFile().getAbsolutePath();
                Log.i("test", "selectedFilePath=" + selectedFilePath);
                table(selectedFilePath, null);
            }
        }

        if (resultCode == -2 && requestCode == FILE_SPACE) {
            if (data != null) {
                List<UploadAttach.Upload> spaceFiles = (ArrayList<UploadAttach.Upload>) data.getSerializableExtra("spaceFiles");
                // Space files are already on the server, so only the first one's URL
                // (AppContext.prefix plus its attach URL) is sent, and the service downloads the
                // image itself.
                table(null, AppContext.prefix + spaceFiles.get(0).getAttachUrl());
            }
        }

        if (requestCode == 6 && resultCode == 6) {
            if (data != null) {
                // Passes the confirmed table rows from TableAiResultActivity on to this screen's
                // caller unchanged.
                setResult(6, data);
                finish();
            }
        }
    }

    private void getToken() {
        // Network calls cannot run on the main thread, so the token request runs on a plain thread
        // and only stores the result in the static field.
        new Thread() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .build();
                MediaType mediaType = MediaType.parse("application/json");
                RequestBody body = RequestBody.create(mediaType, "");
                Request request = new Request.Builder()
                        .url("https://aip.baidubce.com/oauth/2.0/token?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&grant_type=client_credentials")
                        .method("POST", body)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .build();
                Response response = null;
                try {
                    response = client.newCall(request).execute();
                    // A response body without access_token leaves the field null; JSON or network
                    // failures other than IOException end the thread without any message.
                    String json = response.body().string();
                    JSONObject obj = JSON.parseObject(json);
                    accessToken = obj.getString("access_token");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    //表格文字识别
    private void table(String filePath, String fileUrl) {
        // Cleared first so that a failed request leaves null, which resolveTable reports as a
        // failed recognition.
        mResultTableBean = null;
        new Thread() {
            @Override
            public void run() {
                // Message 0 makes the handler show the loading dialog on the main thread.
                mHandler.sendEmptyMessage(0);
                try {
                    String params = null;
                    if (!TextUtils.isEmpty(filePath)) {
                        BitmapFactory.decodeFile(filePath);
                        // The local image is scaled by zoomImage with 1000 and 1000 as targets,
                        // compressed at quality 100, Base64-encoded and then URL-encoded as a form
                        // field named image.
                        params = "image=" + URLEncoder.encode(Base64Util.encode(CommonUtil.compressBitmapToByte(CommonUtil.zoomImage(BitmapFactory.decodeFile(filePath), 1000, 1000), 100)), "UTF-8");
                    } else if (!TextUtils.isEmpty(fileUrl)) {
                        // A remote image is sent as a url field instead, so the service fetches
                        // it.
                        params = "url=" + fileUrl;
                    }

                    String result = HttpUtil.post("https://aip.baidubce.com/rest/2.0/ocr/v1/table", accessToken, params);
                    Log.i("test", "result=" + result);
                    // Any exception here (decode, network or parse) is caught, so the message
                    // below is always sent and the dialog is always dismissed.
                    mResultTableBean = GsonUtils.jsonToBean(result, ResultTableBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mHandler.sendEmptyMessage(1);
            }
        }.start();
    }

    /**
     * Created while the activity is being constructed on the main thread, so it handles messages
     * on the main looper. This lets the worker thread drive the dialog and the UI safely.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showLoadingDialog("");
                    break;
                case 1:
                    dismissLoadingDialog();
                    resolveTable();
                    break;
            }
        }
    };

    private void resolveTable() {
        if (mResultTableBean == null) {
            DialogUtil.getInstance().makeToast(this, "图片识别失败请重试！");
            return;
        }

        // A response that parsed but found no tables stops here with its own message.
        if (mResultTableBean.getTable_num() == 0) {
            DialogUtil.getInstance().makeToast(this, "图片中无表格！");
            return;
        }

        List<TableRowItemBean> list = new ArrayList<>();

        List<ResultTableBean.TablesResultBean> tableResultList = mResultTableBean.getTables_result();
        for (ResultTableBean.TablesResultBean tableResultBean : tableResultList) {
            List<ResultTableBean.TablesResultBean.BodyBean> bodyList = tableResultBean.getBody();
            int size = bodyList.size();
            // The row of the previous cell, used to notice when a new row begins so the finished
            // row can be checked for emptiness.
            int lastRow = 0;
            // Maps a table row number to its item; a new map for each table keeps row numbers from
            // different tables apart.
            Map<Integer, TableRowItemBean> map = new HashMap<>();
            for (int i = 0; i < size; i++) {
                ResultTableBean.TablesResultBean.BodyBean bodyBean = bodyList.get(i);
                // Row 0 is skipped as the table's header row.
                if (bodyBean.getRow_start() == 0) {
                    continue;
                }

                int row = bodyBean.getRow_start();
                int col = bodyBean.getCol_start();


                // Example: cells (row 1, col 1) and (row 1, col 6) fill one item. The first cell
                // of row 2 then checks item 1, and drops it only if all six fields are still
                // empty. An item whose only text was in column 0 is dropped this way.
                if (row != lastRow) {
                    TableRowItemBean tableRowItemBean = map.get(lastRow);
                    if (tableRowItemBean != null &&
                            TextUtils.isEmpty(tableRowItemBean.getMtrlName()) && TextUtils.isEmpty(tableRowItemBean.getSpecBrand())
                            && TextUtils.isEmpty(tableRowItemBean.getUnit()) && TextUtils.isEmpty(tableRowItemBean.getPlanCount())
                            && TextUtils.isEmpty(tableRowItemBean.getPlanAppearTime()) && TextUtils.isEmpty(tableRowItemBean.getRemark())) {
                        list.remove(tableRowItemBean);
                    }
                }

                lastRow = row;
                // A later cell for a row already seen reuses that row's item instead of adding a
                // second one.
                TableRowItemBean tableRowItemBean = map.get(row);
                if (tableRowItemBean == null) {
                    tableRowItemBean = new TableRowItemBean();
                    list.add(tableRowItemBean);
                    map.put(row, tableRowItemBean);
                }

                // Columns 1 to 6 map in order to material name, spec/brand, unit, planned count,
                // planned date and remark; column 0 and any higher column are ignored.
                switch (col) {
                    case 0:
                        break;
                    case 1:
                        tableRowItemBean.setMtrlName(bodyBean.getWords());

                        break;
                    case 2:
                        tableRowItemBean.setSpecBrand(bodyBean.getWords());
                        break;
                    case 3:
                        tableRowItemBean.setUnit(bodyBean.getWords());
                        break;
                    case 4:
                        tableRowItemBean.setPlanCount(bodyBean.getWords());
                        break;
                    case 5:
                        String date = bodyBean.getWords();
                        // A date that does not match DateUtils.format_yyyy_MM_dd_EN1 is dropped,
                        // leaving the planned time empty.
                        if (DateUtils.isValidDate(date, DateUtils.format_yyyy_MM_dd_EN1)) {
                            tableRowItemBean.setPlanAppearTime(date);
                        }
                        break;
                    case 6:
                        tableRowItemBean.setRemark(bodyBean.getWords());
                        break;
                }
            }

            // The last row of each table never sees a row change, so it gets the same empty-row
            // check here after the loop.
            TableRowItemBean tableRowItemBean = map.get(lastRow);
            if (tableRowItemBean != null &&
                    TextUtils.isEmpty(tableRowItemBean.getMtrlName()) && TextUtils.isEmpty(tableRowItemBean.getSpecBrand())
                    && TextUtils.isEmpty(tableRowItemBean.getUnit()) && TextUtils.isEmpty(tableRowItemBean.getPlanCount())
                    && TextUtils.isEmpty(tableRowItemBean.getPlanAppearTime()) && TextUtils.isEmpty(tableRowItemBean.getRemark())) {
                list.remove(tableRowItemBean);
            }

        }

        Intent intent = new Intent(this, TableAiResultActivity.class);
        // The list is an ArrayList, so it can travel as a Serializable extra. Request code 6
        // matches the relay in onActivityResult.
        intent.putExtra("list", (Serializable) list);
        startActivityForResult(intent, 6);
    }
}
