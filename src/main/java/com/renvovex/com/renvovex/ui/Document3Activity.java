/*
 * Shows one document folder's contents as a paged, pull-to-refresh list and lets the user open,
 * download, delete, move or upload files in it. Every network call is asynchronous and posts its
 * raw reply to mHandler with a numeric what code. The handler runs on the main looper, parses the
 * reply and then updates the list or dialogs, or starts the next step. An upload runs as a chain:
 * onActivityResult checks the picked file, message 5 starts the object-storage upload, message 6
 * registers the stored file with the server, and message 8 reloads page one. The fields object1,
 * cabinetId and addUserName hold the row whose bottom sheet was opened last, and onClick reads
 * them for that sheet's actions.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Activity;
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
import com.renvovex.com.renvovex.adapter.Document2Adapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnFileDownloadListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.DocumentBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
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
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The level and floor intent extras decide which action buttons and bottom-sheet rows appear, and
 * level is also handed to the adapter.
 */
public class Document3Activity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title, tv_detail;
    private LinearLayout ll_button1, ll_button2, ll_nodatas, ll_buttons;
    private RefreshRecyclerView recycler_view;
    private TextView tv_contenxt1, tv_botaz;
    /**
     * Request parameters shared by the list query and the two delete calls. The delete methods
     * clear the map before adding their own key, while initDatas only overwrites parentId, pageNo
     * and pageSize.
     */
    private HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * Created in initView on the main looper. The HTTP and upload callbacks hand their results
     * here by what code, so view updates happen on the UI thread.
     */
    private Handler mHandler;

    /**
     * 1-based page number for entpDocument/getOneDocumentInfo. It is reset to 1 on refresh and
     * after any change that reloads the list, and the load-more action advances it.
     */
    private int page = 1;

    /**
     * parentId is the folder shown here, read from the intent in getData(). cabinetId is the id of
     * the row whose bottom sheet was opened last.
     */
    private int parentId, cabinetId;

    /**
     * When true, the next successful list reply replaces docResultList instead of appending to it.
     */
    private boolean isRefresh;
    /**
     * Permission tier from the intent, default 0. It controls the top buttons, the adapter and
     * which bottom-sheet rows show.
     */
    private int level;
    private int floor;
    /**
     * dialog asks for confirmation before a transfer off Wi-Fi, and dialog3 asks for confirmation
     * before a delete; both are rebuilt each time. dialog2 is created once in initView and is only
     * dismissed when an upload finishes.
     */
    private Dialog dialog, dialog2, dialog3;
    private Document2Adapter adapter;
    private BaseBottomDialog bottomDialog;

    /**
     * Rows gathered over every loaded page; the adapter is refilled from this list after each page
     * arrives.
     */
    private List<DocumentBean.DocumentResult> docResultList = new ArrayList<DocumentBean.DocumentResult>();

    /**
     * Row tapped last; the download and preview branches of onClick read its type, URL, name and
     * id.
     */
    private DocumentBean.DocumentResult object1;
    private String addUserName;
    private View notch_view;
    public static final String TYPE = "multipart/form-data";
    /**
     * Used both for the system file picker and for CreateEntpDocuActivity with editType 1.
     * onActivityResult tells them apart by result code: 6 for the activity, RESULT_OK for the
     * picker.
     */
    private static final int PICK_FILE_REQUEST = 11; // 选择文件返回码
    /**
     * Set in onActivityResult and read again by handler messages 5 and 6, so it must keep the same
     * value from the pick to the end of that upload.
     */
    private String selectedFilePath = "";//选择文件path
    private String fileName = "";//选择文件名
    private String fileSize = "";//选择文件大小
    private String cbntName;
    private static final int REQUEST_EXTERNAL_STRONGE = 22;
    private static final int CREATE_FINISHED = 33;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_document3);

        // The extra top spacer is shown only on notched screens, so the content is not drawn under
        // the cutout.
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Every asynchronous result comes back through this handler, so it must exist before any
        // request starts; initView builds it first, before views or listeners.
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                // Message codes: 1/2 list page, 3 stop refresh spinner, 4 download record, 5 start
                // upload, 6 upload stored, 7 upload failed, 8 file registered, 9 folder deleted,
                // 10 file deleted.
                switch (msg.what) {
                    case 1:
                    case 2:
                        // When the reply can't be parsed into a DocumentBean, result is null and
                        // the screen stays as it was.
                        DocumentBean result = GsonUtils.jsonToBean((String) msg.obj, DocumentBean.class);
                        if (result != null) {
                            if (result.code == 1) {
                                if (isRefresh) {
                                    docResultList.clear();
                                }
                                // Passes this page's row count to the list view before the rows
                                // are added to the data.
                                recycler_view.setDataSize(result.data.size());

                                // For a code-1 reply, an empty data list switches to the
                                // empty-state view and a non-empty one shows the list.
                                if (result.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    recycler_view.setVisibility(View.VISIBLE);
                                    ll_nodatas.setVisibility(View.GONE);
                                }

                                docResultList.addAll(result.data);
                                // The adapter is emptied and refilled with the whole accumulated
                                // list, not only the new page. For example, after two pages of 10
                                // rows it holds all 20 rows.
                                adapter.clear();
                                adapter.addAll(docResultList);
                            } else if (result.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }

                                recycler_view.showNoMore(page);
                            } else {
                                // Any other code is turned into a toast by DialogUtil from the
                                // code alone.
                                DialogUtil.getInstance().makeCodeToast(Document3Activity.this, result.code);
                            }
                        }
                        break;
                    case 3:
                        // Stops the spinner only when a swipe refresh is showing. initDatas sends
                        // this code after every list reply that isn't cached, and also on network
                        // failure.
                        if (recycler_view.getSwipeRefresh())
                            recycler_view.dismissSwipeRefresh();
                        break;
                    case 4:
                        // The download-record reply is only logged; a failed or unparsable reply
                        // is ignored.
                        BaseBean result4 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result4 != null) {
                            if (result4.code == 1) {
                                Log.i(AppContext.TAG2, "result4.code == 1");
                            }
                        }
                        break;
                    case 5:
                        // Starts the storage upload on the main looper once onActivityResult has
                        // checked selectedFilePath's size and extension.
                        uploadFile(selectedFilePath);
                        break;
                    case 6:
                        // This object is built by uploadFile's success callback, not parsed from
                        // JSON, and that callback always sets code to 1.
                        UploadAttach attach = (UploadAttach) msg.obj;
                        if (attach != null) {
                            if (attach.code == 1) {
                                // The server record takes its name from the local path. For
                                // example, /sdcard/Download/plan.pdf gives plan.pdf, and the
                                // record is placed in the current folder parentId.
                                String filename = new File(selectedFilePath).getName();

                                uploadDoc(filename, attach.data.attachSize, parentId, attach.data.attachType, attach.data.attachUrl, attach.data.thumbnailUrl);
                                dismissLoadingDialog();
                                dialog2.dismiss();
                            } else {
                                DialogUtil.getInstance().makeToast(Document3Activity.this, "上传失败");
                                dismissLoadingDialog();
                                dialog2.dismiss();
                            }
                        }
                        break;
                    case 7:
                        // On a storage failure the loading dialog closes and the list is not
                        // reloaded.
                        DialogUtil.getInstance().makeToast(Document3Activity.this, "上传失败");
                        dismissLoadingDialog();
                        break;
                    case 8:
                        BaseBean result8 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result8 != null) {
                            if (result8.code == 1) {
                                // After the server registers the file, the list reloads from page
                                // 1 so that the new row appears.
                                isRefresh = true;
                                page = 1;
                                initDatas();
                            } else {
                                DialogUtil.getInstance().makeToast(Document3Activity.this, result8.desc);
                            }
                        }
                        break;
                    case 9:
                        BaseBean result9 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result9 != null) {
                            if (result9.code == 1) {
                                DialogUtil.getInstance().makeToast(Document3Activity.this, "已删除");
                                // Result code 6 tells the calling screen that its content changed.
                                // The folder shown here no longer exists, so the screen closes.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(Document3Activity.this, result9.desc);
                            }
                        }
                        break;
                    case 10:
                        BaseBean result10 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result10 != null) {
                            if (result10.code == 1) {
                                DialogUtil.getInstance().makeToast(Document3Activity.this, "已删除");
                                // After a file is deleted the list reloads from page 1 instead of
                                // removing the row locally.
                                isRefresh = true;
                                page = 1;
                                initDatas();
                            } else {
                                DialogUtil.getInstance().makeToast(Document3Activity.this, result10.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        dialog2 = new Dialog(this, R.style.alert_dialog);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        ll_button1 = (LinearLayout) findViewById(R.id.ll_button1);
        ll_button2 = (LinearLayout) findViewById(R.id.ll_button2);

        // Both extras default to 0, and with 0 no branch below changes any visibility.
        level = getIntent().getIntExtra("level", 0);
        floor = getIntent().getIntExtra("floor", 0);
        // floor 2: level 1 shows both buttons and level 2 shows only button2. floor 3: button1 is
        // hidden and button2 shows for level 1 or 2. Any other pair keeps the visibility set in
        // the layout.
        if (floor == 2) {
            if (level == 1) {
                ll_button1.setVisibility(View.VISIBLE);
                ll_button2.setVisibility(View.VISIBLE);
            } else if (level == 2) {
                ll_button2.setVisibility(View.VISIBLE);
            }
        } else if (floor == 3) {
            ll_button1.setVisibility(View.GONE);
            if (level == 1) {
                ll_button2.setVisibility(View.VISIBLE);
            } else if (level == 2) {
                ll_button2.setVisibility(View.VISIBLE);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        // A row action saves the row, its id and its uploader's name in fields, then opens the
        // bottom sheet. initDialogView3 binds the sheet's rows to this activity's onClick, which
        // reads those fields.
        adapter = new Document2Adapter(this, new OnFileDownloadListener() {
            @Override
            public void onClick(Object o, int id, String addUserName2, final String fileType) {
                cabinetId = id;
                addUserName = addUserName2;
                object1 = (DocumentBean.DocumentResult) o;
                bottomDialog = BottomDialog.create(getSupportFragmentManager())
                        .setViewListener(new BottomDialog.ViewListener() {
                            @Override
                            public void bindView(View v) {
                                initDialogView3(v, fileType);
                            }
                        })
                        .setLayoutRes(R.layout.dialog_document2)
                        .setDimAmount(0.6f)
                        .setTag("BottomDialog")
                        .show();
            }
        }, 3, level);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh reloads page 1 and replaces the accumulated rows.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });

        // getData(false) only posts the request to the main looper, so when this action runs on
        // the main thread, page++ runs before initDatas reads page. The request therefore asks for
        // the next page.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_button1.setOnClickListener(this);
        ll_button2.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    /**
     * 获取网络请求的参数，请求网络接口:
     */
    @Override
    public void getData() {
        // The folder name becomes the title when present, and it is passed on when the folder is
        // edited.
        cbntName = getIntent().getStringExtra("cbntName");
        if (!TextUtils.isEmpty(cbntName))
            tv_title.setText(cbntName);
        tv_botaz.setText("暂无数据");
        tv_detail.setText("编辑");
        // The folder id defaults to 0 when the caller gives none, and that value is sent unchanged
        // as parentId.
        parentId = getIntent().getIntExtra("parentId", 0);

        // First load of page 1. isRefresh is still false here, so these rows are appended to the
        // empty list.
        initDatas();
    }

    /**
     * Shared by the refresh and load-more actions. The flag is stored before posting, so the
     * handler's list case knows whether to replace the rows or append to them.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches request data; only a refresh resets page to 1 first.
                if (isRefresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    /**
     * Fetches one page of ten rows of folder parentId. The reply reaches the handler as message 1,
     * followed by message 3.
     */
    private void initDatas() {
        hashMap.put("parentId", "" + parentId);
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("entpDocument/getOneDocumentInfo", hashMap, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // When OkHttp reports a cache response, the reply is dropped, so neither message 1
                // nor message 3 is sent.
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 1;
                    // The body is read on the OkHttp callback thread and parsed later on the main
                    // looper.
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                    // Both messages go to the same handler in order, so the list is updated before
                    // the refresh spinner stops.
                    Message message1 = Message.obtain();
                    message1.what = 3;
                    mHandler.sendMessage(message1);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            // Opens folder editing with request 22. onActivityResult then updates the title or
            // closes this screen.
            case R.id.tv_detail:
            case R.id.tv_commit:
                intent = new Intent(this, CreateEntpDocuActivity.class);
                intent.putExtra("editType", 2);
                intent.putExtra("parentId", parentId);
                intent.putExtra("title", cbntName);
                startActivityForResult(intent, 22);
                break;
            case R.id.rl_back:
                finish();
                break;
            // A click on a tv_cancel view handled by this method asks to delete the whole folder
            // parentId. The confirm dialog's own buttons go to the inner listener, not here.
            case R.id.tv_cancel:
                dialog3 = new Dialog(Document3Activity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog3, Document3Activity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_confirm:
                                delFileFold(parentId);
                                dialog3.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog3.dismiss();
                                break;
                        }
                    }
                }, "确定要删除吗？");
                break;
            // Opens CreateEntpDocuActivity in editType 1 for this folder. Result code 6 on
            // PICK_FILE_REQUEST reloads the list.
            case R.id.ll_button1:
                intent = new Intent(this, CreateEntpDocuActivity.class);
                intent.putExtra("editType", 1);
                intent.putExtra("parentId", parentId);
                startActivityForResult(intent, PICK_FILE_REQUEST);
                break;
            // Off Wi-Fi, the user has to confirm before the permission check and the file picker.
            case R.id.ll_button2:
                AppContext.getInstance().getSecurityToken();
                if (!DownloadUtil.getInstance().isWifiConnected(Document3Activity.this)) {
                    dialog = new Dialog(Document3Activity.this, R.style.alert_dialog);

                    DialogUtil.getInstance().showDelDialog(dialog, Document3Activity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_confirm:
                                    // Without write-storage permission this tap only asks for the
                                    // permission, and the picker is not opened.
                                    if (ContextCompat.checkSelfPermission(Document3Activity.this,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(Document3Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                                    } else {
                                        // Any MIME type that can be opened is offered; size and
                                        // extension are checked only after a file comes back.
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.setType("*/*");
                                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                                        startActivityForResult(intent, PICK_FILE_REQUEST);
                                    }

                                    dialog.dismiss();
                                    break;
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }, "并没有链接WIFI，是否要继续上传？");
                } else {
                    if (ContextCompat.checkSelfPermission(Document3Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Document3Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                    } else {
                        intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, PICK_FILE_REQUEST);
                    }
                }
                break;
            // Opens the chosen row: office, text, archive and drawing types are downloaded, and
            // image types open in the zoom viewer. A type in neither list does nothing except
            // close the sheet.
            case R.id.tv_content1:
                switch (object1.fileType) {
                    case "doc":
                    case "docx":
                    case "xls":
                    case "xlsx":
                    case "pptx":
                    case "ppt":
                    case "txt":
                    case "pdf":
                    case "dwg":
                    case "zip":
                    case "rar":
                    case "gbq5":
                        if (ContextCompat.checkSelfPermission(Document3Activity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(Document3Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(Document3Activity.this)) {
                                dialog = new Dialog(Document3Activity.this, R.style.alert_dialog);

                                DialogUtil.getInstance().showDelDialog(dialog, Document3Activity.this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                // The stored fileUrl is a path that gets
                                                // AppContext.prefix in front of it before download.
                                                String url = AppContext.prefix + object1.fileUrl;
                                                downloadDoc(url, object1.fileType);

                                                // The download record is posted right after the
                                                // download starts, not when it finishes.
                                                addDownloadRecord(object1.cabinetId);
                                                dialog.dismiss();
                                                break;
                                            case R.id.tv_cancel:
                                                dialog.dismiss();
                                                break;
                                        }
                                    }
                                }, "并没有链接WIFI，是否要继续下载？");
                            } else {
                                String url = AppContext.prefix + object1.fileUrl;
                                downloadDoc(url, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "png":
                    case "jpg":
                    case "jpeg":
                    case "bmp":
                    case "heic":
                        // The viewer gets the raw stored path and thumbnail path; docType 2 is
                        // passed unchanged.
                        intent = new Intent(this, SZoomImageViewActivity.class);
                        intent.putExtra("attachName", object1.cbntName);
                        intent.putExtra("attachUrl", object1.fileUrl);
                        intent.putExtra("thumbnailUrl", object1.thumbnailUrl);
                        intent.putExtra("fileId", object1.cabinetId);
                        intent.putExtra("docType", 2);
                        startActivity(intent);
                        break;
                }

                // The sheet closes in every case, even while a confirm dialog or a download is
                // still showing.
                bottomDialog.dismiss();
                break;
            // Deletes the file cabinetId after confirmation. The sheet closes at once and dialog3
            // stays open until the user answers.
            case R.id.tv_content2:
                dialog3 = new Dialog(Document3Activity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog3, Document3Activity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_confirm:
                                delFile(cabinetId);
                                dialog3.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog3.dismiss();
                                break;
                        }
                    }
                }, "确定要删除吗？");
                bottomDialog.dismiss();
                break;
            // Moves the file with request 3; when it comes back with result code 6,
            // onActivityResult reloads the list.
            case R.id.tv_content3:
                intent = new Intent(this, DocumentMoveActivity.class);
                intent.putExtra("fileId", cabinetId);
                startActivityForResult(intent, 3);
                bottomDialog.dismiss();
                break;
            case R.id.tv_content4:
                intent = new Intent(this, DownloadRecord2Activity.class);
                intent.putExtra("fileId", cabinetId);
                startActivity(intent);
                bottomDialog.dismiss();
                break;
            case R.id.tv_content5:
                bottomDialog.dismiss();
                break;
        }
    }

    /**
     * Posts the file id to the download-record endpoint; the reply comes back as message 4 and is
     * only logged.
     */
    private void addDownloadRecord(int fileId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("fileId", fileId);
        AZHttpClient.getInstance().postAsyncHttp("https://service.example/app/document/addDownload", jsonObject, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 4;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Shows a progress dialog and downloads the file under the row's cbntName. object1 must still
     * be the tapped row when this runs.
     */
    private void downloadDoc(String url, final String fileType) {
        super.showLoadingDialog2("开始下载");
        DownloadUtil.getInstance().download(this, url, fileType, object1.cbntName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                Document3Activity.super.dismissLoadingDialog();
                // A path equal to the literal "img" is not opened, and the dialog is only closed.
                if (!TextUtils.equals(path, "img")) {
                    DownloadUtil.getInstance().openFile(Document3Activity.this, fileType, path);
                }
            }


            @Override
            public void onDownloading(int progress) {
                // Each progress report updates the loading dialog text.
                Document3Activity.super.resetDialogText(progress);
            }

            @Override
            public void onDownloadFailed() {
                DialogUtil.getInstance().makeToast(Document3Activity.this, "下载失败");
                Document3Activity.super.dismissLoadingDialog();
            }
        });
    }

    //删除文件夹
    private void delFileFold(int fileFoldId) {
        // Clears the shared map so that only fileFoldId is sent.
        hashMap.clear();
        hashMap.put("fileFoldId", String.valueOf(fileFoldId));
        AZHttpClient.getInstance().deleteAsyncHttp("entpDocument/delFileFold", hashMap, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 9;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    //删除文件
    private void delFile(int fileId) {
        // Clears the shared map so that only id is sent to the delete endpoint.
        hashMap.clear();
        hashMap.put("id", String.valueOf(fileId));
        AZHttpClient.getInstance().deleteAsyncHttp("document/delFileCabinet", hashMap, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 10;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    //上传文件
    public void uploadFile(final String filename) {
        // Receives selectedFilePath. It uploads the file to the bucket named in
        // AppContext.securityTokenBean and reports back as message 6 or message 7.
        try {
            final File file = new File(filename);
            // CommonUtil.getOSSObjectKey derives the storage key from the file; that key is reused
            // below for the stored URL and the thumbnail.
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
            MultipartUploadRequest uploadrequest = new MultipartUploadRequest<>(AppContext.securityTokenBean.getBucketName(), finalObjectKey, filename);
            uploadrequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });

            // Runs asynchronously, so both callbacks pass their results to mHandler instead of
            // touching views.
            AppContext.sOSSClient.asyncMultipartUpload(uploadrequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess");
                    Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey));

                    // Human-readable size text for the attachment; the numeric byte count is set
                    // separately below.
                    String toast = CommonUtil.getAutoFileOrFilesSize(filename);
                    UploadAttach attach = new UploadAttach();
                    attach.code = 1;
                    attach.data = attach.new Upload();
                    // The stored path is the object key with a leading slash; for a key k it
                    // becomes /k.
                    attach.data.attachUrl = "/" + finalObjectKey;
                    attach.data.attachName = file.getName();
                    attach.data.fileSize = toast;
                    attach.data.uploadstate = 1;
                    attach.data.attachType = CommonUtil.getAttachType(file);

                    // The type is lower-cased, so PNG and png both get a 200 by 200 fill-resize
                    // thumbnail URL. Other types leave thumbnailUrl unset.
                    switch (attach.data.attachType.toLowerCase()) {
                        case "png":
                        case "jpg":
                        case "jpeg":
                        case "bmp":
                        case "heic":
                            attach.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                    }

                    // Size in bytes, sent to the server as cbntSize.
                    attach.data.attachSize = file.length();

                    Message message = Message.obtain();
                    message.what = 6;
                    message.obj = attach;
                    Bundle bundle = new Bundle();
                    bundle.putString("path", filename);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (serviceException != null) {
                        // 服务异常
                        OSSLog.logError(serviceException.getRawMessage());
                    }

                    // Both client and service failures end as message 7; only the service message
                    // is logged.
                    Message message = Message.obtain();
                    message.what = 7;
                    mHandler.sendMessage(message);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(7);
        }
    }

    //添加文件
    private void uploadDoc(String cbntName, long cbntSize, int fileFoldId, String fileType, String fileUrl, String thumbnailUrl) {
        // Registers the uploaded object as a file in folder fileFoldId; the reply arrives as
        // message 8, which reloads the list on success.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cbntName", cbntName);
        jsonObject.addProperty("cbntSize", cbntSize);
        jsonObject.addProperty("fileFoldId", fileFoldId);
        jsonObject.addProperty("fileType", fileType);
        jsonObject.addProperty("fileUrl", fileUrl);
        jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
        AZHttpClient.getInstance().postAsyncHttp("https://service.example/app/entpDocument/addFile", jsonObject, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message message = Message.obtain();
                    message.what = 8;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 marks a change made by a child screen. It is passed upward with
        // setResult(6), so the parent refreshes as well.
        if (resultCode == 6) {
            if (requestCode == 3 || requestCode == PICK_FILE_REQUEST) {
                isRefresh = true;
                page = 1;
                initDatas();
                setResult(6);
            } else if (requestCode == 22) {
                setResult(6);
                if (data != null) {
                    tv_title.setText(data.getStringExtra("title"));
                } else {
                    finish();
                }
            }
        }
        //选中一个文件
        if (Activity.RESULT_OK == resultCode && requestCode == PICK_FILE_REQUEST) {
            if (data == null) return;
            selectedFilePath = FilePath.getFileAbsolutePath(this, data.getData());
            if (TextUtils.isEmpty(selectedFilePath)) return; //file不存在：空或空白
            // The name is the text after the last slash; for example, /storage/docs/plan.pdf gives
            // plan.pdf.
            int i = selectedFilePath.lastIndexOf("/");
            fileName = selectedFilePath.substring(i + 1);
            Log.i("azhu2", "filename :" + fileName);
            fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
            Log.i("azhu2", "fileSize:" + fileSize);
            File file = new File(selectedFilePath);
            // a is compared with 50 in the unit that CommonUtil.FormetFileSize returns for mode 3.
            // If reading the size throws, a stays 0 and the check passes.
            double a = 0;
            try {
                a = CommonUtil.FormetFileSize(CommonUtil.getFileSize(file), 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (a > 50) {
                DialogUtil.getInstance().makeToast(Document3Activity.this, "文件过大请在PC端上传");
                return;
            }
            // The extension is the text after the last dot, matched case-sensitively; for example,
            // plan.pdf gives pdf. Without a dot the whole path is compared, and it falls to the
            // default branch.
            String selectedFilekey = selectedFilePath.substring(selectedFilePath.lastIndexOf(".") + 1);
            switch (selectedFilekey) {
                case "doc":
                case "docx":
                case "xls":
                case "xlsx":
                case "pptx":
                case "ppt":
                case "pdf":
                case "dwg":
                case "zip":
                case "rar":
                case "gbq5":
                case "png":
                case "jpeg":
                case "jpg":
                case "bmp":
                case "heic":
                // The loading dialog opens first, then message 5 makes the handler start
                // uploadFile.
                showLoadingDialog2("正在上传");
                mHandler.sendEmptyMessage(5);
                break;
                default:
                    DialogUtil.getInstance().makeToast(Document3Activity.this, "系统不支持该格式文件");
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 2 the same any-type file picker opens, and its result returns to
        // onActivityResult under PICK_FILE_REQUEST.
        switch (requestCode) {
            case 2:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, PICK_FILE_REQUEST);
                break;
        }

    }

    /**
     * Binds the bottom sheet's rows to this activity's onClick and sets which rows are visible for
     * the tapped file's type and the user's level.
     */
    private void initDialogView3(View v, String fileType) {
        tv_contenxt1 = (TextView) v.findViewById(R.id.tv_content1);

        TextView tv_content2 = (TextView) v.findViewById(R.id.tv_content2);
        TextView tv_content3 = (TextView) v.findViewById(R.id.tv_content3);
        TextView tv_content4 = (TextView) v.findViewById(R.id.tv_content4);
        TextView tv_content5 = (TextView) v.findViewById(R.id.tv_content5);
        LinearLayout ll_content1 = (LinearLayout) v.findViewById(R.id.ll_content1);
        LinearLayout ll_content2 = (LinearLayout) v.findViewById(R.id.ll_content2);
        LinearLayout ll_content3 = (LinearLayout) v.findViewById(R.id.ll_content3);
        tv_contenxt1.setOnClickListener(this);
        tv_content2.setOnClickListener(this);
        tv_content3.setOnClickListener(this);
        tv_content4.setOnClickListener(this);
        tv_content5.setOnClickListener(this);
        // Image types label the first row 预览 (preview) and everything else 下载 (download), matching
        // the two branches of tv_content1 in onClick.
        switch (fileType) {
            case "png":
            case "jpg":
            case "jpeg":
            case "bmp":
            case "heic":
                tv_contenxt1.setText("预览");
                break;
            default:
                tv_contenxt1.setText("下载");
                break;
        }
        // Level 1 shows every row. Level 2 shows the open row, and the delete row only when the
        // current user uploaded the file. Levels 3 and 4 show only the open row, and any other
        // level keeps the layout's defaults.
        switch (level) {
            case 1:
                ll_content1.setVisibility(View.VISIBLE);
                ll_content2.setVisibility(View.VISIBLE);
                ll_content3.setVisibility(View.VISIBLE);
                tv_content4.setVisibility(View.VISIBLE);
                break;
            case 2:
                ll_content1.setVisibility(View.VISIBLE);
                if (TextUtils.equals(AppContext.userName, addUserName)) {
                    ll_content2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
            case 4:
                ll_content1.setVisibility(View.VISIBLE);
                break;

        }
    }

}
