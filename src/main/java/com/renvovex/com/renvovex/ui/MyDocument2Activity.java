/*
 * Shows the contents of one document folder as a paged list. From it the user can upload a file
 * into the folder, download or preview an entry, delete the folder or an entry, move an entry, and
 * edit the folder. Network replies arrive on OkHttp worker threads and are forwarded as Messages
 * whose what code selects a branch in the main-looper Handler built in initView; that handler
 * parses the JSON and updates the views. Paging state lives in page and isRefresh, which are
 * shared by the refresh and load-more actions, initDatas and the handler, while docResultList
 * accumulates rows across pages. An upload runs in this order: the picker result is checked in
 * onActivityResult, message 5 starts the multipart upload to the OSS bucket, message 6 triggers
 * uploadDoc to register the file, and message 8 reloads page 1.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
 * Clicks on the header, the bottom buttons and the bottom-sheet rows all arrive in onClick,
 * because setListener and initDialogView3 register this activity as their listener.
 */
public class MyDocument2Activity extends AZhuBaseActivity {

    public static final String TYPE = "multipart/form-data";
    /**
     * Main-looper handler that receives every result message. It is created in initView, so
     * initView must run before any request is sent or any message is posted.
     */
    private Handler mHandler;
    private MyDocument2Adapter adapter;
    private RelativeLayout rl_back;
    private View notch_view;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_commit;
    private TextView tv_detail;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    /**
     * When true, the next list reply replaces docResultList instead of appending to it.
     * getData(boolean) sets it, and so do the reload paths after an upload, a move or a deletion.
     */
    private boolean isRefresh;
    /**
     * Query-parameter map shared by initDatas, delFileFold and delFile. Each of them clears it
     * before putting its own keys, so a request built later replaces the parameters of the one
     * before.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private RefreshRecyclerView recycler_view;
    /**
     * One-based page number sent as pageNo. A refresh or any reload after a change resets it to 1,
     * and the load-more action increments it.
     */
    private int page = 1;
    private BaseBottomDialog bottomDialog;
    private TextView tv_contenxt1;
    private LinearLayout ll_button1;
    private LinearLayout ll_button2;
    /**
     * Rows gathered from every page loaded since the last refresh. The adapter is refilled from
     * this list rather than from a single reply.
     */
    private List<DocumentBean.DocumentResult> docResultList = new ArrayList<>();
    /**
     * Id of the entry tapped most recently, captured by the adapter callback. The delete, move and
     * download-record actions in the bottom sheet read it.
     */
    private int cabinetId;
    /**
     * Row object of the tapped entry. The first bottom-sheet action reads its fileType, fileUrl,
     * thumbnailUrl, cbntName and cabinetId.
     */
    private DocumentBean.DocumentResult object1;
    /**
     * Rebuilt for each Wi-Fi confirmation prompt, both before an upload and before a download.
     */
    private Dialog dialog;
    /**
     * Created once in initView and dismissed when the upload reply, message 6, is handled.
     */
    private Dialog dialog2;
    /**
     * Rebuilt for each delete confirmation, whether the folder or a single entry is being deleted.
     */
    private Dialog dialog3;
    /**
     * Request code shared by the system file picker and the create screen opened from the first
     * bottom button. onActivityResult tells them apart by resultCode: 6 comes from the app screen
     * and RESULT_OK from the picker.
     */
    private static final int PICK_FILE_REQUEST = 11;
    private static final int CREATE_FINISHED = 33;
    /**
     * Serves both as the storage-permission request code and as the request code for the
     * folder-edit screen. onActivityResult handles it under resultCode 6.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 22;
    /**
     * Id of the folder shown on this screen, taken from the launching intent with a default of 0.
     * It is sent as parentId for listing, as fileFoldId for registering uploads and for deleting
     * the folder.
     */
    private int parentId;
    private String title;
    /**
     * Absolute path of the file picked for upload. The handler reads it again in message 5 and
     * message 6, so it must not change between the picker result and the handling of message 6.
     */
    private String selectedFilePath = "";
    /**
     * Last path segment of the picked file, written when the picker returns and only logged there.
     */
    private String fileName = "";
    private String fileSize = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTopBarColor is called before setContentView. The notch spacer is then shown only when
        // hasNotchScreen reports a notch, and removed from layout otherwise.
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_mydocument2);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Every what code handled below is produced in this class: 1 and 3 by initDatas, 4 by
        // addDownloadRecord, 5 by onActivityResult, 6 and 7 by uploadFile, 8 by uploadDoc, 9 by
        // delFileFold and 10 by delFile.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                    // Codes 1 and 2 share the list-parsing branch, although initDatas only ever
                    // sends 1.
                    case 2:
                        // A null parse result skips every UI change, and the refresh spinner is
                        // then stopped only by the following message 3.
                        DocumentBean result = GsonUtils.jsonToBean((String) msg.obj, DocumentBean.class);
                        if (result != null) {
                            // Code 1 means the reply carries a page of rows.
                            if (result.code == 1) {
                                // On a refresh the rows already gathered are dropped, so page 1
                                // replaces the list instead of being appended after old pages.
                                if (isRefresh) {
                                    docResultList.clear();
                                }
                                // Gives the recycler view this page's row count. Whether the empty
                                // view or the list is visible is decided from this same count.
                                recycler_view.setDataSize(result.data.size());
                                if (result.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    recycler_view.setVisibility(View.VISIBLE);
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                // The adapter is cleared and refilled with the whole accumulated
                                // list on every page. For example, if page 1 returns 10 rows and
                                // page 2 returns 4, docResultList and the adapter both hold 14.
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
                                DialogUtil.getInstance().makeCodeToast(MyDocument2Activity.this, result.code);
                            }
                        }
                        break;
                    case 3:
                        // Message 3 ends the pull-to-refresh spinner. It is sent after each list
                        // reply that is not from the cache, and when the list request fails.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 4:
                        // Reply from addDownloadRecord. Success is only logged, and failure is
                        // ignored.
                        BaseBean result4 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result4 != null) {
                            if (result4.code == 1) {
                                Log.i(AppContext.TAG2, "result4.code == 1");
                            }
                        }
                        break;
                    case 5:
                        // Starts the OSS upload of the picked file. onActivityResult posts this
                        // message only after the extension and size checks pass.
                        uploadFile(selectedFilePath);
                        break;
                    case 6:
                        // Unlike the other branches, this object is built by uploadFile's success
                        // callback and is not parsed from JSON. Code 1 there means the bytes are
                        // already in the bucket.
                        UploadAttach attach = (UploadAttach) msg.obj;
                        if (attach != null) {
                            if (attach.code == 1) {
                                File file = new File(selectedFilePath);
                                String filname = file.getName();
                                // Registers the uploaded file in this folder. The name passed is
                                // the last segment of selectedFilePath, which is the same name
                                // uploadFile stored as attachName, and the size, type and URLs
                                // come from the attach data.
                                uploadDoc(filname, attach.data.attachSize, parentId, attach.data.attachType, attach.data.attachUrl, attach.data.thumbnailUrl);
                                // The loading dialog opened in onActivityResult is closed whether
                                // or not the upload succeeded.
                                dismissLoadingDialog();
                                dialog2.dismiss();
                            } else {
                                DialogUtil.getInstance().makeToast(MyDocument2Activity.this, "上传失败");
                                dismissLoadingDialog();
                                dialog2.dismiss();
                            }
                        }
                        break;
                    case 7:
                        // Upload failure, sent by uploadFile on an OSS failure or on an exception
                        // while the request is being built. This branch closes the loading dialog,
                        // but unlike message 6 it leaves dialog2 alone.
                        DialogUtil.getInstance().makeToast(MyDocument2Activity.this, "上传失败");
                        dismissLoadingDialog();
                        break;
                    case 8:
                        // Reply from registering the uploaded file. Success clears the rows and
                        // reloads from page 1 as a refresh; failure shows
                        // the server's desc.
                        BaseBean result8 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result8 != null) {
                            if (result8.code == 1) {
                                docResultList.clear();
                                isRefresh = true;
                                page = 1;
                                initDatas();
                            } else {
                                DialogUtil.getInstance().makeToast(MyDocument2Activity.this, result8.desc);
                            }
                        }
                        break;
                    case 9:
                        // Reply from delFileFold. On success the folder itself no longer exists,
                        // so result 6 is returned to the caller and this screen closes.
                        BaseBean result9 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result9 != null) {
                            if (result9.code == 1) {
                                DialogUtil.getInstance().makeToast(MyDocument2Activity.this, "已删除");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(MyDocument2Activity.this, result9.desc);
                            }
                        }
                        break;
                    case 10:
                        // Reply from delFile. On success, isRefresh makes the next list reply
                        // clear docResultList, so page 1 reloads in place without the deleted row.
                        BaseBean result10 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result10 != null) {
                            if (result10.code == 1) {
                                DialogUtil.getInstance().makeToast(MyDocument2Activity.this, "已删除");
                                isRefresh = true;
                                page = 1;
                                initDatas();
                            } else {
                                DialogUtil.getInstance().makeToast(MyDocument2Activity.this, result10.desc);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        // The header detail button is labelled for editing, and in onClick it leads to the same
        // edit screen as tv_commit.
        tv_detail.setText("编辑");
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        // The dialog2 object must exist before any message 6 is handled, because that branch
        // dismisses it.
        dialog2 = new Dialog(this, R.style.alert_dialog);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        ll_button1 = (LinearLayout) findViewById(R.id.ll_button1);
        ll_button2 = (LinearLayout) findViewById(R.id.ll_button2);
        // Both bottom buttons are made visible: the first opens the create screen and the second
        // starts the upload flow.
        ll_button1.setVisibility(View.VISIBLE);
        ll_button2.setVisibility(View.VISIBLE);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        // The adapter reports a tapped row. Its id and row object are stored before the bottom
        // sheet is built, because the sheet's click cases in onClick read them later.
        adapter = new MyDocument2Adapter(this, new OnFileDownloadListener() {
            @Override
            public void onClick(Object object, int cabinetId, String name, String fileType) {
                MyDocument2Activity.this.cabinetId = cabinetId;
                MyDocument2Activity.this.object1 = (DocumentBean.DocumentResult) object;
                // Builds the bottom sheet from the dialog_document layout, dimmed at 0.6.
                // initDialogView3 binds its rows and labels the first row according to the tapped
                // file's type.
                bottomDialog = BottomDialog.create(getSupportFragmentManager())
                        .setViewListener(new BottomDialog.ViewListener() {
                            @Override
                            public void bindView(View view) {
                                initDialogView3(view, fileType);
                            }
                        }).setLayoutRes(R.layout.dialog_document)
                        .setDimAmount(0.6f)
                        .setTag("BottomDialog")
                        .show();
            }
        }, 2);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Pull to refresh resets to page 1, and the next reply replaces the accumulated
                // rows.
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData only posts initDatas to the main-looper queue. When this action runs on
                // the main thread, the posted request cannot be built until the action returns, so
                // page++ takes effect first; starting from page 1, the load-more request sends
                // pageNo 2.
                getData(false);
                page++;
            }
        });
    }

    @Override
    public void setListener() {
        // Registers this activity for the header back button, both bottom buttons and the three
        // header text buttons. Each click is routed through onClick by view id.
        rl_back.setOnClickListener(this);
        ll_button1.setOnClickListener(this);
        ll_button2.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Depends on initView having run, because it writes to tv_title and the other views and
        // then calls initDatas, which uses mHandler.
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        // The two header texts are relabelled here: tv_cancel becomes folder deletion and
        // tv_commit becomes folder editing, which matches their cases in onClick.
        tv_cancel.setText("文件柜删除");
        tv_commit.setText("文件柜编辑");
        tv_botaz.setText("暂无数据");
        parentId = getIntent().getIntExtra("parentId", 0);
        // The first load runs with page at 1 and isRefresh false, so its rows are appended to the
        // still-empty list.
        initDatas();
    }

    public void getData(boolean isRefresh) {
        // The parameter shadows the field. The field is written first so the handler sees the
        // mode, and the posted Runnable reads the same parameter to decide whether to reset the
        // page.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches call initDatas. The only difference is that a refresh resets page
                // to 1 first, while a load-more keeps the page that the caller already advanced.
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
     * Requests one page of the folder's contents with a fixed page size of 10, using the shared
     * map as query parameters. The text reply goes to the handler as message 1, followed by
     * message 3.
     */
    private void initDatas() {
        hashMap.clear();
        hashMap.put("parentId", "" + parentId);
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("entpDocument/getOneDocumentInfo", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg3 = Message.obtain();
                // On a network failure only message 3 is sent, so the spinner stops and the list
                // stays as it was.
                msg3.what = 3;
                mHandler.sendMessage(msg3);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply served from the HTTP cache is dropped here, so neither message 1 nor
                // message 3 is sent for it.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg1 = Message.obtain();
                msg1.what = 1;
                // The body is read into a String on the worker thread, because it can be consumed
                // only once and only plain text is passed to the handler.
                msg1.obj = response.body().string();
                mHandler.sendMessage(msg1);

                // Message 3 is queued after message 1 on the same looper, so the list is updated
                // before the spinner is dismissed.
                Message msg3 = Message.obtain();
                msg3.what = 3;
                mHandler.sendMessage(msg3);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first, and then the cases below act on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_button1:
                // Opens the create screen for this folder with editType 1. It returns under
                // PICK_FILE_REQUEST, and resultCode 6 reloads page 1.
                Intent intent1 = new Intent(this, CreateEntpDocuActivity.class);
                intent1.putExtra("editType", 1);
                intent1.putExtra("parentId", parentId);
                startActivityForResult(intent1, PICK_FILE_REQUEST);
                break;
            case R.id.ll_button2:
                // Asks AppContext for a security token before the picker opens. uploadFile later
                // reads the bucket name from AppContext.securityTokenBean.
                AppContext.getInstance().getSecurityToken();
                // Without Wi-Fi the user must confirm first. Confirming runs the same permission
                // check and picker launch as the Wi-Fi branch below.
                if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                    dialog = new Dialog(this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_confirm:
                                    // When write permission is missing, both storage permissions
                                    // are requested and the picker is not opened on this tap.
                                    if (ContextCompat.checkSelfPermission(MyDocument2Activity.this,
                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(MyDocument2Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                                    } else {
                                        //select a file to upload
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        // The picker accepts any openable file of any type. Type
                                        // and size filtering happens afterwards in
                                        // onActivityResult.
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
                    // When Wi-Fi is connected, the permission check and picker launch run directly
                    // without a prompt.
                    if (ContextCompat.checkSelfPermission(MyDocument2Activity.this,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MyDocument2Activity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STRONGE);
                    } else {
                        //select a file to upload
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, PICK_FILE_REQUEST);
                    }
                }
                break;
            case R.id.tv_cancel:
                // Deletes the whole folder after confirmation. The reply comes back as message 9,
                // which finishes this screen with result 6 on success.
                dialog3 = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog3, this, new View.OnClickListener() {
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
            case R.id.tv_commit:
            case R.id.tv_detail:
                // Both header buttons open the edit screen with editType 2, the folder id and the
                // current title. The reply comes back under REQUEST_EXTERNAL_STRONGE.
                Intent intent2 = new Intent(this, CreateEntpDocuActivity.class);
                intent2.putExtra("editType", 2);
                intent2.putExtra("parentId", parentId);
                intent2.putExtra("title", title);
                startActivityForResult(intent2, REQUEST_EXTERNAL_STRONGE);
                break;
            case R.id.tv_content1:
                // First bottom-sheet row. For document and archive types it downloads the tapped
                // file, after a permission check and, off Wi-Fi, a confirmation prompt. For image
                // types it opens the zoom viewer instead. Any other type only closes the sheet.
                switch (object1.fileType) {
                    case "pdf":
                        // Without write permission, storage permissions are requested and nothing
                        // is downloaded on this tap.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                // The download URL is AppContext.prefix followed by
                                                // the stored fileUrl. The download record is posted
                                                // as the download starts, before its outcome is
                                                // known.
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "doc":
                        // The doc case repeats the pdf steps exactly: permission check, optional
                        // Wi-Fi prompt, then downloadDoc and addDownloadRecord.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "xlsx":
                        // The xlsx case follows the same download path as pdf.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "xls":
                        // The xls case follows the same download path as pdf.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "docx":
                        // The docx case follows the same download path as pdf.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "dwg":
                        // The dwg case follows the same download path as pdf.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "pptx":
                        // The pptx case follows the same download path as pdf.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "ppt":
                        // The ppt case follows the same download path as pdf.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "txt":
                        // The txt case follows the same download path as pdf. txt appears only
                        // here and is not one of the extensions accepted for upload.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "gbq5":
                        // The gbq5 case follows the same download path as pdf.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "rar":
                        // The rar case follows the same download path as pdf.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "zip":
                        // The zip case follows the same download path as pdf.
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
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
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);
                                addDownloadRecord(object1.cabinetId);
                            }
                        }
                        break;
                    case "png":
                    // The image types match the ones labelled preview in initDialogView3. The
                    // viewer receives the stored fileUrl and thumbnailUrl without
                    // AppContext.prefix, and no download record is posted.
                    case "jpeg":
                    case "jpg":
                    case "bmp":
                    case "heic":
                        Intent intent3 = new Intent(this, SZoomImageViewActivity.class);
                        intent3.putExtra("attachName", object1.cbntName);
                        intent3.putExtra("attachUrl", object1.fileUrl);
                        intent3.putExtra("thumbnailUrl", object1.thumbnailUrl);
                        startActivity(intent3);
                        break;
                }
                // The sheet closes after every first-row action, including one still waiting on a
                // permission request or a Wi-Fi prompt. Those prompts keep their own listeners.
                bottomDialog.dismiss();
                break;
            case R.id.tv_content2:
                // Deletes the tapped entry after confirmation. The reply comes back as message 10,
                // which reloads page 1.
                dialog3 = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog3, this, new View.OnClickListener() {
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
                bottomDialog.dismiss();
                break;
            case R.id.tv_content3:
                // Opens the move screen for the tapped entry under request code 3. When it returns
                // resultCode 6, the list reloads and the caller is told to refresh.
                Intent intent = new Intent(this, DocumentMoveActivity.class);
                intent.putExtra("fileId", cabinetId);
                startActivityForResult(intent, 3);
                bottomDialog.dismiss();
                break;
            case R.id.tv_content4:
                // Shows the download records of the tapped entry. It is started without waiting
                // for a result.
                Intent intent34 = new Intent(this, DownloadRecord2Activity.class);
                intent34.putExtra("fileId", cabinetId);
                startActivity(intent34);
                bottomDialog.dismiss();
                break;
            case R.id.tv_content5:
                // The last row only closes the sheet.
                bottomDialog.dismiss();
                break;
        }
    }

    private void addDownloadRecord(int cbntId) {
        // Posts the entry id as JSON field fileId. The reply reaches the handler as message 4, and
        // network failures are dropped silently.
        JsonObject object = new JsonObject();
        object.addProperty("fileId", cbntId);
        AZHttpClient.getInstance().postAsyncHttp("https://gc.app.example/app/document/addDownload", object, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void downloadDoc(String url, String fileType) {
        // A loading dialog with progress text is shown for the whole download. It is closed on
        // either success or failure.
        super.showLoadingDialog2("开始下载");
        // The downloaded file is named after object1.cbntName, so object1 must still refer to the
        // tapped row when this runs.
        DownloadUtil.getInstance().download(this, url, fileType, object1.cbntName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // Inside the anonymous listener, MyDocument2Activity.super reaches the base-class
                // dialog methods on this activity.
                MyDocument2Activity.super.dismissLoadingDialog();
                // A returned path equal to "img" skips opening. Any other path is opened with the
                // file type that was passed in.
                if (!TextUtils.equals(path, "img")) {
                    DownloadUtil.getInstance().openFile(MyDocument2Activity.this, fileType, path);
                }
            }

            @Override
            public void onDownloading(int progress) {
                // The progress value is handed to the base dialog, which updates its text.
                MyDocument2Activity.super.resetDialogText(progress);
            }

            @Override
            public void onDownloadFailed() {
                DialogUtil.getInstance().makeToast(MyDocument2Activity.this, "下载失败");
                MyDocument2Activity.super.dismissLoadingDialog();
            }
        });
    }

    private void delFileFold(int fileFoldId) {
        // Deletes a folder by id through a DELETE request built from the shared map. The reply
        // reaches the handler as message 9, and network failures are dropped silently.
        hashMap.clear();
        hashMap.put("fileFoldId", String.valueOf(fileFoldId));
        AZHttpClient.getInstance().deleteAsyncHttp("entpDocument/delFileFold", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 9;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void delFile(int cbntId) {
        // Deletes a single entry by id through a DELETE request. The reply reaches the handler as
        // message 10, and network failures are dropped silently.
        hashMap.clear();
        hashMap.put("id", String.valueOf(cbntId));
        AZHttpClient.getInstance().deleteAsyncHttp("document/delFileCabinet", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 10;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Runs on the main thread when message 5 is handled. It uploads the file in parts to the OSS
     * bucket, then describes the result as an UploadAttach and sends it as message 6. An OSS
     * failure sends message 7 instead.
     */
    public void uploadFile(final String uploadFilePath) {
        try {
            final File file = new File(uploadFilePath);
            // The object key comes from CommonUtil.getOSSObjectKey. The same key later forms
            // attachUrl and thumbnailUrl, so the registered entry points at this upload.
            final String objectKey = CommonUtil.getOSSObjectKey(file);
            // If the token bean is not yet set, the exception thrown here is caught below and
            // reported as message 7. The same holds if the client is not ready.
            MultipartUploadRequest uploadRequest = new MultipartUploadRequest<>(AppContext.securityTokenBean.getBucketName(), objectKey, uploadFilePath);
            // Progress callbacks are accepted but ignored, so the loading dialog keeps its fixed
            // text during the upload.
            uploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });
            AppContext.sOSSClient.asyncMultipartUpload(uploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess");
                    // Logs the public URL of the uploaded object, for diagnostics only.
                    Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), objectKey));
                    String autoFileSize = CommonUtil.getAutoFileOrFilesSize(uploadFilePath);
                    UploadAttach ulAttach = new UploadAttach();
                    // Code 1 is set locally, so the handler always takes its success branch for an
                    // object that comes from this callback.
                    ulAttach.code = 1;
                    ulAttach.data = ulAttach.new Upload();
                    // The URL is bucket-relative: a leading slash followed by the key. uploadDoc
                    // sends it as fileUrl, and downloads later put AppContext.prefix in front of
                    // it.
                    ulAttach.data.attachUrl = "/" + objectKey;
                    ulAttach.data.attachName = file.getName();
                    ulAttach.data.fileSize = autoFileSize;
                    ulAttach.data.uploadstate = 1;
                    ulAttach.data.attachType = CommonUtil.getAttachType(file);
                    int fileType = -1;
                    // The extension is matched after lower-casing, so an upper-case image
                    // extension also counts as an image here.
                    switch (ulAttach.data.attachType.toLowerCase()) {
                        case "png":
                            fileType = 0;
                            break;
                        case "jpeg":
                            fileType = 1;
                            break;
                        case "jpg":
                            fileType = 2;
                            break;
                        case "bmp":
                            fileType = 3;
                            break;
                        case "heic":
                            fileType = 4;
                            break;
                    }
                    switch (fileType) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            // Only image types get a thumbnail URL: the object path with a resize
                            // parameter asking for a 200 by 200 fill. For every other type
                            // thumbnailUrl stays null when it is sent.
                            ulAttach.data.thumbnailUrl = "/" + objectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                    }
                    // The raw byte length becomes attachSize and is registered as cbntSize.
                    // fileSize holds the formatted size string.
                    ulAttach.data.attachSize = file.length();
                    Message message = Message.obtain();
                    message.what = 6;
                    message.obj = ulAttach;
                    Bundle bundle = new Bundle();
                    bundle.putString("path", uploadFilePath);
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
                    Message message = Message.obtain();
                    message.what = 7;
                    mHandler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            // An exception while setting up the request becomes message 7, the same failure path
            // as an OSS error.
            mHandler.sendEmptyMessage(7);
        }
    }

    /**
     * 上传文件信息
     */
    private void uploadDoc(String cbntName, long cbntSize, int fileFoldId, String fileType, String fileUrl, String thumbnailUrl) {
        // Registers the uploaded file under this folder. The reply reaches the handler as message
        // 8, which reloads page 1 on success, and network failures are dropped silently.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cbntName", cbntName);
        // The size is sent as a raw byte count, and fileFoldId is the current folder id, so the
        // new entry appears in this folder's listing after the reload.
        jsonObject.addProperty("cbntSize", cbntSize);
        jsonObject.addProperty("fileFoldId", fileFoldId);
        jsonObject.addProperty("fileType", fileType);
        jsonObject.addProperty("fileUrl", fileUrl);
        jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
        AZHttpClient.getInstance().postAsyncHttp("https://gc.app.example/app/entpDocument/addFile", jsonObject, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 8;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two independent checks follow. resultCode 6 comes from the app's own screens, and
        // RESULT_OK with PICK_FILE_REQUEST comes from the system picker; both use
        // PICK_FILE_REQUEST, so the result code decides.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                // A return with code 1 or PICK_FILE_REQUEST reloads page 1 and replaces the
                // accumulated rows.
                case PICK_FILE_REQUEST:
                    isRefresh = true;
                    page = 1;
                    initDatas();
                    break;
                case REQUEST_EXTERNAL_STRONGE:
                    // The edit screen returns data when the folder was renamed: the header takes
                    // the new title and the caller is told to refresh. With no data, this screen
                    // closes with result 6.
                    if (data != null) {
                        tv_title.setText(data.getStringExtra("title"));
                        setResult(6);
                    } else {
                        setResult(6);//表示需要刷新
                        finish();
                    }
                    break;
                case 3:
                    // After a move the list reloads here, and the caller is told to refresh too,
                    // because the entry may have gone to another folder.
                    isRefresh = true;
                    page = 1;
                    initDatas();
                    setResult(6);
                    break;
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == PICK_FILE_REQUEST) {
            // If the picker returns no data, or a URI that cannot be resolved to a path, the
            // method returns without any message.
            if (null == data) {
                return;
            }
            Uri selectFileUri = data.getData();
            selectedFilePath = FilePath.getFileAbsolutePath(this, selectFileUri);
            if (TextUtils.isEmpty(selectedFilePath)) {
                return;
            }

            int idx = selectedFilePath.lastIndexOf("/");
            // The name is everything after the last slash; for example, /sdcard/a/plan.dwg gives
            // plan.dwg.
            fileName = selectedFilePath.substring(idx + 1);
            Log.i("azhu2", "filename :" + fileName);

            File file = new File(selectedFilePath);
            // The size starts at 0. If measuring or formatting throws, it stays 0 and the size
            // check below passes.
            double fileSize = 0;
            try {
                // The byte count from getFileSize is converted by FormetFileSize with unit flag 3,
                // and the result is compared against 50 below.
                fileSize = CommonUtil.FormetFileSize(CommonUtil.getFileSize(file), 3);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.i("azhu2", "fileSize:" + fileSize);
            // A converted size above 50 is refused with a toast, and no upload starts.
            if (fileSize > 50) {
                DialogUtil.getInstance().makeToast(this, "文件过大请在PC端上传");
                return;
            }

            int fileType = -1;
            // The suffix is the text after the last dot and is compared case-sensitively. For
            // plan.dwg it is dwg, which maps to 10. A path with no dot yields the whole path,
            // which matches no case.
            String fileSuffix = selectedFilePath.substring(selectedFilePath.lastIndexOf(".") + 1);
            switch (fileSuffix) {
                case "png":
                    fileType = 0;
                    break;
                case "jpeg":
                    fileType = 1;
                    break;
                case "jpg":
                    fileType = 2;
                    break;
                case "bmp":
                    fileType = 3;
                    break;
                case "ppt":
                    fileType = 4;
                    break;
                case "pptx":
                    fileType = 5;
                    break;
                case "doc":
                    fileType = 6;
                    break;
                case "docx":
                    fileType = 7;
                    break;
                case "xls":
                    fileType = 8;
                    break;
                case "xlsx":
                    fileType = 9;
                    break;
                case "dwg":
                    fileType = 10;
                    break;
                case "pdf":
                    fileType = 11;
                    break;
                case "rar":
                    fileType = 12;
                    break;
                case "zip":
                    fileType = 13;
                    break;
                case "gbq5":
                    fileType = 14;
                    break;
                case "heic":
                    fileType = 15;
                    break;
            }
            // The numbers 0 to 15 only mark the extensions that are allowed. Any of them starts
            // the upload, while -1 from an unmatched suffix shows the unsupported-format toast.
            switch (fileType) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    // The loading dialog opens before message 5 is queued. The handler closes it
                    // on message 6 or 7.
                    showLoadingDialog2("正在上传");
                    mHandler.sendEmptyMessage(5);
                    break;
                default:
                    DialogUtil.getInstance().makeToast(MyDocument2Activity.this, "系统不支持该格式文件");
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 2 opens the any-type file picker. Every other code is handled only by the
        // base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, PICK_FILE_REQUEST);
                break;
        }
    }

    //===============Dialog view 3===============
    private void initDialogView3(View view, String fileType) {
        // Binds the bottom-sheet rows, shows the three optional rows, and registers this activity
        // for all five clickable texts. It then labels the first row either preview or download to
        // match what its click case will do.
        tv_contenxt1 = view.findViewById(R.id.tv_content1);
        TextView tv_content2 = view.findViewById(R.id.tv_content2);
        TextView tv_content3 = view.findViewById(R.id.tv_content3);
        LinearLayout ll_content1 = (LinearLayout) view.findViewById(R.id.ll_content1);
        LinearLayout ll_content2 = (LinearLayout) view.findViewById(R.id.ll_content2);
        LinearLayout ll_content3 = (LinearLayout) view.findViewById(R.id.ll_content3);
        TextView tv_content4 = view.findViewById(R.id.tv_content4);
        TextView tv_content5 = view.findViewById(R.id.tv_content5);

        ll_content1.setVisibility(View.VISIBLE);
        ll_content2.setVisibility(View.VISIBLE);
        ll_content3.setVisibility(View.VISIBLE);

        // The first row's text view is kept in a field, while the other rows are only wired to
        // onClick.
        tv_contenxt1.setOnClickListener(this);
        tv_content2.setOnClickListener(this);
        tv_content3.setOnClickListener(this);
        tv_content4.setOnClickListener(this);
        tv_content5.setOnClickListener(this);

        int type = -1;
        // The image extensions map to 0 to 4 only to group them. For example, jpg gives 2 and the
        // preview label, while pdf gives -1 and the download label, which matches the image and
        // download cases for the first row in onClick.
        switch (fileType) {
            case "png":
                type = 0;
                break;
            case "jpeg":
                type = 1;
                break;
            case "jpg":
                type = 2;
                break;
            case "bmp":
                type = 3;
                break;
            case "heic":
                type = 4;
                break;
        }
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                tv_contenxt1.setText("预览");
                break;
            default:
                tv_contenxt1.setText("下载");
                break;
        }
    }
}
