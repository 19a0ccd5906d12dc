/*
 * Shows one third-level category of a project's documents as a paged list, and lets the user
 * upload, download or preview, delete, move and view download records for its files, or edit or
 * delete the category itself. Network and storage callbacks post numbered Messages to mHandler,
 * and its cases touch the views on the main thread: 1 and 3 for list pages, 5 to 8 for uploads, 9
 * to 11 for deletes and download records. Tapping a row stores that row in docBean and mPosition
 * and opens a bottom sheet; the sheet's buttons come back through onClick and act on the stored
 * row. An upload runs from the system picker through onActivityResult, a multipart OSS upload and
 * addFile's server registration, and ends in a reload of page 1. List requests need floor1Id, read
 * in initView, and floor2Id, read in getData(). POWER25 arrives asynchronously from getPowerCentre
 * and decides which sheet options are shown.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.adapter.ProDocThirdAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnProFileClickListener;
import com.renvovex.com.renvovex.bean.AddProjFileBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProDocDetailBean2;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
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
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 项目资料三级
 */
public class ProDocThirdActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title, tv_detail;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_upload, ll_bottom, ll_nodatas;
    /**
     * One-based page number sent as pageNo. Refresh and reload paths set it back to 1, and
     * load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * Shared query map. initDatas2 overwrites its five keys on each call, while the delete path
     * clears the map and puts only fileId.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Every row loaded so far, across all pages. After each successful page the adapter is
     * refilled from this list, and addFile's duplicate check only sees rows held here.
     */
    private List<ProDocDetailBean2.ProDocDetail> prodocdetList = new ArrayList<>();
    private View notch_view;

    /**
     * Holds whichever confirmation dialog was opened last. Each inner listener dismisses it
     * through this field, so opening another dialog replaces the reference.
     */
    private Dialog dialog;
    private TextView tv_cancel, tv_commit, tv_botaz;
    // 请求外部存储权限的 requestCode
    private static final int REQUEST_EXTERNAL_STRONGE = 2;

    private static final int PICK_FILE_REQUEST = 1;//选文件
    private ProDocThirdAdapter adapter;
    private String fileTypeName;
    /**
     * Local path of the file picked for upload. uploadFile and addFile both read this field after
     * onActivityResult sets it.
     */
    private String selectedFilePath = "";

    public static final String TYPE = "application/octet-stream";

    /**
     * Bound to the main looper so that OkHttp and OSS callbacks, which arrive off the UI thread,
     * only change views through handleMessage.
     */
    private Handler mHandler;
    /**
     * Tells handleMessage whether the next list response replaces prodocdetList (true) or appends
     * to it (false). Each branch that consumes a refresh resets it to false.
     */
    private boolean isRefresh;//是否是下拉刷新

    private BaseBottomDialog bottomDialog;//底部弹框

    /**
     * Index of the row whose sheet is open. The delete response (case 9) removes this index from
     * both the list and the adapter.
     */
    private int mPosition;//获取当前操作的是第几项，便于删除

    /**
     * Row chosen in the last tap. Every bottom-sheet action, and the download confirmation, reads
     * its id, fileUrl, fileSuffix and fileName.
     */
    private ProDocDetailBean2.ProDocDetail docBean;

    /**
     * It stays 0 until getPowerCentre's response arrives. initDialogView only tests for 2, so a
     * sheet opened before that response shows every option the layout has.
     */
    private int POWER25;//power_25 为真时 1，否则 2

    /**
     * Category ids passed in by the caller. floor1Id is sent as fileCategory and floor2Id as
     * fileType; floor2Id also names the category deleted by delFileType and edited via tv_detail.
     */
    private String floor1Id, floor2Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_prodocthird);
        notch_view = findViewById(R.id.notch_view);
        // A spacer view is shown at the top only on screens with a notch, so the content clears
        // the cutout under the transparent top bar.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        // Starts the permission lookup as early as possible, because the bottom sheet reads
        // POWER25 once it is opened.
        getPowerCentre();
    }

    @Override
    public void initView() {
        // Central dispatcher for every async result in this screen. Cases are keyed by msg.what,
        // and msg.obj carries the raw response string, except in case 6, which carries an
        // AddProjFileBean.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // A null bean2 (unparseable body) falls through silently. The spinner is
                        // still stopped by the case 3 message that follows.
                        ProDocDetailBean2 bean2 = GsonUtils.jsonToBean((String) msg.obj, ProDocDetailBean2.class);
                        if (bean2 != null) {
                            if (bean2.code == 1) {
                                // A refresh drops the old rows first. Load-more keeps them, so
                                // with pages of 10 the second page gives 20 rows in prodocdetList.
                                if (isRefresh) {
                                    prodocdetList.clear();
                                }
                                ll_nodatas.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                                prodocdetList.addAll(bean2.data);
                                // The adapter is emptied and refilled with the whole accumulated
                                // list, not just the new page. The view therefore mirrors
                                // prodocdetList exactly after each page.
                                adapter.clear();//刷新前移除所有的数据
                                adapter.addAll(prodocdetList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (bean2.code == 7) {
                                if (isRefresh) {
                                    prodocdetList.clear();
                                    adapter.clear();
                                    isRefresh = false;
                                }
                                // The empty-state view replaces the list only when nothing at all
                                // is loaded. A later page returning code 7 leaves the existing
                                // rows visible.
                                if (prodocdetList.isEmpty()) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                // Passes the current page to the view so it can show its
                                // end-of-list state.
                                recycler_view.showNoMore(page);

                            } else {
                                // Any other code is turned into a toast by DialogUtil from the
                                // numeric code alone.
                                DialogUtil.getInstance().makeCodeToast(ProDocThirdActivity.this, bean2.code);
                            }
                        }
                        break;
                    // Stops the pull-to-refresh spinner. It is sent after every network response
                    // and on failure, so a failed request does not leave the spinner running.
                    case 3:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    // Starts the upload that onActivityResult queued. Going through the handler
                    // lets the loading dialog appear first; the path comes from selectedFilePath,
                    // not from the message.
                    case 5:
                        try {
                            uploadFile(selectedFilePath);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    // The OSS upload finished. The bean was built locally in uploadFile with code
                    // 1, so this only goes on to register the file with the server.
                    case 6:
                        AddProjFileBean addBean = (AddProjFileBean) msg.obj;
                        if (addBean != null && addBean.code == 1) {
                            if (addBean.data != null) {
                                addFile(addBean.data);
                            }
                        }
                        break;
                    case 7:
                        //上传失败
                        DialogUtil.getInstance().makeToast(ProDocThirdActivity.this, "上传失败");
                        dismissLoadingDialog();
                        break;
                    // Result of registering an uploaded file. On success the loading dialog closes
                    // and page 1 is reloaded as a refresh, so the new file shows up in the
                    // server's order.
                    case 8:
                        BaseBean bb2 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bb2 != null) {
                            if (bb2.code == 1) {
                                DialogUtil.getInstance().makeToast(ProDocThirdActivity.this, "上传成功");
                                dismissLoadingDialog();
                                isRefresh = true;
                                page = 1;
                                initDatas2(floor1Id,floor2Id);
                            } else {
                                dismissLoadingDialog();
                                DialogUtil.getInstance().makeToast(ProDocThirdActivity.this, bb2.desc);
                            }
                        }
                        break;
                    // Result of deleting one file.
                    case 9:
                        BaseBean bb3 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bb3 != null) {
                            if (bb3.code == 1) {
                                List<ProDocDetailBean2.ProDocDetail> prodocdetail_del = adapter.getData();
                                // Both collections drop the same index, so they stay the same
                                // length for the next delete that uses mPosition.
                                prodocdetList.remove(mPosition);
                                adapter.remove(mPosition);
                                adapter.notifyItemRangeChanged(0, prodocdetail_del.size());
                                DialogUtil.getInstance().makeToast(ProDocThirdActivity.this, "已删除");
                            } else if (bb3.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProDocThirdActivity.this, bb3.code);
                            } else {
                                DialogUtil.getInstance().makeToast(ProDocThirdActivity.this, bb3.desc);
                            }
                        }
                        break;
                    // Result of deleting the whole category. On success, result code 6 tells the
                    // caller to update its own list, and this screen closes.
                    case 10:
                        BaseBean bb4 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bb4 != null) {
                            if (bb4.code == 1) {
                                setResult(6);
                                finish();
                                DialogUtil.getInstance().makeToast(ProDocThirdActivity.this, "已删除");
                            } else if (bb4.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProDocThirdActivity.this, bb4.code);
                            } else {
                                DialogUtil.getInstance().makeToast(ProDocThirdActivity.this, bb4.desc);
                            }
                        }
                        break;
                    // Result of recording a download. Success needs no UI change; only failure
                    // codes are shown to the user.
                    case 11:
                        BaseBean bb = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bb != null) {
                            if (bb.code == 1) {

                            } else if (bb.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProDocThirdActivity.this, bb.code);
                            } else {
                                DialogUtil.getInstance().makeToast(ProDocThirdActivity.this, bb.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_detail.setText("编辑");
        // floor1Id is read here and floor2Id in getData(). initDatas2 needs both.
        floor1Id = getIntent().getStringExtra("floor1Id");

        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new ProDocThirdAdapter(this, new OnProFileClickListener() {
            @Override
            public void onClick(Object object, int position) {
                if (object instanceof ProDocDetailBean2.ProDocDetail) {
                    // The row is cached in fields because the sheet's buttons are handled later in
                    // onClick, which has no access to the tapped object.
                    docBean = (ProDocDetailBean2.ProDocDetail)object;
                    switch (docBean.fileSuffix == null ? "" : docBean.fileSuffix) {
                        case "pdf":

                            break;
                        case "doc":
                        case "docx":

                            break;
                        case "ppt":
                        case "pptx":

                            break;
                        case "xls":
                        case "xlsx":

                            break;
                        default:
                            break;
                    }
                    mPosition = position;
                    // The sheet's views are wired in initDialogView each time it is created, so
                    // visibility and the first label follow the row tapped and the current
                    // POWER25.
                    bottomDialog = BottomDialog.create(getSupportFragmentManager())
                            .setViewListener(new BottomDialog.ViewListener() {
                                @Override
                                public void bindView(View v) {
                                    initDialogView(v,docBean.addUserNo);
                                }
                            })
                            .setLayoutRes(R.layout.dialog_file)
                            .setDimAmount(0.6f)
                            .setTag("BottomDialog")
                            .show();
                }
            }
        });
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh reloads from page 1 and replaces the list when the response arrives.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // The page is advanced before the request. initDatas2 reads the field, so the new
                // value becomes pageNo.
                page++;
                getData(false);
            }
        });
        ll_upload = (LinearLayout) findViewById(R.id.ll_upload);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("请上传文件");
    }

    public void getData(final boolean isRefresh) {
        // The parameter also sets the field, which handleMessage checks later to decide whether to
        // clear prodocdetList.
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches fetch; only a refresh rewinds page to 1. Load-more has already
                // moved page on before calling.
                if (isRefresh) {
                    page = 1;
                    initDatas2(floor1Id,floor2Id);
                } else {
                    initDatas2(floor1Id,floor2Id);
                }
            }
        });
    }

    /**
     * All five sheet buttons route to this activity's onClick. Visibility depends on POWER25 and
     * on whether the current user added the file.
     */
    private void initDialogView(View view, int addUserNo) {
        View space_line1 = view.findViewById(R.id.space_line1);
        View space_line2 = view.findViewById(R.id.space_line2);
        View space_line3 = view.findViewById(R.id.space_line3);
        TextView tv_content1 = (TextView) view.findViewById(R.id.tv_content1);
        TextView tv_content2 = (TextView) view.findViewById(R.id.tv_content2);
        final TextView tv_content3 = (TextView) view.findViewById(R.id.tv_content3);
        TextView tv_content4 = (TextView) view.findViewById(R.id.tv_content4);
        TextView tv_content5 = (TextView) view.findViewById(R.id.tv_content5);
        tv_content1.setOnClickListener(this);
        tv_content2.setOnClickListener(this);
        tv_content3.setOnClickListener(this);
        tv_content4.setOnClickListener(this);
        tv_content5.setOnClickListener(this);

        // With POWER25 = 2, moving is hidden, and deleting is offered only when AppContext.userNo
        // equals the row's addUserNo. With 1 or 0 nothing is hidden here.
        if (POWER25 == 2) {
            tv_content3.setVisibility(View.GONE);//移动文件
            space_line3.setVisibility(View.GONE);
            if (AppContext.userNo == addUserNo) {
                tv_content2.setVisibility(View.VISIBLE);//删除文件
                space_line2.setVisibility(View.VISIBLE);
            } else {
                tv_content2.setVisibility(View.GONE);//删除文件
                space_line2.setVisibility(View.GONE);
            }
        }

        // The first button's label follows the same suffix list that onClick uses. "pdf" reads as
        // download and opens after download; any other suffix, such as "jpg", reads as preview and
        // opens the image viewer.
        switch (docBean.fileSuffix == null ? "" : docBean.fileSuffix) {
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "pptx":
            case "pdf":
            case "txt":
            case "dwg":
            case "zip":
            case "rar":
            case "gbq5":
                tv_content1.setText("下载");
                break;
            default:
                tv_content1.setText("预览");
                break;
        }
    }

    /**
     * Only the back button, the upload area and the edit text are registered here. Sheet buttons
     * are registered in initDialogView.
     */
    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_upload.setOnClickListener(this);
        tv_detail.setOnClickListener(this);

    }

    @Override
    public void getData() {
        // Must run before initDatas2 below, since floor2Id is sent as fileType.
        floor2Id = getIntent().getStringExtra("floor2Id");
        fileTypeName = getIntent().getStringExtra("fileTypeName");
        // The title keeps its layout text when no fileTypeName extra is passed.
        if (!TextUtils.isEmpty(fileTypeName)) {
            tv_title.setText(fileTypeName);
        }
        // First load. page starts at 1 and isRefresh is false, so the first response is appended
        // to the empty list.
        initDatas2(floor1Id,floor2Id);
    }

    /**
     * 请求当前分类下的文件列表
     */
    private void initDatas2(String fileCategory,String fileType) {
        // Fetches one page of files for this category into mHandler (case 1 with the body, then
        // case 3). The order matters: case 1 fills the list before case 3 stops the spinner.
        hashMap.put("projId", AppContext.projId);
        hashMap.put("fileCategory", fileCategory);
        hashMap.put("fileType", fileType);
        // Sends the current page field. Callers set page (1 for refresh, incremented for
        // load-more) before calling.
        hashMap.put("pageNo", page + "");
        // Fixed page size of 10. Paging ends when the server answers code 7.
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().
                getAsyncHttp("projFile/getFiles", hashMap, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failure only stops the spinner; the rows already shown are kept.
                        Message message = Message.obtain();
                        message.what = 3;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Responses served from cache are dropped without any message, so the list
                        // only changes from network responses.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                        // Sent after the list message so the handler processes case 1 before
                        // stopping the spinner.
                        Message message2 = Message.obtain();
                        message2.what = 3;
                        mHandler.sendMessage(message2);
                    }
                });
    }

    /**
     * Despite its name, objectKey is the local file path. The OSS key is derived from the file,
     * and the result returns to the main thread as message 6 or 7.
     */
    public void uploadFile(String objectKey) throws UnsupportedEncodingException {
        try {
            final File file = new File(objectKey);
            // The remote key comes from CommonUtil for this file. It is later stored as attachUrl
            // with a leading slash, so a key "a/b.pdf" becomes "/a/b.pdf".
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
            // The bucket comes from AppContext.securityTokenBean, which the upload button
            // refreshes through getSecurityToken before the picker opens.
            MultipartUploadRequest put = new MultipartUploadRequest<>(AppContext.securityTokenBean.getBucketName(),
                    finalObjectKey, objectKey);

            put.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });

            // Multipart upload runs asynchronously; neither callback touches views directly, both
            // post to mHandler.
            AppContext.sOSSClient.asyncMultipartUpload(put, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess");
                    Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(),
                            finalObjectKey));
                    String fileSize = CommonUtil.getAutoFileOrFilesSize(objectKey);
                    AddProjFileBean addReviewBean = new AddProjFileBean();
                    // code 1 is set locally so that case 6 in handleMessage accepts this bean the
                    // same way it would accept a server reply.
                    addReviewBean.code = 1;
                    addReviewBean.data = addReviewBean.new AddProjFile();
                    addReviewBean.data.attachUrl = "/" + finalObjectKey;
                    addReviewBean.data.attachName = file.getName();
                    addReviewBean.data.attachType = CommonUtil.getAttachType(file);
                    // Size is the raw byte length from File.length(), not the formatted string
                    // from getAutoFileOrFilesSize.
                    addReviewBean.data.attachSize = file.length();
                    Message message = Message.obtain();
                    message.what = 6;
                    message.obj = addReviewBean;
                    Bundle bundle = new Bundle();
                    bundle.putString("path", objectKey);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    //Request exception
                    if (serviceException != null) {
                        // Only service-side errors are logged here; a client exception alone still
                        // leads to the same failure message.
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    // Case 7 shows the failure toast and closes the loading dialog that
                    // onActivityResult opened.
                    Message message = Message.obtain();
                    message.what = 7;
                    mHandler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers an uploaded file with the server under floor1Id/floor2Id. Message 8 then reports
     * the outcome and reloads page 1.
     */
    private void addFile(AddProjFileBean.AddProjFile data) {//会有重复文件
        for (int i = 0; i < prodocdetList.size(); i++) {
            // Matching is by substring against loaded rows only. With an existing "plan.pdf", a
            // new "plan.pdf" or "newplan.pdf" is refused; rows on pages not yet loaded are not
            // checked.
            if (data.attachName.contains(prodocdetList.get(i).fileName)) {
                DialogUtil.getInstance().makeToast(ProDocThirdActivity.this, "同一子项下不可添加同一文件");
                dismissLoadingDialog();
                return;
            }
        }
        // The name is taken again from selectedFilePath; it equals attachName, which uploadFile
        // also set from the same file.
        File file = new File(selectedFilePath);
        JsonObject object = new JsonObject();
        object.addProperty("fileCategory", floor1Id);
        object.addProperty("fileName", file.getName());
        object.addProperty("fileSize", data.attachSize);
        object.addProperty("fileSuffix", data.attachType);
        object.addProperty("fileType", floor2Id);
        object.addProperty("fileUrl", data.attachUrl);
        object.addProperty("projId", AppContext.projId);
        // thumbnailUrl is sent only when present, so the request has no empty field.
        if (!TextUtils.isEmpty(data.thumbnailUrl)) {
            object.addProperty("thumbnailUrl", data.thumbnailUrl);
        }
        AZHttpClient.getInstance().postAsyncHttp("https://api.projectmanager.example/app/projFile/addProjFile", object, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("test", String.valueOf(e.getMessage()));
                // A failed registration reuses case 7, the same toast and dialog close as a failed
                // upload.
                mHandler.sendEmptyMessage(7);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses send no message, so case 8 only handles network replies.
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
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_upload:
                // 在调用系统文件管理器之前，进行动态权限申请的判断
                AppContext.getInstance().getSecurityToken();
                // When not on Wi-Fi, the user must confirm before the permission check and picker;
                // on Wi-Fi the same steps run directly.
                if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                    dialog = new Dialog(this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    // Without write permission this only asks for it and does not
                                    // open the picker; the user has to tap upload again after
                                    // granting it.
                                    if (ContextCompat.checkSelfPermission(ProDocThirdActivity.this,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        // 如果没有写sd卡权限
                                        ActivityCompat.requestPermissions(ProDocThirdActivity.this,
                                                new String[]{
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                                REQUEST_EXTERNAL_STRONGE);
                                    } else {
                                        // Opens the system picker for any openable file. The
                                        // choice comes back in onActivityResult under
                                        // PICK_FILE_REQUEST.
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.setType("*/*");
                                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                                        startActivityForResult(intent, PICK_FILE_REQUEST);
                                    }
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, "并没有链接WIFI，是否要继续上传？");
                } else {
                    if (ContextCompat.checkSelfPermission(ProDocThirdActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 如果没有写sd卡权限
                        ActivityCompat.requestPermissions(ProDocThirdActivity.this,
                                new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STRONGE);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, PICK_FILE_REQUEST);
                    }
                }
                break;
            case R.id.tv_cancel:
                // The category can only be deleted while no files are loaded. Rows on pages not
                // yet loaded are not counted.
                if (prodocdetList != null && prodocdetList.size() > 0) {
                    DialogUtil.getInstance().makeToast(ProDocThirdActivity.this, "请先删除文件夹内文件");
                    return;
                }
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                dialog.dismiss();
                                // Category deletion is reported through message 10, which closes
                                // this screen with result 6 on success.
                                delFileType(floor2Id);
                                break;
                            default:
                                break;
                        }
                    }
                }, "确定删除吗？");
                break;
            case R.id.tv_detail:
                // Edits this category in AddProDocItemActivity. editType 2 marks the third level,
                // and the result returns as requestCode 2.
                Intent intent2 = new Intent(ProDocThirdActivity.this, AddProDocItemActivity.class);
                intent2.putExtra("floor2Id", floor2Id);
                intent2.putExtra("typeName", tv_title.getText().toString());
                intent2.putExtra("editType", 2);//标识三级
                startActivityForResult(intent2, 2);
                break;
            case R.id.tv_content1://下载或预览
                // Document and archive suffixes are downloaded and opened; any other suffix is
                // treated as an image and previewed, but only when AppContext.POWER26 is 1.
                switch (docBean.fileSuffix == null ? "" : docBean.fileSuffix) {
                    case "doc":
                    case "docx":
                    case "xls":
                    case "xlsx":
                    case "ppt":
                    case "pptx":
                    case "pdf":
                    case "txt":
                    case "dwg":
                    case "zip":
                    case "rar":
                    case "gbq5":
                        if (ContextCompat.checkSelfPermission(ProDocThirdActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // 如果没有写sd卡权限
                            ActivityCompat.requestPermissions(ProDocThirdActivity.this,
                                    new String[]{
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE},
                                    REQUEST_EXTERNAL_STRONGE);
                        } else {
                            // Downloads need write permission first; then off Wi-Fi the user must
                            // confirm. Both paths call downloadDoc with the full URL built from
                            // AppContext.prefix plus the row's fileUrl.
                            if (!DownloadUtil.getInstance().isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_cancel:
                                                dialog.dismiss();
                                                break;
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + docBean.fileUrl,docBean.fileSuffix,docBean.id);
                                                dialog.dismiss();
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }, "并没有链接WIFI，是否要继续下载？");
                            } else {
                                downloadDoc(AppContext.prefix + docBean.fileUrl,docBean.fileSuffix,docBean.id);
                            }
                        }
                        break;
                    default:
                        //图片放大预览
                        if (AppContext.POWER26 == 1) {
                            Intent intent = new Intent(ProDocThirdActivity.this, SZoomImageViewActivity.class);
                            intent.putExtra("fileId", docBean.id);
                            intent.putExtra("attachName", docBean.fileName);
                            intent.putExtra("attachUrl", docBean.fileUrl);
                            intent.putExtra("thumbnailUrl",docBean.thumbnailUrl);
                            startActivity(intent);
                        }
                        break;
                }
                // The sheet closes whichever branch ran, including when only a permission request
                // was made.
                bottomDialog.dismiss();
                break;
            case R.id.tv_content2://删除
                JsonObject object = new JsonObject();
                // The shared map is cleared so that only fileId goes with this request. The next
                // list request puts its own keys back.
                hashMap.clear();
                hashMap.put("fileId", String.valueOf(docBean.id));
                // The file is deleted through a PUT with an empty JSON body. The reply goes to
                // case 9, which removes the row at mPosition.
                AZHttpClient.getInstance().putAsyncHttp("projFile/delFileById",object,hashMap, new okhttp3.Callback() {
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
                bottomDialog.dismiss();
                break;
            case R.id.tv_content3://移动文件
                // The move screen returns result 6 under requestCode 3, and onActivityResult then
                // reloads from page 1.
                Intent intent3 = new Intent(ProDocThirdActivity.this, ProDocFileMoveActivity.class);
                intent3.putExtra("fileId", docBean.id);
                startActivityForResult(intent3, 3);
                bottomDialog.dismiss();
                break;
            case R.id.tv_content4://下载记录
                // Shows who downloaded this file; no result is expected back.
                Intent intent4 = new Intent(ProDocThirdActivity.this, DownloadRecordActivity.class);
                intent4.putExtra("fileId", docBean.id);
                startActivity(intent4);
                bottomDialog.dismiss();
                break;
            case R.id.tv_content5://取消
                bottomDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 删除分部分项文件
     * @param typetId
     */
    private void delFileType(String typetId) {
        // Deletes the category by its id through an HTTP DELETE and reports the reply as message
        // 10. Network failure produces no message.
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", typetId);
        AZHttpClient.getInstance().deleteAsyncHttp("projFile/delType", map, new okhttp3.Callback() {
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
     * Downloads with a progress dialog, opens the result unless the helper reports "img", then
     * records the download. fileId is passed in so addRecord uses the id captured at tap time.
     */
    private void downloadDoc(String url,String type,final int fileId) {
        showLoadingDialog2("开始下载");
        //下载文档并打开
        DownloadUtil.getInstance().download(this, url, type,docBean.fileName,
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        dismissLoadingDialog();
                        if (!TextUtils.equals(path,"img")) {
                            DownloadUtil.getInstance().openFile(ProDocThirdActivity.this, type, path);
                        }
                        // The download is recorded after every successful download, whether or not
                        // a file was opened.
                        addRecord(fileId);
                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Progress values from the helper are shown in the loading dialog text.
                        resetDialogText(progress);
                    }

                    @Override
                    public void onDownloadFailed() {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Logs a download for this project and file. The reply reaches case 11, which only shows
     * errors; network failure is ignored.
     */
    private void addRecord(int fileId) {
        JsonObject object = new JsonObject();
        object.addProperty("projId", AppContext.projId);
        object.addProperty("fileId", fileId);
        AZHttpClient.getInstance().postAsyncHttp("https://api.projectmanager.example/app/projFile/addFileDownHistory", object, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 11;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Handles three returns: 6 from the edit screen (requestCode 2), 6 from the move screen
     * (requestCode 3), and the file picker (PICK_FILE_REQUEST, 1). Both switches run, and each
     * reacts only to its own codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            switch (requestCode) {
                case 2:
                    // With data, the category was edited: the new name is shown and 6 is passed
                    // up. Without data, 6 is passed up and this screen closes.
                    if (data != null) {
                        tv_title.setText(data.getStringExtra("fileTypeName"));
                        setResult(resultCode);
                    } else {
                        setResult(resultCode);
                        finish();
                    }
                    break;
                case 3:
                    // After a move, the list is reloaded from page 1 as a refresh so the moved
                    // file disappears.
                    isRefresh = true;
                    page = 1;
                    initDatas2(floor1Id,floor2Id);
                    break;
            }
        }
        switch (requestCode) {
            case PICK_FILE_REQUEST:
                // A cancelled picker returns null data, and nothing happens.
                if (data == null) {
                    //no data present
                    return;
                }

                Uri selectedFileUri = data.getData();
                // The assignment happens inside the test, so selectedFilePath holds the resolved
                // path, or the empty result, either way. An empty path stops here before any
                // upload.
                if (TextUtils.isEmpty(selectedFilePath = FilePath.getFileAbsolutePath(this, selectedFileUri))) {
                    return;
                }
                int nPos = selectedFilePath.lastIndexOf("/");
                Log.i("azhu", "filename :" + selectedFilePath.substring(nPos + 1));
                String fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                Log.i("azhu", "fileSize:" + fileSize);
                // The helper's return value is compared with the exact limit message. When they
                // match, the upload stops with a toast before any loading dialog appears.
                if (TextUtils.equals(fileSize, "上传附件大小不能超过10M")) {
                    DialogUtil.getInstance().makeToast(ProDocThirdActivity.this, "上传附件大小不能超过10M");
                    return;
                }
                showLoadingDialog2("正在上传");
                // Message 5 calls uploadFile(selectedFilePath) on the main thread after the
                // loading dialog has been shown.
                mHandler.sendEmptyMessage(5);
                break;
        }

    }

    /**
     * Fetches the user's permissions and sets POWER25: 1 when power_25 is true, 2 when it is false
     * or missing, since getBooleanValue reads a missing key as false. On failure it stays 0, and
     * initDialogView hides nothing.
     */
    private void getPowerCentre() {
        ApiUtils.get("https://api.projectmanager.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onFailure(String msg, String data) {

            }

            @Override
            public void onSuccess(String msg, String data) {
                JSONObject jb = JSON.parseObject(data);
                if (jb.getBooleanValue("power_25")) {
                    POWER25 = 1;
                } else {
                    POWER25 = 2;
                }
            }
        });
    }
}
