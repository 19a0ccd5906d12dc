/*
 * Shows one enterprise folder's documents as a paged, pull-to-refresh list and lets the user
 * upload, download or preview, delete and move the files in it. Server responses and OSS upload
 * results become Messages with fixed what codes. They are sent to mHandler, which runs on the main
 * looper and updates the list, toasts and dialogs. Shared fields carry state between steps: page
 * and isRefresh drive each list request, and selectedFilePath links the file picker to the OSS
 * upload and the server registration. The fields object1, cabinetId and addUserName hold the item
 * whose bottom sheet is open. The level extra read in initView decides which buttons and sheet
 * actions are shown.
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
import android.widget.ImageView;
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

/*文件柜--企业资料*/
public class Document2Activity extends AZhuBaseActivity{
    private RelativeLayout rl_back,rl_detail;
    private LinearLayout ll_button1, ll_button2;
    private LinearLayout ll_nodatas;//暂无数据
    private TextView tv_title, tv_botaz;
    /**
     * Query parameters reused by initDatas, delFileFold and delFile; each of them clears the map
     * before filling it, so entries from an earlier request do not carry over.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    private RefreshRecyclerView recycler_view;
    private Document2Adapter adapter;
    private ImageView iv_detail;

    private String title;
    /**
     * dialog is recreated for each WiFi confirmation prompt and dialog3 for each delete
     * confirmation; the prompt listeners dismiss whichever instance the field holds when they run.
     */
    private Dialog dialog, dialog2,dialog3;
    private View notch_view;//刘海
    /**
     * parentId is the folder whose contents are listed and under which uploads are registered;
     * level comes from the intent and gates the buttons and bottom-sheet actions.
     */
    private int parentId,level;
    /**
     * When true, the next code-1 list response empties docResultList before appending; when false,
     * the new page is added after the rows already loaded.
     */
    private boolean isRefresh;
    private BaseBottomDialog bottomDialog;
    private TextView tv_contenxt1;
    /**
     * These three fields are set together by the adapter listener when an item is tapped, and are
     * read later by the bottom sheet's click handlers in onClick.
     */
    private int cabinetId;//文件ID
    private String addUserName;//添加人
    private DocumentBean.DocumentResult object1;//选中条目
    /**
     * All rows loaded so far across pages; after each list page the adapter is cleared and
     * refilled from this list.
     */
    private List<DocumentBean.DocumentResult> docResultList = new ArrayList<>();
    private Handler mHandler;
    /**
     * Used both as the request code for the document picker and for CreateEntpDocuActivity;
     * onActivityResult tells them apart by result code, RESULT_OK for a picked file and 6 for a
     * reload.
     */
    private static final int PICK_FILE_REQUEST = 11;
    private static final int CREATE_FINISHED = 33;
    /**
     * Request code for the storage permission dialog; onActivityResult also treats it as the
     * source of a title edit when the result code is 6.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 22;
    public static final String TYPE = "multipart/form-data";
    private String fileSize = "";
    private String fileName = "";
    /**
     * 1-based page number sent as pageNo; reset to 1 on refresh and after uploads or deletes, and
     * raised by one on each load-more.
     */
    private int page = 1;
    /**
     * Absolute path of the last picked file, kept from onActivityResult until message 5 uploads it
     * and message 6 takes its name.
     */
    private String selectedFilePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_document2);
        // The notch spacer is shown only on notched screens; otherwise it is set to GONE so it
        // takes no space.
        notch_view= findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The handler runs on the main looper, so background HTTP and OSS callbacks change views
        // only by sending it messages; the request methods need this handler to exist before their
        // responses arrive.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1://企业文件夹
                    case 2://文件柜
                        // A list page: the body text is parsed into DocumentBean, and a null
                        // result is ignored here; hiding the refresh spinner is left to message 3.
                        DocumentBean result1 = GsonUtils.jsonToBean((String) msg.obj, DocumentBean.class);
                        if (result1 != null) {
                            if (result1.code == 1) {
                                if (isRefresh) {//刷新
                                    docResultList.clear();
                                }
                                // Visibility follows the size of this page only. For example, if
                                // page 1 held 10 rows and page 2 returns 3, the list stays
                                // visible, and docResultList grows to 13 rows, all re-added to the
                                // cleared adapter.
                                recycler_view.setDataSize(result1.data.size());
                                if (result1.data.size() > 0) {
                                    recycler_view.setVisibility(View.VISIBLE);
                                    ll_nodatas.setVisibility(View.GONE);
                                } else {//暂无数据
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                docResultList.addAll(result1.data);
                                adapter.clear();
                                adapter.addAll(docResultList);
                            } else if (result1.code == 7) {//没有更多数据
                                // Only an empty first page shows the no-data view; on later pages
                                // the rows already loaded stay visible and showNoMore receives the
                                // current page.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                // Any other code is shown as a toast that DialogUtil picks for
                                // that code.
                                DialogUtil.getInstance().makeCodeToast(Document2Activity.this, result1.code);
                            }
                        }
                        break;
                    // Sent after each list failure and each non-cached list response, to stop the
                    // pull-to-refresh spinner if it is showing.
                    case 3:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    // The download-record response is only logged; a failed record changes nothing
                    // on screen.
                    case 4:
                        BaseBean result4 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result4 != null) {
                            if (result4.code == 1) {
                                Log.i(AppContext.TAG2, "result4.code == 1");
                            }
                        }
                        break;
                    case 5://提交上传
                        // Runs on the main thread with the path chosen in onActivityResult;
                        // uploadFile hands the transfer to the OSS client's asynchronous multipart
                        // upload.
                        uploadFile(selectedFilePath);//开始OSS上传
                        break;
                    case 6://OSS上传结果
                        // The object is the UploadAttach built in uploadFile's success callback;
                        // its code decides whether the file is registered with the server.
                        UploadAttach result6 = (UploadAttach) msg.obj;
                        if (result6 == null) return;
                        if (result6.code == 1) {
                            // The name sent to the server comes from the picked path, e.g.
                            // /sdcard/Download/plan.pdf gives plan.pdf, and parentId is passed as
                            // fileFoldId so the file lands in the folder shown here.
                            String fileName = new File(selectedFilePath).getName();
                            uploadDoc(fileName,result6.data.attachSize,parentId,result6.data.attachType,result6.data.attachUrl,result6.data.thumbnailUrl);//上传文档
                            dismissLoadingDialog();
                            dialog2.dismiss();
                        } else {//拒绝上传
                            DialogUtil.getInstance().makeToast(Document2Activity.this, result6.desc);
                            dismissLoadingDialog();
                            dialog2.dismiss();
                        }
                        break;
                    case 7://OSS上传：失败
                        DialogUtil.getInstance().makeToast(Document2Activity.this, "上传失败");
                        // Only the loading dialog opened before the upload is closed; the user can
                        // pick the file again.
                        dismissLoadingDialog();
                        break;
                    case 8://上传文档
                        BaseBean result8 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result8 != null) {
                            if (result8.code == 1) {
                                // The list is cleared and reloaded from the first page in refresh
                                // mode, so the reload replaces the whole list.
                                docResultList.clear();
                                isRefresh = true;
                                page = 1;
                                initDatas();
                            } else {
                                DialogUtil.getInstance().makeToast(Document2Activity.this, result8.desc);
                            }
                        }
                        break;
                    case 9://删子目录
                        BaseBean result9 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result9 != null) {
                            // Deleting the folder itself leaves nothing to show, so result code 6
                            // is passed back to the opening screen and this screen closes.
                            if (result9.code == 1) {
                                DialogUtil.getInstance().makeToast(Document2Activity.this, "已删除");
                                setResult(6);//刷新之前的页面
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(Document2Activity.this, result9.desc);
                            }
                        }
                        break;
                    case 10://删文档
                        BaseBean result10 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (result10 != null) {
                            // After a document is deleted, the list reloads from page 1 in refresh
                            // mode so the removed row disappears.
                            if (result10.code == 1) {
                                DialogUtil.getInstance().makeToast(Document2Activity.this, "已删除");
                                isRefresh = true;
                                page = 1;
                                initDatas();
                            } else {
                                DialogUtil.getInstance().makeToast(Document2Activity.this, result10.desc);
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
        dialog2 = new Dialog(this, R.style.alert_dialog);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        ll_button1 = (LinearLayout) findViewById(R.id.ll_button1);
        ll_button2 = (LinearLayout) findViewById(R.id.ll_button2);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.file_icon_nature);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        // Level 1 shows both the create-folder and upload buttons, level 2 only the upload button;
        // any other value leaves both as the layout defines them.
        level = getIntent().getIntExtra("level", 0);
        if (level == 1) {
            ll_button1.setVisibility(View.VISIBLE);
            ll_button2.setVisibility(View.VISIBLE);
        } else if (level == 2) {
            ll_button2.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager ms = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView) this.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(ms);
        adapter = new Document2Adapter(this, new OnFileDownloadListener() {
            @Override
            public void onClick(Object object, int fileId, String addUserName, String fileType) {
                // Tapping an item stores its id, adder and row so the later bottom-sheet clicks
                // act on that item, then opens the bottom sheet whose buttons initDialogView3
                // binds using the item's fileType.
                cabinetId = fileId;//文件ID
                Document2Activity.this.addUserName = addUserName;//添加人
                object1 = (DocumentBean.DocumentResult) object;//访问：DocumentBean.DocumentResult item中的值
                bottomDialog = BottomDialog.create(getSupportFragmentManager())
                        .setViewListener(new BottomDialog.ViewListener() {
                            @Override
                            public void bindView(View v) {
                                initDialogView3(v, fileType);
                            }
                        })
                        .setLayoutRes(R.layout.dialog_document)
                        .setDimAmount(0.6f)
                        .setTag("BottomDialog")
                        .show();
            }
        }, 2, level);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh goes through getData(true), which resets page to 1 inside the posted
        // runnable before requesting.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);//刷新
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // When this action runs on the main thread, the request posted by getData(false)
                // runs only after this method returns, so it reads the incremented page: after
                // page 1 has loaded, the next load-more sends pageNo 2.
                getData(false);
                page++;
            }
        });
    }

    @Override
    public void setListener() {
        // All four views route to this activity's onClick; the bottom-sheet buttons are wired
        // later in initDialogView3.
        rl_back.setOnClickListener(this);
        ll_button1.setOnClickListener(this);
        ll_button2.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Reads the folder title and id from the intent and loads the first page; page is still 1
        // and isRefresh false here, so the first response is appended to the empty list.
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        tv_botaz.setText("暂无数据");
        parentId = getIntent().getIntExtra("parentId", 0);//父类ID
        initDatas();
    }

    /**
     * Stores the mode in the field for the handler, then posts the request to the main thread;
     * inside the runnable isRefresh is the parameter, so a later change to the field does not
     * alter which branch runs.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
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


    /**
     * Requests one page of the folder with a fixed page size of 10; page and parentId are read
     * when this runs, so callers set them first.
     */
    private void initDatas() {
        hashMap.clear();
        hashMap.put("parentId", ""+parentId);
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("entpDocument/getOneDocumentInfo", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message1 = Message.obtain();
                message1.what = 3;
                mHandler.sendMessage(message1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that involved the OkHttp cache are dropped here, and then neither
                // message 1 nor message 3 is sent.
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();//获得消息
                message.what = 1;//给消息一个标识
                // The body is read on the callback thread, because string() blocks on I/O, and
                // only the text goes to the handler as message 1.
                message.obj = response.body().string();//获取请求结果
                mHandler.sendMessage(message);

                Message message1 = Message.obtain();
                message1.what = 3;
                mHandler.sendMessage(message1);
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
            case R.id.ll_button2:
                // uploadFile later reads AppContext.securityTokenBean and AppContext.sOSSClient;
                // if building the upload request throws, its catch sends message 7 and the upload
                // is reported as failed.
                AppContext.getInstance().getSecurityToken();//获取OSSToken

                DownloadUtil.getInstance();
                // Off WiFi the user must confirm first; on confirm the same permission check and
                // picker launch as the WiFi branch run, and the prompt is dismissed either way.
                if (!DownloadUtil.isWifiConnected(this)) {//不是WIFI给提示
                    dialog = new Dialog(this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    // Without write permission the request dialog is shown instead
                                    // of the picker, and this tap does not open the picker.
                                    if (ContextCompat.checkSelfPermission(Document2Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                            PackageManager.PERMISSION_GRANTED) {
                                        // 申请WRITE_EXTERNAL_STORAGE权限
                                        ActivityCompat.requestPermissions(Document2Activity.this, new String[]
                                                {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                                REQUEST_EXTERNAL_STRONGE);
                                    } else {//已有权限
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
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // 申请WRITE_EXTERNAL_STORAGE权限
                        ActivityCompat.requestPermissions(this, new String[]
                                {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STRONGE);
                    } else {//已有权限
                        // The picker accepts any MIME type; the extension check in
                        // onActivityResult decides later which files are uploaded.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, PICK_FILE_REQUEST);
                    }
                }
                break;
            case R.id.ll_button1:
                // Folder creation reuses PICK_FILE_REQUEST; only a result code of 6 from that
                // screen reloads the list.
                Intent intent = new Intent(this, CreateEntpDocuActivity.class);
                intent.putExtra("editType", 1);
                intent.putExtra("parentId", parentId);//父类ID
                startActivityForResult(intent, PICK_FILE_REQUEST);
                break;
            case R.id.rl_detail:
                // A result code of 6 from the properties screen makes this activity pass 6 back to
                // its caller and finish.
                Intent intent2 = new Intent(this, EnterpriseDocProActivity.class);
                intent2.putExtra("parentId", parentId);
                startActivityForResult(intent2, 1001);
                break;
            case R.id.tv_content1://预览
                // The stored row's fileType is mapped to an index: 0 to 11 are downloaded and
                // opened, and 12 to 16 are images opened in the zoom viewer. An unknown or
                // differently cased type keeps -1 and only closes the sheet; for example pdf gives
                // 6 and is downloaded, while PNG gives -1.
                int index1 = -1;
                switch (object1.fileType) {
                    case "doc":
                        index1 = 0;
                        break;
                    case "docx":
                        index1 = 1;
                        break;
                    case "xlsx":
                        index1 = 2;
                        break;
                    case "xls":
                        index1 = 3;
                        break;
                    case "ppt":
                        index1 = 4;
                        break;
                    case "txt":
                        index1 = 5;
                        break;
                    case "pdf":
                        index1 = 6;
                        break;
                    case "dwg":
                        index1 = 7;
                        break;
                    case "pptx":
                        index1 = 8;
                        break;
                    case "zip":
                        index1 = 9;
                        break;
                    case "rar":
                        index1 = 10;
                        break;
                    case "gbq5":
                        index1 = 11;
                        break;
                    case "png":
                        index1 = 12;
                        break;
                    case "jpeg":
                        index1 = 13;
                        break;
                    case "jpg":
                        index1 = 14;
                        break;
                    case "bmp":
                        index1 = 15;
                        break;
                    case "heic":
                        index1 = 16;
                        break;
                    default:
                        break;
                }
                switch (index1) {
                    case 0://doc
                    case 1://docx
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
                        // If permission is missing, the download is skipped and the user has to
                        // tap again after granting it.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            // 申请WRITE_EXTERNAL_STORAGE权限
                            ActivityCompat.requestPermissions(this, new String[]
                                    {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    REQUEST_EXTERNAL_STRONGE);
                        } else {
                            DownloadUtil.getInstance();
                            if (!DownloadUtil.isWifiConnected(this)) {
                                dialog = new Dialog(this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_cancel:
                                                dialog.dismiss();
                                                break;
                                            case R.id.tv_confirm:
                                                // The download URL is AppContext.prefix plus the
                                                // stored fileUrl; addDownloadRecord is called right
                                                // after downloadDoc returns, without waiting for its
                                                // success callback.
                                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);//下载文档
                                                addDownloadRecord(object1.cabinetId);//请求服务器 下载记录
                                                dialog.dismiss();
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }, "并没有链接WIFI，是否要继续下载？");
                            } else {
                                downloadDoc(AppContext.prefix + object1.fileUrl, object1.fileType);//下载文档
                                addDownloadRecord(object1.cabinetId);//请求服务器 下载记录
                            }
                        }
                        break;
                    case 12://png
                    case 13://jpeg
                    case 14://jpg
                    case 15://bmp
                    case 16://heic
                        // Images are not downloaded here: the viewer gets the raw fileUrl and
                        // thumbnailUrl without AppContext.prefix, along with the item's name and
                        // id.
                        Intent intent1 = new Intent(this, SZoomImageViewActivity.class);
                        intent1.putExtra("attachName", object1.cbntName);
                        intent1.putExtra("attachUrl", object1.fileUrl);
                        intent1.putExtra("thumbnailUrl", object1.thumbnailUrl);
                        intent1.putExtra("fileId", object1.cabinetId);//资料ID
                        intent1.putExtra("docType", 2);
                        startActivity(intent1);
                        break;
                    default:
                        break;
                }
                // The sheet closes after every preview tap, including types that mapped to -1.
                bottomDialog.dismiss();
                break;
            case R.id.tv_content2://删除
                // The sheet is dismissed at once while the confirmation stays open; cabinetId is
                // read when confirm is pressed, so it is the id stored by the last item tap.
                dialog3 = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog3, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog3.dismiss();
                                break;
                            case R.id.tv_confirm:
                                delFile(cabinetId);
                                dialog3.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                }, "确定要删除吗？");
                bottomDialog.dismiss();
                break;
            case R.id.tv_content3://移动
                // A result code of 6 from the move screen reloads page 1 and passes 6 back to the
                // previous screen.
                Intent intent3 = new Intent(this, DocumentMoveActivity.class);
                intent3.putExtra("fileId", cabinetId);
                startActivityForResult(intent3,3);
                bottomDialog.dismiss();
                break;
            case R.id.tv_content4://下载记录
                Intent intent4 = new Intent(this, DownloadRecord2Activity.class);
                intent4.putExtra("fileId", cabinetId);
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

    private void addDownloadRecord(int cabinetId) {
        // Posts the file id as JSON; failures are ignored, and the response only reaches the
        // handler as message 4, which logs success.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("fileId", cabinetId);
        AZHttpClient.getInstance().postAsyncHttp("https://app-server.example/app/document/addDownload", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();//获得消息
                message.what = 4;//给消息一个标识
                message.obj = response.body().string();//获取请求结果
                mHandler.sendMessage(message);
            }
        });
    }

    private void downloadDoc(String url, String fileType) {
        // The loading dialog is opened first and updated with each progress value; on success it
        // is closed and, unless DownloadUtil reports the literal path img, the file is opened for
        // its fileType, saved under the row's cbntName.
        super.showLoadingDialog2("开始下载");
        DownloadUtil.getInstance().download(this, url, fileType, object1.cbntName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                Document2Activity.super.dismissLoadingDialog();
                if (!TextUtils.equals(filePath,"img")) {//不是图片
                    DownloadUtil.getInstance().openFile(Document2Activity.this, fileType, filePath);
                }
            }

            @Override
            public void onDownloading(int progress) {
                Document2Activity.super.resetDialogText(progress);
            }

            @Override
            public void onDownloadFailed() {
                // On failure a toast is shown and the loading dialog closed; no retry is made.
                DialogUtil.getInstance().makeToast(Document2Activity.this, "下载失败");
                Document2Activity.super.dismissLoadingDialog();
            }
        });
    }

    private void delFileFold(int fileFoldId) {//删:文件夹
        // Sends a DELETE for the folder id; failures are ignored and the response becomes message
        // 9, which closes this screen when the server returns code 1.
        hashMap.clear();
        hashMap.put("fileFoldId", String.valueOf(fileFoldId));
        AZHttpClient.getInstance().deleteAsyncHttp("entpDocument/delFileFold", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();//获得消息
                message.what = 9;//给消息一个标识
                message.obj = response.body().string();//获取请求结果
                mHandler.sendMessage(message);
            }
        });
    }

    private void delFile(int id) {//删：文档
        // Sends a DELETE for one document id; failures are ignored and the response becomes
        // message 10.
        hashMap.clear();
        hashMap.put("id", String.valueOf(id));
        AZHttpClient.getInstance().deleteAsyncHttp("document/delFileCabinet", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();//获得消息
                message.what = 10;//给消息一个标识
                message.obj = response.body().string();//获取请求结果
                mHandler.sendMessage(message);
            }
        });
    }

    public void uploadFile(String path) {
        try {
            //开始上传文件
            final File file = new File(path);
            // The object key comes from CommonUtil for this file and is reused below for the
            // stored URL and thumbnail, so both point at the uploaded object.
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
            // The multipart upload reads the file from the path itself and writes it into the
            // bucket named by the current security token.
            MultipartUploadRequest muRequest = new MultipartUploadRequest(AppContext.securityTokenBean.getBucketName(), finalObjectKey, path);
            //对该请求设置进度回调函数
            muRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {//进度回调
                }
            });
            AppContext.sOSSClient.asyncMultipartUpload(muRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess");
                    // The signed public URL is only logged; what is sent on is the key-based path
                    // built below.
                    String url = AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey);
                    Log.i("OSS", "onSuccess " + url);

                    String fileSize = CommonUtil.getAutoFileOrFilesSize(path);
                    UploadAttach uploadAttach = new UploadAttach();
                    // This path always reports code 1; a failed transfer goes through onFailure
                    // and message 7 instead.
                    uploadAttach.code = 1;
                    uploadAttach.data = uploadAttach.new Upload();
                    // attachUrl is the object key with a leading slash, e.g. key a/b.pdf gives
                    // /a/b.pdf.
                    uploadAttach.data.attachUrl = "/" + finalObjectKey;
                    uploadAttach.data.attachName = file.getName();
                    uploadAttach.data.fileSize = fileSize;
                    uploadAttach.data.uploadstate = 1;
                    uploadAttach.data.attachType = CommonUtil.getAttachType(file);
                    int index = -1;
                    // The type is lower-cased only for this thumbnail check. JPG and jpg both get
                    // a thumbnail URL that asks OSS image processing for a 200 by 200 fill-resized
                    // copy; other types leave thumbnailUrl unset here.
                    switch (uploadAttach.data.attachType.toLowerCase()) {
                        case "png":
                            index = 0;
                            break;
                        case "jpeg":
                            index = 1;
                            break;
                        case "jpg":
                            index = 2;
                            break;
                        case "bmp":
                            index = 3;
                            break;
                        case "heic":
                            index = 4;
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            uploadAttach.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                        default:
                            break;
                    }
                    // attachSize is the length in bytes from File.length(), which uploadDoc sends
                    // as cbntSize; fileSize above is a separate display string.
                    uploadAttach.data.attachSize = file.length();

                    //发送消息到主线程
                    Message message = Message.obtain();
                    message.what = 6;
                    message.obj = uploadAttach;
                    Bundle bundle = new Bundle();
                    bundle.putString("path", path);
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
                    // Client and service failures both end as message 7; only a service failure's
                    // raw message is logged.
                    Message message = Message.obtain();
                    message.what = 7;
                    mHandler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            // Any exception while building or submitting the request is reported the same way as a
            // failed upload.
            e.printStackTrace();
            mHandler.sendEmptyMessage(7);
        }
    }

    private void uploadDoc(String cbntName,long cbntSize,int fileFoldId,String fileType,String fileUrl,String thumbnailUrl) {//上传：文档
        // Registers the uploaded OSS object with the server under folder fileFoldId; message 8
        // then reloads the list on success or shows the server's desc.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cbntName", cbntName);
        jsonObject.addProperty("cbntSize", cbntSize);
        jsonObject.addProperty("fileFoldId", fileFoldId);
        jsonObject.addProperty("fileType", fileType);
        jsonObject.addProperty("fileUrl", fileUrl);
        jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
        AZHttpClient.getInstance().postAsyncHttp("https://app-server.example/app/entpDocument/addFile", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();//获得消息
                message.what = 8;//给消息一个标识
                message.obj = response.body().string();//获取请求结果
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // Result code 6 means another screen changed data. Request codes 1, PICK_FILE_REQUEST and
        // 3 reload page 1, and codes 3, REQUEST_EXTERNAL_STRONGE and 1001 pass 6 on to this
        // screen's caller.
        if (resultCode == 6) {//刷新列表
            switch (requestCode) {
                case 1:
                case PICK_FILE_REQUEST:
                    isRefresh = true;
                    page = 1;
                    initDatas();
                    break;
                case 3://移动
                    isRefresh = true;
                    page = 1;
                    initDatas();
                    setResult(6);//刷新之前的详情
                    break;
                case REQUEST_EXTERNAL_STRONGE://修改标题
                    if (data != null) {
                        tv_title.setText(data.getStringExtra("title"));
                    }
                    setResult(6);//刷新之前的详情
                    break;
                case 1001://文件夹属性
                    setResult(6);//刷新之前的详情
                    finish();//关闭当前页面
                    break;
                default:
                    break;
            }
        }
        // RESULT_OK is checked separately, so a picked file and a create-folder result sharing
        // PICK_FILE_REQUEST are handled by different branches.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICK_FILE_REQUEST://选择文件
                    if (data == null) return;
                    uri = data.getData();
                    selectedFilePath = FilePath.getFileAbsolutePath(this, uri);//这里已经获取到了真实路径
                    // If no path comes back from FilePath, the pick is dropped without a message.
                    if (TextUtils.isEmpty(selectedFilePath)) return;
                    int n = selectedFilePath.lastIndexOf("/");
                    // fileName is the text after the last slash; with no slash, lastIndexOf gives
                    // -1 and the whole path is used.
                    fileName = selectedFilePath.substring(n + 1);
                    fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                    File file = new File(selectedFilePath);
                    // If measuring the size throws, fileSizeMb stays 0 and the file passes the
                    // limit check below.
                    double fileSizeMb = 0;
                    try {
                        fileSizeMb = CommonUtil.FormetFileSize(CommonUtil.getFileSize(file), 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.i("azhu2", "fileSize:" + fileSizeMb);
                    // Files whose measured size is above 50 are refused here, before any upload
                    // starts.
                    if (fileSizeMb > 50) {
                        DialogUtil.getInstance().makeToast(this, "文件过大请在PC端上传");
                        return;
                    }
                    int index = -1;
                    // The extension is the text after the last dot and is matched
                    // case-sensitively. For example, plan.pdf gives pdf, PLAN.PDF gives PDF and is
                    // rejected, and a name with no dot yields the whole path, which matches
                    // nothing; txt is not listed, so it is rejected too.
                    String fileType = selectedFilePath.substring(selectedFilePath.lastIndexOf(".") + 1);
                    switch (fileType) {
                        case "doc":
                            index = 0;
                            break;
                        case "docx":
                            index = 1;
                            break;
                        case "xlsx":
                            index = 2;
                            break;
                        case "xls":
                            index = 3;
                            break;
                        case "ppt":
                            index = 4;
                            break;
                        case "pptx":
                            index = 5;
                            break;
                        case "pdf":
                            index = 6;
                            break;
                        case "dwg":
                            index = 7;
                            break;
                        case "zip":
                            index = 9;
                            break;
                        case "rar":
                            index = 10;
                            break;
                        case "gbq5":
                            index = 11;
                            break;
                        case "png":
                            index = 12;
                            break;
                        case "jpeg":
                            index = 13;
                            break;
                        case "jpg":
                            index = 14;
                            break;
                        case "bmp":
                            index = 15;
                            break;
                        case "heic":
                            index = 16;
                            break;
                        default:
                            break;
                    }
                    // Each listed type starts the upload; the loading dialog shown here stays open
                    // until message 6 or 7 closes it.
                    switch (index) {
                        case 6://pdf
                        case 0://doc
                        case 1://docx
                        case 2://xlsx
                        case 3://xls
                        case 4://ppt
                        case 5://pptx
                        case 7://dwg
                        case 9://zip
                        case 10://rar
                        case 11://gbq5
                        case 12://png
                        case 13://jpeg
                        case 14://jpg
                        case 15://bmp
                        case 16://heic
                            showLoadingDialog2("正在上传");
                            mHandler.sendEmptyMessage(5);//开始上传
                            break;
                        default:
                            DialogUtil.getInstance().makeToast(this, "系统不支持该格式文件");
                            break;
                    }
                    break;
                case CREATE_FINISHED:
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 opens the document picker, without reading grantResults; the
        // permission requests made in this activity use REQUEST_EXTERNAL_STRONGE, which falls to
        // the default branch.
        switch (requestCode) {
            case 2:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, PICK_FILE_REQUEST);
                break;
            default:
                break;
        }
    }

    private void initDialogView3(View v, String fileType) {
        // The first button is kept in a field while the others are locals; all five route to this
        // activity's onClick, where tv_content1 to tv_content5 mean preview or download, delete,
        // move, download records and cancel.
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
        int index = -1;
        // Image types, matched case-sensitively, label the first button as preview; every other
        // type, including unknown ones, labels it as download.
        switch (fileType) {
            case "png":
                index = 0;
                break;
            case "jpeg":
                index = 1;
                break;
            case "jpg":
                index = 2;
                break;
            case "bmp":
                index = 3;
                break;
            case "heic":
                index = 4;
                break;
            default:
                break;
        }
        switch (index) {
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
        // Level 1 shows every action group and the download-record button. Level 2 shows the first
        // group, plus the second only when the current user added the file; levels 3 and 4 show
        // only the first group, and other levels change nothing.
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
            default:
                break;
        }
    }
}
