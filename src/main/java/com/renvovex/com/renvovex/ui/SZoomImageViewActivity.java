/*
 * Full-screen zoomable image viewer that either previews a local file or loads a remote
 * attachment, with an optional save-to-device button. getData reads the intent extras and a global
 * permission flag, and picks between the local path and the prefixed remote URL. Saving checks the
 * storage permission, downloads through DownloadUtil, then posts a download record to one of two
 * endpoints chosen by docType. Network and download callbacks reach the UI through mHandler on the
 * main looper: what 1 carries progress, 2 a finished notice and 3 a record-response body to parse.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.ZoomImageView;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SZoomImageViewActivity extends AZhuBaseActivity {
    /**
     * Request code passed with the storage permission request, used to match the result.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 1;
    private ZoomImageView iv_zoom;
    private TextView tv_save;
    private String attachName = "";
    private String attachUrl = "";
    private String thumbnailUrl = "";
    private int fileId;//下载记录对应的文件ID
    private int docType;//2 写入文档下载记录，其余写入项目文件下载记录
    private boolean isPreview;//是否预览本地文件
    private String filePath = "";//本地文件路径
    private File outFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        super.setTopBarColor(Color.parseColor("#000000"));
        setContentView(R.layout.activity_szoomimg);

    }

    /**
     * Created in initView. The record callbacks post to it, so initView must run before any save
     * is started.
     */
    private Handler mHandler;

    @Override
    public void initView() {

        // Bound to the main looper, so messages sent from OkHttp's background threads are handled
        // on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // arg1 carries the progress value shown in the loading dialog.
                        int rate = msg.arg1;
                        SZoomImageViewActivity.super.resetDialogText(rate);
                        break;
                    case 2:
                        DialogUtil.getInstance().makeToast(SZoomImageViewActivity.this, "图片已下载到:" + outFile.getPath());
                        dismissLoadingDialog();
                        break;
                    case 3:
                        //解析
                        String resultData = (String) msg.obj;
                        BaseBean baseBean = GsonUtils.jsonToBean(resultData, BaseBean.class);
                        // A null bean or any code other than 1 is ignored silently. Only code 1 is
                        // logged as success.
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                Log.i(AppContext.TAG2, "已添加下载记录");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

        };
        iv_zoom = (ZoomImageView) findViewById(R.id.iv_zoom);
        iv_zoom.placeholder(R.mipmap.ic_launcher);
        // Resets the zoom state before the first image is loaded.
        iv_zoom.reSetState();
        iv_zoom.setScaleType(ImageView.ScaleType.FIT_XY);
        tv_save = (TextView) findViewById(R.id.tv_save);
    }

    @Override
    public void setListener() {
        iv_zoom.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    @Override
    public void getData() {

        // A flag value of 1 shows the save button and 2 hides it. Any other value leaves the
        // layout's own visibility.
        switch (AppContext.POWER26) {
            case 1:
                tv_save.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_save.setVisibility(View.GONE);
                break;
        }
        // Missing numeric extras default to 0. Missing string extras become null, which replaces
        // the empty-string field defaults.
        fileId = getIntent().getIntExtra("fileId", 0);
        docType = getIntent().getIntExtra("docType", 0);
        attachName = getIntent().getStringExtra("attachName");
        attachUrl = getIntent().getStringExtra("attachUrl");
        thumbnailUrl = getIntent().getStringExtra("thumbnailUrl");
        isPreview = getIntent().getBooleanExtra("isPreview", false);
        filePath = getIntent().getStringExtra("filePath");

        // A preview with an empty path loads nothing and leaves the save button as set above.
        if (isPreview) {
            if (!TextUtils.isEmpty(filePath)) {
                Glide.with(this).load(filePath).into(iv_zoom);
                // Local previews never offer saving, whatever the permission flag says.
                tv_save.setVisibility(View.GONE);
            }
        } else {
            // The remote path is joined to AppContext.prefix. A null attachUrl would add the text
            // "null" to the URL.
            Glide.with(this).load(AppContext.prefix + attachUrl).into(iv_zoom);
            Log.i("load", "url " + AppContext.prefix + attachUrl);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Tapping the image closes the viewer.
            case R.id.iv_zoom:

                finish();
                break;
            case R.id.tv_save:
                //检查存储权限
                if (ContextCompat.checkSelfPermission(SZoomImageViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SZoomImageViewActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                } else {
                    // A null or empty attachment path stops the download with an error toast.
                    if (TextUtils.isEmpty(attachUrl)) {
                        DialogUtil.getInstance().makeToast(SZoomImageViewActivity.this, "下载地址错误");
                        return;
                    }
                    SZoomImageViewActivity.super.showLoadingDialog2("开始下载");
                    // The file is saved under the "img" category with the attachment name as its
                    // file name.
                    DownloadUtil.getInstance().download(this, AppContext.prefix + attachUrl, "img", attachName,
                            new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(String filePath) {
                                    dismissLoadingDialog();
                                    // docType 2 writes a document download record. Every other
                                    // value, including the 0 default, writes a project-file
                                    // record.
                                    if (docType != 2) {
                                        addRecord(fileId);
                                    } else {
                                        addRecord2(fileId);
                                    }

                                }

                                @Override
                                public void onDownloading(int progress) {
                                    // Each progress value is fed straight into the dialog text.
                                    SZoomImageViewActivity.super.resetDialogText(progress);
                                }

                                @Override
                                public void onDownloadFailed() {
                                    dismissLoadingDialog();
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加下载记录
     */
    private void addRecord(int fileId) {

        JsonObject obj = new JsonObject();
        // The project id comes from global app state rather than the intent.
        obj.addProperty("projId", AppContext.projId);
        obj.addProperty("fileId", fileId);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.example/app/projFile/addFileDownHistory", obj, new Callback() {

            @Override
            public void onFailure(Call arg0, IOException arg1) {

            }

            @Override
            public void onResponse(Call arg0, Response arg1) throws IOException {

                // A response that came from the HTTP cache is skipped, so only network replies
                // reach the handler.
                if (arg1.cacheResponse() != null) {
                    return;

                } else {
                    Message message = Message.obtain();
                    message.what = 3;
                    // The body is read here on the callback thread because it can be consumed only
                    // once. The text is then passed to the handler as message obj.
                    message.obj = arg1.body().string();
                    mHandler.sendMessage(message);
                }
            }

        });
    }

    /**
     * 添加下载记录
     */
    private void addRecord2(int fileId) {
        JsonObject obj = new JsonObject();
        // Unlike addRecord, this request sends only the file id.
        obj.addProperty("fileId", fileId);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.example/app/document/addDownload", obj, new Callback() {

            @Override
            public void onFailure(Call arg0, IOException arg1) {

            }

            @Override
            public void onResponse(Call arg0, Response arg1) throws IOException {

                // Cached replies are dropped here in the same way as in addRecord.
                if (arg1.cacheResponse() != null) {
                    return;

                } else {
                    // Uses the same what 3 route as addRecord, so both endpoints' replies are
                    // parsed by the same handler case.
                    Message message = Message.obtain();
                    message.what = 3;
                    message.obj = arg1.body().string();
                    mHandler.sendMessage(message);
                }
            }

        });
    }
}
