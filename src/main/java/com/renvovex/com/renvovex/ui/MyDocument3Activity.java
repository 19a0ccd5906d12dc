/*
 * Shows the contents of one document folder, chosen by the "parentId" intent extra, as a paged
 * pull-to-refresh list, and lets the user upload a file into it, edit or delete the folder, and
 * download, preview, delete, move or view the download record of an entry. The OkHttp and OSS
 * callbacks here do no UI work themselves; they post a Message to mHandler, which runs on the main
 * looper and applies each result in a switch on msg.what. Paging state lives in page, isRefresh
 * and docResultList, while the shared hashMap carries query parameters for listing and delete
 * requests. An upload runs from the picker result through a size and type check, a multipart
 * upload and an addFile request, and ends by reloading the list from page 1.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.adapter.MyDocument2Adapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnFileDownloadListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.DocumentBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.util.FilePath;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 三级目录{下载，换目录，下载记录}
 */
public class MyDocument3Activity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title, tv_cancel, tv_commit, tv_detail, tv_contenxt1;
    private View notch_view;
    private BaseBottomDialog bottomDialog;
    private LinearLayout ll_nodatas, ll_button1, ll_button2;
    private RefreshRecyclerView recycler_view;
    private TextView tv_botaz;
    private MyDocument2Adapter adapter;
    /**
     * When true, the next successful list response clears docResultList before appending; it stays
     * true until getData(false) sets it to false.
     */
    private boolean isRefresh;
    /**
     * Holds every page received so far; after each successful page the adapter is emptied and
     * refilled from this list.
     */
    private List<DocumentBean.DocumentResult> docResultList;
    /**
     * Shared query map: initDatas puts parentId, pageNo and pageSize without clearing, while
     * delFileFold and delFile clear it first and then put their own single key.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * 1-based page number sent as pageNo; every reload path resets it to 1 and the load-more
     * action increments it.
     */
    private int page = 1;
    private Dialog dialog, dialog2, dialog3;
    /**
     * Request code passed to ActivityCompat.requestPermissions for the storage permissions.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 22;
    /**
     * Used for both the system file picker and the CreateEntpDocuActivity started from ll_button1;
     * onActivityResult tells them apart by result code, 6 for the activity and RESULT_OK for the
     * picker.
     */
    private static final int PICK_FILE_REQUEST = 11;
    private static final int CREATE_FINISHED = 33;
    private String cbntName;
    private String fileName = "";
    /**
     * parentId is the folder on screen, read from the intent and sent as parentId when listing and
     * as fileFoldId when uploading or deleting the folder; cabinetId holds the value the adapter
     * passes for the tapped entry and is sent as id or fileId.
     */
    private int parentId, cabinetId;
    private String fileSize = "";
    /**
     * Entry last tapped in the list; the bottom-dialog actions read its fileType, fileUrl,
     * cbntName, thumbnailUrl and cabinetId.
     */
    private DocumentBean.DocumentResult object1;
    public static final String TYPE = "multipart/form-data";
    /**
     * Created in initView on the main looper, so network callbacks on other threads reach the
     * views only through messages sent here.
     */
    private Handler mHandler;
    /**
     * Nesting level from the "floor" extra; it decides which bottom buttons initView shows.
     */
    private int floor;

    /**
     * The list is created here so the handler can clear and append to it on the very first
     * response.
     */
    public MyDocument3Activity() {
        docResultList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_document3);
        notch_view = findViewById(R.id.notch_view);
        // A notched screen shows the spacer view so content starts below the cutout; otherwise the
        // spacer takes no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Dispatches on msg.what: 1 list page, 3 stop the refresh spinner, 4 download-record
        // reply, 5 start upload, 6 upload finished, 7 upload failed, 8 addFile reply, 9
        // folder-delete reply, 10 file-delete reply.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                    case 2:
                        // Cases 1 and 2 share this parsing; within this class only initDatas sends
                        // what 1. A body that does not parse gives null and the message is
                        // ignored.
                        DocumentBean result = GsonUtils.jsonToBean((String) msg.obj, DocumentBean.class);
                        if (result != null) {
                            if (result.code == 1) { // 获取成功
                                if (isRefresh) {    // 刷新需要清空集合
                                    docResultList.clear();
                                }
                                // Worked example: page 1 returns 10 entries and page 2 returns 4,
                                // so after page 2 docResultList holds 14 and the adapter is
                                // refilled with all 14; an empty page swaps the list for the
                                // no-data view.
                                recycler_view.setDataSize(result.data.size());
                                if (result.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    recycler_view.setVisibility(View.VISIBLE);
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                docResultList.addAll(result.data);
                                adapter.clear();
                                adapter.addAll(docResultList);
                            } else if (result.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(MyDocument3Activity.this, result.code);
                            }
                        }
                        break;
                    case 3:
                        // Also reached after a failed request, so the spinner never stays up when
                        // the network call fails.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 4:
                        // Reply to addDownloadRecord; success is only logged and nothing on screen
                        // changes.
                        BaseBean result4 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result4 != null) {
                            if (result4.code == 1) {
                                Log.i(AppContext.TAG2, "result4.code == 1");
                            }
                        }
                        break;
                    case 5:
                        // Runs the upload with the path saved by onActivityResult; the loading
                        // dialog was already shown there before this message was sent.
                        uploadFile(selectedFilePath);
                        break;
                    case 6:
                        // msg.obj is the UploadAttach built in uploadFile's onSuccess, so its code
                        // is always 1 on this path.
                        UploadAttach result2 = (UploadAttach) msg.obj;
                        if (result2 != null) {
                            if (result2.code == 1) {
                                File file = new File(selectedFilePath);
                                String cbntName = file.getName();
                                // The name is taken from selectedFilePath again, and the entry is
                                // attached to the folder on screen through parentId.
                                uploadDoc(cbntName, result2.data.attachSize, parentId, result2.data.attachType,
                                        result2.data.attachUrl, result2.data.thumbnailUrl);
                                dismissLoadingDialog();
                                dialog2.dismiss();
                            } else {
                                DialogUtil.getInstance().makeToast(MyDocument3Activity.this, "上传失败");
                                dismissLoadingDialog();
                                dialog2.dismiss();
                            }
                        }
                        break;
                    case 7:
                        // Sent both by the OSS failure callback and by the exception catch in
                        // uploadFile.
                        DialogUtil.getInstance().makeToast(MyDocument3Activity.this, "上传失败");
                        dismissLoadingDialog();
                        break;
                    case 8://添加文档，有文件，有文件夹
                        BaseBean result5 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result5 != null) {
                            if (result5.code == 1) {
                                // A successful addFile reloads from page 1 with clearing, so the
                                // new entry appears without duplicates.
                                isRefresh = true;
                                page = 1;
                                initDatas();
                            } else {
                                DialogUtil.getInstance().makeToast(MyDocument3Activity.this, result5.desc);
                            }
                        }
                        break;
                    case 9://删除文件夹
                        BaseBean result6 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result6 != null) {
                            if (result6.code == 1) {
                                DialogUtil.getInstance().makeToast(MyDocument3Activity.this, "已删除");
                                // Result code 6 tells the calling screen that its contents
                                // changed, then this screen closes because its folder is gone.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(MyDocument3Activity.this, result6.desc);
                            }
                        }
                        break;
                    case 10://删除文件
                        BaseBean result7 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result7 != null) {
                            if (result7.code == 1) {
                                DialogUtil.getInstance().makeToast(MyDocument3Activity.this, "已删除");
                                // After a single file is deleted the folder remains, so the list
                                // reloads from page 1 instead of closing.
                                isRefresh = true;
                                page = 1;
                                initDatas();
                            } else {
                                DialogUtil.getInstance().makeToast(MyDocument3Activity.this, result7.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_detail.setText("编辑");
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        dialog2 = new Dialog(this, R.style.alert_dialog);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        ll_button1 = (LinearLayout) findViewById(R.id.ll_button1);
        ll_button2 = (LinearLayout) findViewById(R.id.ll_button2);
        // floor 2 shows both buttons and floor 3 only ll_button2; any other value leaves the
        // layout's own visibility.
        floor = getIntent().getIntExtra("floor", 0);
        if (floor == 2) {
            ll_button1.setVisibility(View.VISIBLE);
            ll_button2.setVisibility(View.VISIBLE);
        } else if (floor == 3) {
            ll_button1.setVisibility(View.GONE);
            ll_button2.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        // The listener's second argument is stored as cabinetId and later sent to delete, move and
        // the download-record screen; the trailing 3 is a mode argument for the adapter.
        adapter = new MyDocument2Adapter(this, new OnFileDownloadListener() {
            @Override
            public void onClick(Object object, int position, String cbntName, String fileType) {
                cabinetId = position;
                object1 = (DocumentBean.DocumentResult) object;
                bottomDialog = BottomDialog.create(getSupportFragmentManager())
                        .setViewListener(new BottomDialog.ViewListener() {
                            @Override
                            public void bindView(View v) {
                                // The entry's fileType decides whether the first action reads as
                                // preview or download.
                                initDialogView3(v, fileType);
                            }
                        })
                        .setLayoutRes(R.layout.dialog_document2)
                        .setDimAmount(0.6f)
                        .setTag("BottomDialog")
                        .show();
            }
        }, 3);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull-to-refresh resets paging and clears the accumulated list when the response
                // arrives.
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData posts its work, so the increment on the next line runs before initDatas
                // reads page and the request asks for the following page.
                getData(false);
                page++;
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_button1.setOnClickListener(this);
        ll_button2.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Relies on initView having assigned the views and mHandler, since it sets texts and
        // starts the first request.
        cbntName = getIntent().getStringExtra("cbntName");
        if (!TextUtils.isEmpty(cbntName)) {
            tv_title.setText(cbntName);
        }
        tv_cancel.setText("文件夹删除");
        tv_commit.setText("文件夹编辑");
        tv_botaz.setText("暂无数据");
        // Defaults to 0 when the extra is absent.
        parentId = getIntent().getIntExtra("parentId", 0);
        initDatas();
    }

    /**
     * The flag is stored before posting so the handler's list case sees it when the response comes
     * back.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        // The request is deferred to the main looper instead of being sent inline.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    private void initDatas() {
        // Keys are overwritten on each call, so repeated loads reuse the same map.
        hashMap.put("parentId", parentId + "");
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        // Return value unused; only the static request method below is called.
        AZHttpClient.getInstance();//简单get异步请求
        AZHttpClient.getAsyncHttp("entpDocument/getOneDocumentInfo", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only dismisses the refresh spinner; the list keeps what it
                // showed.
                Message msg = Message.obtain();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the cache are skipped, so only network responses update
                // the list.
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                    // Queued after the data message, so the spinner is dismissed only after the
                    // page has been applied.
                    Message msg3 = Message.obtain();
                    msg3.what = 3;
                    mHandler.sendMessage(msg3);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit:
            // Both the edit button and the title-bar detail text open the folder editor with
            // editType 2.
            case R.id.tv_detail: {
                Intent intent = new Intent(MyDocument3Activity.this, CreateEntpDocuActivity.class);
                intent.putExtra("editType", 2);
                intent.putExtra("parentId", parentId);
                intent.putExtra("title", cbntName);
                // Request code 22 is handled in onActivityResult, which updates the title or
                // closes this screen.
                startActivityForResult(intent, 22);
                break;
            }
            case R.id.tv_cancel://删除文件夹
                // Deletion waits for the confirmation dialog; only tv_confirm sends the request.
                dialog3 = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog3, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_confirm:
                                delFileFold(parentId);
                                dialog3.dismiss();
                                break;
                            case R.id.tv_cancel://取消
                                dialog3.dismiss();
                                break;
                        }
                    }
                }, "确定要删除吗？");
                break;
            case R.id.ll_button1:
                Intent intent1 = new Intent(this, CreateEntpDocuActivity.class);
                // editType 1 opens the creator for a new entry under this folder; a result code of
                // 6 reloads the list.
                intent1.putExtra("editType", 1);
                intent1.putExtra("parentId", parentId);
                startActivityForResult(intent1, PICK_FILE_REQUEST);
                break;
            case R.id.ll_button2: {
                // The return value is not used here; uploadFile later reads the bucket from
                // AppContext.securityTokenBean.
                AppContext.getInstance().getSecurityToken();
                DownloadUtil downloadUtil = DownloadUtil.getInstance();
                // Without Wi-Fi the user must confirm before the picker opens; with Wi-Fi the same
                // permission check and picker run directly.
                if (!downloadUtil.isWifiConnected(MyDocument3Activity.this)) {
                    dialog = new Dialog(this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_confirm://上传附件
                                    // If storage permission is missing it is requested and the
                                    // picker is not opened in this pass.
                                    if (ContextCompat.checkSelfPermission(MyDocument3Activity.this,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat
                                                .requestPermissions(
                                                        MyDocument3Activity.this,
                                                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                android.Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.setType("*/*");
                                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                                        startActivityForResult(intent, PICK_FILE_REQUEST);
                                    }
                                    // The dialog closes whether the picker opened or permission
                                    // was requested.
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_cancel://取消
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }, "并没有链接WIFI，是否要继续上传？");

                } else {
                    if (ContextCompat.checkSelfPermission(MyDocument3Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat
                                .requestPermissions(
                                        MyDocument3Activity.this,
                                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                android.Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, PICK_FILE_REQUEST);
                    }
                }
                break;
            }
            case R.id.tv_content1:
                // Lower-casing lets "PDF" match "pdf"; each case of the first switch assigns the
                // same value it matched, so only the second switch chooses the action.
                String fileType = object1.fileType.toLowerCase();
                switch (fileType) {
                    case "docx":
                        fileType = "docx";
                        break;
                    case "doc":
                        fileType = "doc";
                        break;
                    case "xls":
                        fileType = "xls";
                        break;
                    case "xlsx":
                        fileType = "xlsx";
                        break;
                    case "ppt":
                        fileType = "ppt";
                        break;
                    case "txt":
                        fileType = "txt";
                        break;
                    case "pptx":
                        fileType = "pptx";
                        break;
                    case "pdf":
                        fileType = "pdf";
                        break;
                    case "dwg":
                        fileType = "dwg";
                        break;
                    case "zip":
                        fileType = "zip";
                        break;
                    case "rar":
                        fileType = "rar";
                        break;
                    case "gbq5":
                        fileType = "gbq5";
                        break;
                    case "png":
                        fileType = "png";
                        break;
                    case "jpeg":
                        fileType = "jpeg";
                        break;
                    case "jpg":
                        fileType = "jpg";
                        break;
                    case "bmp":
                        fileType = "bmp";
                        break;
                    case "heic":
                        fileType = "heic";
                        break;
                }
                // Document and archive types download after a permission and Wi-Fi check; image
                // types open a preview; any other type does nothing except close the sheet.
                switch (fileType) {
                    case "doc":
                    case "docx":
                    case "xls":
                    case "xlsx":
                    case "ppt":
                    case "pptx":
                    case "txt":
                    case "pdf":
                    case "dwg":
                    case "zip":
                    case "rar":
                    case "gbq5":
                        if (ContextCompat.checkSelfPermission(MyDocument3Activity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat
                                    .requestPermissions(
                                            MyDocument3Activity.this,
                                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    android.Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            DownloadUtil downloadUtil = DownloadUtil.getInstance();
                            if (!downloadUtil.isWifiConnected(MyDocument3Activity.this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                // The stored fileUrl is relative and is prefixed
                                                // with AppContext.prefix before downloading.
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                                // The record uses the entry's own cabinetId rather
                                                // than the cabinetId field set by the adapter.
                                                addDownloadRecord(object1.cabinetId);
                                                dialog.dismiss();
                                                break;
                                            case R.id.tv_cancel://取消
                                                dialog.dismiss();
                                                break;
                                        }
                                    }
                                }, "并没有链接WIFI，是否要继续下载？");
                            } else {
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "bmp":
                    case "jpg":
                    case "jpeg":
                    case "png":
                    case "heic":
                        //预览图片
                        Intent intent2 = new Intent(MyDocument3Activity.this, SZoomImageViewActivity.class);
                        intent2.putExtra("attachName", object1.cbntName);
                        intent2.putExtra("attachUrl", object1.fileUrl);
                        intent2.putExtra("thumbnailUrl", object1.thumbnailUrl);
                        startActivity(intent2);
                        break;
                }
                // The bottom sheet closes after any first-action path, including a permission
                // request.
                bottomDialog.dismiss();
                break;
            case R.id.tv_content2:
                // The delete dialog is shown after the sheet closes, and only its confirm button
                // deletes the tapped entry.
                dialog3 = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog3, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_confirm:
                                delFile(cabinetId);
                                dialog3.dismiss();
                                break;
                            case R.id.tv_cancel://取消
                                dialog3.dismiss();
                                break;
                        }
                    }
                }, "确定要删除吗？");
                bottomDialog.dismiss();
                break;
            case R.id.tv_content3:
                // Request code 3 with result code 6 reloads the list and passes 6 on to the
                // caller.
                Intent intent2 = new Intent(MyDocument3Activity.this, DocumentMoveActivity.class);
                intent2.putExtra("fileId", cabinetId);
                startActivityForResult(intent2, 3);
                bottomDialog.dismiss();
                break;
            case R.id.tv_content4:
                // Opens the download history of the tapped entry; no result is expected.
                Intent intent3 = new Intent(MyDocument3Activity.this, DownloadRecord2Activity.class);
                intent3.putExtra("fileId", cabinetId);
                startActivity(intent3);
                bottomDialog.dismiss();
                break;
            case R.id.tv_content5:
                bottomDialog.dismiss();
                break;
        }
    }

    /**
     * Posts fileId as a JSON body; failures are ignored and a network reply is sent as message 4.
     */
    private void addDownloadRecord(int cabinetId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("fileId", cabinetId);
        AZHttpClient.getInstance();//简单post异步请求
        AZHttpClient.postAsyncHttp("https://app-server.example/app/document/addDownload", jsonObject, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 4;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }


    /**
     * The loading dialog shows progress text until success or failure dismisses it.
     */
    private void downloadDoc(String fileUrl, String fileType) {
        super.showLoadingDialog2("开始下载");
        // The saved file is named after the tapped entry's cbntName.
        DownloadUtil.getInstance().download(this, fileUrl, fileType, object1.cbntName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                MyDocument3Activity.super.dismissLoadingDialog();
                // A path equal to "img" is not opened; any other path is opened with the app
                // chosen for fileType.
                if (!TextUtils.equals(path, "img")) {
                    DownloadUtil.getInstance().openFile(MyDocument3Activity.this, fileType, path);
                }
            }

            @Override
            public void onDownloading(int progress) {
                // Each progress value rewrites the loading dialog's text.
                MyDocument3Activity.super.resetDialogText(progress);
            }

            @Override
            public void onDownloadFailed() {
                DialogUtil.getInstance().makeToast(MyDocument3Activity.this, "下载失败");
                MyDocument3Activity.super.dismissLoadingDialog();
            }
        });
    }

    /**
     * Deletes the folder by id; a network failure is ignored and the reply is handled as message
     * 9.
     */
    private void delFileFold(int fileFoldId) {
        // Clearing drops the paging keys, so only fileFoldId is sent in this delete request.
        hashMap.clear();
        hashMap.put("fileFoldId", String.valueOf(fileFoldId));
        AZHttpClient.getInstance();
        AZHttpClient.deleteAsyncHttp("entpDocument/delFileFold", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 9;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Deletes one entry by the id the adapter supplied; the reply is handled as message 10.
     */
    private void delFile(int cabinetId) {
        hashMap.clear();
        hashMap.put("id", String.valueOf(cabinetId));
        AZHttpClient.getInstance();
        AZHttpClient.deleteAsyncHttp("document/delFileCabinet", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 10;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Uploads the file in parts to the bucket named by the security token and reports the outcome
     * to mHandler as message 6 or 7.
     */
    public void uploadFile(final String fileAbsolutePath) {
        try {
            final File des = new File(fileAbsolutePath);
            final String objectKey = CommonUtil.getOSSObjectKey(des);
            MultipartUploadRequest<MultipartUploadRequest> resumableUpload = new MultipartUploadRequest<>(
                    AppContext.securityTokenBean.getBucketName(), objectKey, fileAbsolutePath);
            // Progress is not shown; the loading dialog keeps its "正在上传" text until message 6 or 7
            // arrives.
            resumableUpload.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });
            AppContext.sOSSClient.asyncMultipartUpload(resumableUpload, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess");
                    Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), objectKey));
                    // Size text and attach type are computed from the local file once the upload
                    // has succeeded.
                    String fileSizeStr = CommonUtil.getAutoFileOrFilesSize(fileAbsolutePath);
                    UploadAttach uploadAttach = new UploadAttach();
                    uploadAttach.code = 1;
                    uploadAttach.data = uploadAttach.new Upload();
                    // The object key K is stored as "/K" so it can be joined to the URL prefix
                    // when downloading.
                    uploadAttach.data.attachUrl = "/" + objectKey;
                    uploadAttach.data.attachName = des.getName();
                    uploadAttach.data.fileSize = fileSizeStr;
                    uploadAttach.data.uploadstate = 1;
                    uploadAttach.data.attachType = CommonUtil.getAttachType(des);
                    // Byte length of the local file; handler case 6 sends it to the server as
                    // cbntSize.
                    uploadAttach.data.attachSize = des.length();
                    Message message = Message.obtain();
                    message.what = 6;
                    message.obj = uploadAttach;
                    Bundle bundle = new Bundle();
                    // The handler reads selectedFilePath for the name rather than this bundle.
                    bundle.putString("path", fileAbsolutePath);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 客户端异常时 serviceException 为 null
                    if (serviceException != null) {
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    Message msg = Message.obtain();
                    msg.what = 7;
                    mHandler.sendMessage(msg);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mHandler.sendEmptyMessage(7);
        }
    }

    /**
     * Registers the uploaded object as an entry in folder fileFoldId; the reply is handled as
     * message 8, which reloads the list on success.
     */
    private void uploadDoc(String cbntName, long cbntSize, int fileFoldId, String fileType, String fileUrl, String thumbnailUrl) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cbntName", cbntName);
        jsonObject.addProperty("cbntSize", cbntSize);
        jsonObject.addProperty("fileFoldId", fileFoldId);
        jsonObject.addProperty("fileType", fileType);
        jsonObject.addProperty("fileUrl", fileUrl);
        jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
        AZHttpClient.getInstance();//简单post异步请求
        AZHttpClient.postAsyncHttp("https://app-server.example/app/entpDocument/addFile", jsonObject, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 8;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Set from the picker result and read later by handler cases 5 and 6, so it must not change
     * while an upload is in progress.
     */
    private String selectedFilePath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 from a child screen means data changed; it is passed on with setResult(6)
        // so the screen above also reloads.
        if (resultCode == 6) {
            switch (requestCode) {
                case PICK_FILE_REQUEST:
                case 3:
                    isRefresh = true;
                    page = 1;
                    initDatas();
                    setResult(6);
                    break;
                case 22:
                    // The editor returns the new title in data; with no data this screen closes
                    // after passing 6 on.
                    if (data != null) {
                        String title = data.getStringExtra("title");
                        tv_title.setText(title);
                        setResult(6);
                    } else {
                        setResult(6);
                        finish();
                    }
                    break;
            }
        }
        // 获取返回的文件路径并转码
        if (resultCode == RESULT_OK && requestCode == PICK_FILE_REQUEST) {
            if (data == null) {
                return;
            }
            // Resolves the picker's content URI to a file path; an empty result ends the flow
            // without a message.
            selectedFilePath = FilePath.getFileAbsolutePath(this, data.getData());
            if (TextUtils.isEmpty(selectedFilePath)) {
                return;
            }
            int index = selectedFilePath.lastIndexOf("/");
            // Example: "/storage/docs/report.pdf" gives a last slash index of 14 and fileName
            // "report.pdf".
            fileName = selectedFilePath.substring(index + 1);
            Log.i("azhu2", "filename :" + fileName);
            File file = new File(selectedFilePath);
            // If measuring the size throws, the value stays 0 and the size check below lets the
            // file through.
            double fileSize = 0;
            try {
                fileSize = CommonUtil.FormetFileSize(CommonUtil.getFileSize(file), 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.i("azhu2", "fileSize:" + fileSize);
            // The size value uses whatever unit FormetFileSize picks for mode 3 and is compared
            // against 50.
            if (fileSize > 50) { // 默认只上传50M以内的
                DialogUtil.getInstance().makeToast(this, "文件过大请在PC端上传");
                return;
            }
            int type = selectedFilePath.lastIndexOf(".");
            // The extension is case-sensitive here: "report.PDF" gives "PDF" and falls to the
            // unsupported-format toast; a path with no dot gives lastIndexOf -1, so the whole path
            // is taken as the type and is also rejected.
            String fileType = selectedFilePath.substring(type + 1);
            // Each case assigns the same value it matched, so fileType is unchanged and the switch
            // below decides.
            switch (fileType) {
                case "png":
                    fileType = "png";
                    break;
                case "heic":
                    fileType = "heic";
                    break;
                case "jpeg":
                    fileType = "jpeg";
                    break;
                case "jpg":
                    fileType = "jpg";
                    break;
                case "bmp":
                    fileType = "bmp";
                    break;
                case "docx":
                    fileType = "docx";
                    break;
                case "doc":
                    fileType = "doc";
                    break;
                case "xls":
                    fileType = "xls";
                    break;
                case "xlsx":
                    fileType = "xlsx";
                    break;
                case "ppt":
                    fileType = "ppt";
                    break;
                case "pptx":
                    fileType = "pptx";
                    break;
                case "dwg":
                    fileType = "dwg";
                    break;
                case "pdf":
                    fileType = "pdf";
                    break;
                case "zip":
                    fileType = "zip";
                    break;
                case "rar":
                    fileType = "rar";
                    break;
                case "gbq5":
                    fileType = "gbq5";
                    break;
            }
            switch (fileType) {
                case "docx":
                case "doc":
                case "xls":
                case "xlsx":
                case "ppt":
                case "pptx":
                case "pdf":
                case "dwg":
                case "rar":
                case "zip":
                case "gbq5":
                case "png":
                case "jpeg":
                case "jpg":
                case "bmp":
                case "heic":
                    // The upload starts through message 5 so that uploadFile runs from the handler
                    // after the dialog is shown.
                    super.showLoadingDialog2("正在上传");//上传提示
                    mHandler.sendEmptyMessage(5);
                    break;
                default:
                    // Plain text files are absent from the upload list, so a .txt file reaches
                    // this toast.
                    DialogUtil.getInstance().makeToast(this, "系统不支持该格式文件");
                    break;
            }
        }
    }

    //回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, PICK_FILE_REQUEST);
        }
    }

    /**
     * Binds the bottom sheet's rows to this activity's onClick and labels the first row by file
     * type; the row view is kept in tv_contenxt1.
     */
    private void initDialogView3(View v, String fileType) {
        tv_contenxt1 = (TextView) v.findViewById(R.id.tv_content1);     //预览下载
        TextView tv_content2 = (TextView) v.findViewById(R.id.tv_content2);     //删除
        TextView tv_content3 = (TextView) v.findViewById(R.id.tv_content3);     //移动
        TextView tv_content5 = (TextView) v.findViewById(R.id.tv_content5);     //取消

        LinearLayout ll_content1 = (LinearLayout) v.findViewById(R.id.ll_content1);
        LinearLayout ll_content2 = (LinearLayout) v.findViewById(R.id.ll_content2);
        LinearLayout ll_content3 = (LinearLayout) v.findViewById(R.id.ll_content3);
        ll_content1.setVisibility(View.VISIBLE);
        ll_content2.setVisibility(View.VISIBLE);
        ll_content3.setVisibility(View.VISIBLE);
        tv_content5.setVisibility(View.VISIBLE);
        tv_contenxt1.setOnClickListener(this);
        tv_content2.setOnClickListener(this);
        tv_content3.setOnClickListener(this);
        tv_content5.setOnClickListener(this);
        // The first switch assigns each image type to itself; the second labels image types "预览"
        // and every other type "下载".
        switch (fileType) {
            case "png":
                fileType = "png";
                break;
            case "heic":
                fileType = "heic";
                break;
            case "jpeg":
                fileType = "jpeg";
                break;
            case "jpg":
                fileType = "jpg";
                break;
            case "bmp":
                fileType = "bmp";
                break;
        }
        switch (fileType) {
            case "bmp":
            case "jpg":
            case "jpeg":
            case "png":
            case "heic":
                //预览图片
                tv_contenxt1.setText("预览");
                break;
            default:
                tv_contenxt1.setText("下载");
                break;
        }
    }
}
