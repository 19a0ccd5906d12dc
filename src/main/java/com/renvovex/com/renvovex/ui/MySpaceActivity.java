/*
 * Shows the signed-in user's personal file space as a paged list that can be filtered by a source
 * user and by search keywords. From the list the user can open, download, rename, delete, forward
 * and share entries. Uploads can start from the gallery, a file picker, the camera, a watermark
 * camera or an incoming VIEW intent. Each file goes to OSS through uploadFile, and the result
 * reaches the main-thread mHandler, which registers the file with the server through uploadDoc and
 * reloads the list on message 8. Paging, filter and batch state live in fields shared by the
 * network callbacks, the handler and onActivityResult.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.adapter.SpaceFileAdapter;
import com.renvovex.com.renvovex.adapter.SpaceSourceMenuAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.LoginBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SecurityTokenBean;
import com.renvovex.com.renvovex.bean.SpaceFileBean;
import com.renvovex.com.renvovex.bean.SpaceListBeans;
import com.renvovex.com.renvovex.bean.SpaceSimpleBean;
import com.renvovex.com.renvovex.bean.SpaceSimpleUserBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.UserListsBean;
import com.renvovex.com.renvovex.camera.CameraWaterMarkActivity;
import com.renvovex.com.renvovex.dialog.PermissionDialog;
import com.renvovex.com.renvovex.dialog.RenameFileDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CameraGalleryUtil;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.util.FilePath;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPUtils;
import com.xyzlf.share.library.util.ToastUtil;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySpaceActivity extends AZhuBaseActivity {
    private final static int HORIZONTAL_LIST = 0;
    private final static int VERTICAL_LIST = 1;
    /**
     * Request code for the system ACTION_GET_CONTENT picker; its result is checked for size and
     * extension before any upload starts.
     */
    private final static int PICK_FILE_REQUEST = 10;
    private static final int TAKE_PHOTO_REQUEST = 11;
    /**
     * Request code for the storage permission prompts raised by the download and file-pick
     * actions; onRequestPermissionsResult takes no action for it, so the user taps again after
     * granting.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 22;
    private View notch_view;

    /**
     * 1-based page number sent as pageNo with a fixed pageSize of 10; refreshes reset it to 1 and
     * the load-more action advances it.
     */
    private int page = 1;
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Every row loaded since the last refresh. After each page the adapter is cleared and refilled
     * from this list, so appended pages keep the earlier rows.
     */
    private List<SpaceFileBean.FileBean> docResultList = new ArrayList<>();
    /**
     * Merge mode for the next list response: true clears docResultList before the new rows are
     * added. getData(boolean) sets it, and the response callback reads it later, so a newer call
     * changes how an older response that is still pending gets merged.
     */
    private boolean isRefresh = false;
    private TextView tv_title, tv_source, tv_botaz;
    private ImageView btn_picture, btn_file, btn_takephoto, btn_watermark;
    private RelativeLayout rl_back, ll_nodatas, ll_sources;
    private RefreshRecyclerView recycler_view;
    private SpaceFileAdapter adapter;
    /**
     * dialog is reused by the Wi-Fi confirmations and dialog3 by the delete confirmation; each is
     * recreated before it is shown, and its click listener dismisses whatever the field holds at
     * that moment.
     */
    private Dialog dialog, dialog2, dialog3;
    private BaseBottomDialog bottomDialog;
    private CameraGalleryUtil cameraGalleryUtil;
    private Handler mHandler;
    private LinearLayout ll_button1;
    /**
     * Stays 0 unless the launching intent carries a parentId extra; it is passed to uploadDoc when
     * message 6 arrives.
     */
    private int parentId;
    /**
     * Source-user filter; -1 leaves user_no out of the list URL.
     */
    private int userNo = -1;
    /**
     * Keyword filter set by SearchBean events; null leaves keywords out of the list URL.
     */
    private String keyWords = null;
    /**
     * Path of the most recently chosen file. Message 5 and initOSS read this field instead of
     * taking a parameter, so they upload whatever it holds when they run.
     */
    private String selectedFilePath = "";
    private String fileName = "";
    private String fileSize = "";
    /**
     * Request codes for the watermark camera, forwarding and sharing screens; they are static but
     * not final.
     */
    private static int CAMERAWATERMARK = 33;
    private static int SEND_TO_REQUEST = 44;
    private static int SHARE_TO_REQUEST = 55;
    /**
     * Number of upload results mHandler waits for before it closes the loading dialog. Gallery
     * batches set it to the selection size, and the handler resets it to 1.
     */
    private int uploadFiles = 1;
    /**
     * Id of the file whose send or share action launched a chooser; onActivityResult reads it when
     * that chooser returns.
     */
    private int selectedFileId;
    SearchFragment mSearchFragment;
    SpaceSourceMenuAdapter mMenuAdapter;
    LinearLayout menuLayout;
    RecyclerView menuRecyclerView;

    /**
     * Shows notch_view only when hasNotchScreen reports a notched display, so the header sits
     * below the cutout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_my_space);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        tv_source = (TextView) findViewById(R.id.tv_source);
        cameraGalleryUtil = new CameraGalleryUtil(this);
        btn_picture = (ImageView) findViewById(R.id.btn_picture);
        btn_file = (ImageView) findViewById(R.id.btn_file);
        btn_takephoto = (ImageView) findViewById(R.id.btn_takephoto);
        btn_watermark = findViewById(R.id.btn_watermark);
        ll_sources = findViewById(R.id.ll_sources);
        ll_sources.setOnClickListener(this);
        menuRecyclerView = findViewById(R.id.menu_recyclerView);
        menuLayout = findViewById(R.id.menu_layout);
        // Tapping the overlay itself closes the source menu and leaves the filter unchanged.
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuLayout.setVisibility(View.GONE);
            }
        });
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMenuAdapter = new SpaceSourceMenuAdapter();
        menuRecyclerView.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpaceSimpleUserBean simpleBean = (SpaceSimpleUserBean) adapter.getItem(position);
                tv_source.setText(simpleBean.getUser_name());
                tv_source.setTextColor(Color.parseColor("#37cc37"));
                userNo = simpleBean.getUser_no();
                getData(true);
                menuLayout.setVisibility(View.GONE);
            }
        });

        mHandler = new Handler(Looper.getMainLooper()) {
            // Counts upload results (messages 6 and 7) across a batch. Once it equals uploadFiles, the
            // loading dialog closes and the counters reset to 0 and 1, so a single-file upload,
            // where uploadFiles stays 1, closes on its first result. Example: picking 3 gallery
            // items sets uploadFiles to 3, and the dialog closes on the third result, successful
            // or not.
            int count = 0;

            // Every branch runs on the main thread because the handler is bound to the main
            // looper, so network and OSS callbacks post here instead of touching views.
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Messages 1 and 2 carry list JSON. Code 1 appends the page, code 7 means
                    // there are no more rows and shows the empty view only on page 1, and any
                    // other code raises a code toast. A body that fails to parse is ignored.
                    case 1:
                    case 2:
                        SpaceFileBean fileBean = GsonUtils.jsonToBean((String) msg.obj, SpaceFileBean.class);
                        if (fileBean != null) {
                            if (fileBean.code == 1) {
                                if (isRefresh) {
                                    docResultList.clear();
                                }
                                // setDataSize receives the size of this page alone, not of the
                                // accumulated list.
                                recycler_view.setDataSize(fileBean.data.data.size());
                                if (fileBean.data.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    recycler_view.setVisibility(View.VISIBLE);
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                docResultList.addAll(fileBean.data.data);
                                adapter.clear();
                                adapter.addAll(docResultList);
                            } else if (fileBean.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(MySpaceActivity.this, fileBean.code);
                            }
                        }
                        break;
                    // Message 3 only ends a running pull-to-refresh animation.
                    case 3:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    // Message 5 starts the upload of a picked file after onActivityResult has
                    // shown the loading dialog; the path is read from selectedFilePath when the
                    // message is handled.
                    case 5:
                        uploadFile(selectedFilePath);
                        break;
                    case 6:
                        count += 1;
                        UploadAttach attach = (UploadAttach) msg.obj;
                        if (attach != null) {
                            // A successful upload is registered with uploadDoc at once, before the
                            // rest of the batch finishes. With 2 files, the first result registers
                            // its file and leaves the dialog open; the second registers its file
                            // and closes it.
                            if (attach.code == 1) {
                                uploadDoc(attach.data.getFilename(), attach.data.attachSize, parentId, attach.data.attachType, attach.data.attachUrl, attach.data.thumbnailUrl);
                                if (count == uploadFiles) {
                                    dismissLoadingDialog();
                                    uploadFiles = 1;
                                    count = 0;
                                }
                            } else {
                                // A rejected result shows the server's desc and still counts
                                // toward the batch.
                                DialogUtil.getInstance().makeToast(MySpaceActivity.this, attach.desc);
                                if (count == uploadFiles) {
                                    dismissLoadingDialog();
                                    uploadFiles = 1;
                                    count = 0;
                                }
                                break;
                            }
                        }
                        break;
                    case 7:
                        // Message 7 is counted like a result, so the dialog closes once the batch is complete.
                        count += 1;
                        DialogUtil.getInstance().makeToast(MySpaceActivity.this, "上传失败");
                        if (count == uploadFiles) {
                            dismissLoadingDialog();
                            uploadFiles = 1;
                            count = 0;
                        }
                        break;
                    // Message 8 is the addMySpaceFile response. On code 1 the list is cleared and
                    // reloaded from page 1, so each file registered in a batch triggers its own
                    // reload.
                    case 8:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                docResultList.clear();
                                getData(true);
                            } else {
                                DialogUtil.getInstance().makeToast(MySpaceActivity.this, baseBean.desc);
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
        tv_title.setText("我的空间");

        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // Opening depends on file_type. Videos stream from AppContext.prefix plus file_url, images
        // open in a viewer over all image rows, documents open from a local copy or are downloaded
        // first, and anything else shows a toast. An empty type does nothing.
        adapter = new SpaceFileAdapter(this, new OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                SpaceFileBean.FileBean fileBean = (SpaceFileBean.FileBean) item;
                if (TextUtils.isEmpty(fileBean.file_type)) {
                    return;
                }
                if (DownloadUtil.getInstance().isVideo(fileBean.file_type)) {
                    Intent intent = new Intent(MySpaceActivity.this, MediaPlayerActivity.class);
                    intent.putExtra("videoUrl", AppContext.prefix + fileBean.file_url);
                    startActivity(intent);
                } else if (DownloadUtil.getInstance().isImg(fileBean.file_type)) {
                    // selection counts only image rows, so it indexes into attaches and not into
                    // the adapter. Example: for rows doc, image A, video, image B, tapping B gives
                    // attaches [A, B] and selection 1. The match compares references, not
                    // contents.
                    int selection = 0;
                    int i = 0;
                    List<SpaceFileBean.FileBean> datas = adapter.getData();
                    List<Object> attaches = new ArrayList<>();
                    for (SpaceFileBean.FileBean bean : datas) {
                        if (DownloadUtil.getInstance().isImg(bean.file_type)) {
                            Attaches at = new Attaches();
                            at.setAttachUrl(bean.file_url);
                            attaches.add(at);
                            if (bean == fileBean) {
                                selection = i;
                            }
                            i++;
                        }
                    }
                    CommonUtil.toPhotosActivity(MySpaceActivity.this, attaches, selection);
                } else if (DownloadUtil.getInstance().isDoc(fileBean.file_type)) {
                    // The local copy is looked up in the directory DownloadUtil picks for the
                    // type, under the name getNameFromUrl returns. If it exists, it opens with no
                    // download.
                    String filePath = DownloadUtil.getInstance().getFileDirFromFileType(fileBean.file_type);
                    File saveFile = new File(filePath, DownloadUtil.getInstance().getNameFromUrl(fileBean.file_url));
                    if (!saveFile.exists()) {
                        // Without write permission, only the permission request is made; the user
                        // taps the row again after granting.
                        if (ContextCompat.checkSelfPermission(MySpaceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // Permission is not granted.
                            ActivityCompat.requestPermissions(MySpaceActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    REQUEST_EXTERNAL_STRONGE);
                        } else {
                            // When not on Wi-Fi, the download waits for confirmation in a dialog;
                            // on Wi-Fi it starts at once. needOpen is true, so a finished document
                            // opens.
                            if (!DownloadUtil.getInstance().isWifiConnected(MySpaceActivity.this)) {
                                dialog = new Dialog(MySpaceActivity.this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, MySpaceActivity.this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_cancel:
                                                dialog.dismiss();
                                                break;
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + fileBean.file_url, fileBean.file_type, fileBean.file_name, true);
                                                dialog.dismiss();
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }, "并没有链接WIFI，是否要继续下载？");
                            } else {
                                downloadDoc(AppContext.prefix + fileBean.file_url, fileBean.file_type, fileBean.file_name, true);
                            }
                        }
                    } else {
                        DownloadUtil.getInstance().openFile(MySpaceActivity.this, fileBean.file_type, saveFile.getAbsolutePath());
                    }
                } else {
                    DialogUtil.getInstance().makeToast(MySpaceActivity.this, "无法打开,请下载~");
                }
            }
        }, new OnItemSubViewClickListener() {
            @Override
            public void onViewClick(int viewId, Object item) {
                // Only the more button opens the bottom sheet. initDialogView binds its view to
                // the row's bean, and the sheet is kept in bottomDialog so each action can dismiss
                // it.
                if (viewId == R.id.iv_btn_more) {
                    SpaceFileBean.FileBean fileBean = (SpaceFileBean.FileBean) item;
                    bottomDialog = BottomDialog.create(getSupportFragmentManager())
                            .setViewListener(new BottomDialog.ViewListener() {
                                @Override
                                public void bindView(View v) {
                                    initDialogView(v, fileBean);
                                }
                            })
                            .setLayoutRes(R.layout.dialog_space_opration)
                            .setDimAmount(0.6f)
                            .setTag("BottomDialog")
                            .show();
                }
            }
        });
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh clears both filters, including the source label and the search fragment,
        // before it reloads page 1.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                tv_source.setTextColor(Color.parseColor("#ff666666"));
                tv_source.setText("来源");
                mSearchFragment.init();
                userNo = -1;
                keyWords = null;
                getData(true);
            }
        });

        // getData(false) only posts the load to mHandler. When this runs on the main thread,
        // page++ runs first and the posted initDatas asks for the next page. Example: with page 1
        // loaded, the request goes out with pageNo=2.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });
        // The empty-state view is looked up by a library layout id, not by an id from this app's
        // R.
        ll_nodatas = findViewById(com.classic.common.R.id.empty_view);
        // Registration here pairs with unregister in onDestroy; search and onRename receive events
        // only in between.
        EventBus.getDefault().register(this);
    }

    /**
     * Gate for handling an incoming shared file. With neither a stored password nor an authCode it
     * only shows a toast. With stored credentials but no AppContext.loginUserName it logs in
     * first, and autoLogin's getData call leads back to fromWeiXinFile through initDatas.
     * Otherwise it handles the intent at once.
     */
    private void weiXinFile() {
        String spasw = InfoConfig.getData(MySpaceActivity.this, "password", "");
        String spak = InfoConfig.getData(MySpaceActivity.this, "authCode", "");
        if (TextUtils.isEmpty(spasw) && TextUtils.isEmpty(spak)) {
            DialogUtil.getInstance().makeToast(MySpaceActivity.this, "请登录后操作～");
            return;
        } else {
            if (TextUtils.isEmpty(AppContext.loginUserName)) {
                autoLogin();
            } else {
                fromWeiXinFile();
            }
        }
    }

    /**
     * Wires the bottom-sheet actions to one file. Send and share first store the file's id in
     * selectedFileId, because the chosen targets come back later through onActivityResult.
     */
    private void initDialogView(View view, SpaceFileBean.FileBean fileBean) {
        LinearLayout rename_layout = view.findViewById(R.id.btn_rename);
        LinearLayout delete_layout = view.findViewById(R.id.btn_delete);
        LinearLayout download_layout = view.findViewById(R.id.btn_download);
        LinearLayout send_layout = view.findViewById(R.id.btn_send);
        LinearLayout share_layout = view.findViewById(R.id.btn_share);
        TextView cancel_button = view.findViewById(R.id.btn_cancel);
        rename_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new name is applied later, when onRename receives
                // RenameFileDialog.RenameEvent.
                RenameFileDialog renameFileDialog = RenameFileDialog.newInstance(fileBean.id, fileBean.file_name);
                renameFileDialog.show(getSupportFragmentManager(), "rename");
                bottomDialog.dismiss();
            }
        });
        delete_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion waits for the confirm button, but the bottom sheet closes at once
                // either way.
                dialog3 = new Dialog(MySpaceActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog3, MySpaceActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog3.dismiss();
                                break;
                            case R.id.tv_confirm:
                                //确认按钮处理
                                delFile(String.valueOf(fileBean.id));
                                dialog3.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                }, "确定要删除吗？");
                bottomDialog.dismiss();
            }
        });

        download_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is lowercased before matching, so PDF and pdf both download; types
                // outside this list skip the download and only close the sheet. An empty type
                // returns before the sheet is dismissed. Downloads from here pass needOpen false,
                // so nothing opens afterwards.
                if (TextUtils.isEmpty(fileBean.file_type)) {
                    return;
                }
                switch (fileBean.file_type.toLowerCase()) {
                    case "doc":
                    case "docx":
                    case "xlsx":
                    case "xls":
                    case "ppt":
                    case "txt":
                    case "pdf":
                    case "dwg":
                    case "pptx":
                    case "zip":
                    case "rar":
                    case "gbq5":
                    case "apk":
                    case "mp3":
                    case "m4a":
                    case "xml":
                    case "mp4":
                    case "png":
                    case "jpeg":
                    case "jpg":
                    case "bmp":
                    case "heic":
                        if (ContextCompat.checkSelfPermission(MySpaceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // Permission is not granted.
                            ActivityCompat.requestPermissions(MySpaceActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    REQUEST_EXTERNAL_STRONGE);
                        } else {
                            if (!DownloadUtil.getInstance().isWifiConnected(MySpaceActivity.this)) {
                                dialog = new Dialog(MySpaceActivity.this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, MySpaceActivity.this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_cancel:
                                                dialog.dismiss();
                                                break;
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + fileBean.file_url, fileBean.file_type, fileBean.file_name, false);
                                                dialog.dismiss();
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }, "并没有链接WIFI，是否要继续下载？");
                            } else {
                                downloadDoc(AppContext.prefix + fileBean.file_url, fileBean.file_type, fileBean.file_name, false);
                            }
                        }
                        break;
                }
                bottomDialog.dismiss();
            }
        });

        send_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ChoReceiveActivity is launched with receType 4; its reply with result code 6
                // supplies the users for sendTo.
                selectedFileId = fileBean.id;
                Intent intent = new Intent(MySpaceActivity.this, ChoReceiveActivity.class);
                intent.putExtra("receType", 4);
                startActivityForResult(intent, SEND_TO_REQUEST);
                bottomDialog.dismiss();
            }
        });

        share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ChoSpaceActivity's reply with result code 16 supplies the spaces for shareTo.
                selectedFileId = fileBean.id;
                Intent intent = new Intent(MySpaceActivity.this, ChoSpaceActivity.class);
                startActivityForResult(intent, SHARE_TO_REQUEST);
                bottomDialog.dismiss();
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * The activity itself handles these clicks in onClick.
     */
    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        btn_picture.setOnClickListener(this);
        btn_file.setOnClickListener(this);
        btn_takephoto.setOnClickListener(this);
        btn_watermark.setOnClickListener(this);
    }

    /**
     * Stores the mode in the isRefresh field at once but defers the request to the main looper,
     * where a refresh first resets page to 1. Both branches call initDatas, so the page reset is
     * the only difference.
     */
    public void getData(final boolean isRefresh) {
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
     * Reads parentId from the launching intent and loads without touching page or isRefresh, so it
     * asks for whatever page is current. autoLogin also calls this after a successful login.
     */
    @Override
    public void getData() {
        parentId = getIntent().getIntExtra("parentId", 0);
        initDatas();
    }

    /**
     * Requests one page of the list. It returns silently unless AppContext has a login name and a
     * password or authCode is stored. Example URL tail with page 2, userNo 7 and no keywords:
     * ?pageNo=2&pageSize=10&user_no=7.
     */
    private void initDatas() {
        String spasw = InfoConfig.getData(MySpaceActivity.this, "password", "");
        String spak = InfoConfig.getData(MySpaceActivity.this, "authCode", "");
        if (TextUtils.isEmpty(AppContext.loginUserName) || (TextUtils.isEmpty(spasw) && TextUtils.isEmpty(spak))) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("https://app-server.example/app/documentNew/mySpace/getMySpaceFileList").append("?pageNo=" + page).append("&pageSize=10");
        if (userNo != -1) {
            sb.append("&user_no=" + userNo);
        }
        if (keyWords != null) {
            sb.append("&keywords=" + keyWords);
        }
        ApiUtils.get(sb.toString(), new APersenter(this) {
            @Override
            public void onSuccess(String url, String result) {
                // A response that arrives after the activity is destroyed is dropped before any
                // view is touched.
                if (isDestroyed()) {
                    return;
                }
                // A pending shared file is handled on each successful load. fromWeiXinFile clears
                // the intent data, so one file is picked up only once.
                fromWeiXinFile();
                SpaceFileBean.SpaceFileData data = GsonUtils.jsonToBean(result, SpaceFileBean.SpaceFileData.class);
                if (data != null) {
                    if (data.data != null) {
                        // isRefresh is read from the field when the response arrives, not captured
                        // when the request was sent.
                        if (isRefresh) {
                            docResultList.clear();
                        }
                        recycler_view.setDataSize(data.data.size());
                        docResultList.addAll(data.data);
                        adapter.clear();
                        adapter.addAll(docResultList);
                        // The empty view follows the accumulated list, so an empty later page
                        // keeps the earlier rows visible.
                        if (docResultList == null || docResultList.size() == 0) {
                            ll_nodatas.setVisibility(View.VISIBLE);
                        } else {
                            ll_nodatas.setVisibility(View.GONE);
                        }
                    }
                }

                if (recycler_view.getSwipeRefresh()) {
                    recycler_view.dismissSwipeRefresh();
                }
                // Since initDatas only sends with a login name and stored credentials, this
                // normally reaches fromWeiXinFile, which returns early because the intent data was
                // cleared above.
                weiXinFile();
            }

            // A failed load only stops the refresh animation; the list stays as it was.
            @Override
            public void onFailure(String url, String str) {
                if (recycler_view.getSwipeRefresh()) {
                    recycler_view.dismissSwipeRefresh();
                }
            }
        });
    }

    /**
     * Each upload source checks its permissions first. Instead of requesting them directly, it
     * shows PermissionDialog with flag 1 for storage, or flag 3 for camera plus storage.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:// 返回
                finish();
                break;
            case R.id.btn_picture:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog dialog = new PermissionDialog();
                    dialog.flag = 1;
                    dialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
                } else {
                    // AppContext's getSecurityToken is called before each source opens; uploadFile
                    // later reads AppContext.securityTokenBean and sOSSClient.
                    AppContext.getInstance().getSecurityToken();
                    cameraGalleryUtil.gallery();
                }
                break;
            case R.id.btn_file:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog dialog = new PermissionDialog();
                    dialog.flag = 1;
                    dialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
                } else {
                    AppContext.getInstance().getSecurityToken();
                    clickBtnFile();
                }
                break;
            case R.id.btn_takephoto:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog dialog = new PermissionDialog();
                    dialog.flag = 3;
                    dialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
                } else {
                    AppContext.getInstance().getSecurityToken();
                    cameraGalleryUtil.camera();
                }
                break;
            case R.id.btn_watermark:
                // Here the token call comes before the permission check, so it runs even when the
                // permission dialog is shown instead.
                AppContext.getInstance().getSecurityToken();
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog dialog = new PermissionDialog();
                    dialog.flag = 3;
                    dialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
                } else {
                    Intent intent = new Intent(MySpaceActivity.this, CameraWaterMarkActivity.class);
                    intent.putExtra("waterPicture", true);
                    startActivityForResult(intent, CAMERAWATERMARK);
                }
                break;
            // The source menu appears only after getSource returns a non-empty list.
            case R.id.ll_sources:
                getSource();
                break;
            default:
                break;
        }
    }

    /**
     * When not on Wi-Fi, asks before opening the picker, and checks storage permission only after
     * the user confirms. On Wi-Fi, checks permission and opens the picker directly. The picker
     * accepts any MIME type; extension filtering happens in onActivityResult.
     */
    private void clickBtnFile() {
        if (!DownloadUtil.getInstance().isWifiConnected(MySpaceActivity.this)) {
            dialog = new Dialog(MySpaceActivity.this, R.style.alert_dialog);
            DialogUtil.getInstance().showDelDialog(dialog, MySpaceActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            dialog.dismiss();
                            break;
                        case R.id.tv_confirm:
                            if (ContextCompat.checkSelfPermission(MySpaceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // Permission is not granted.
                                ActivityCompat.requestPermissions(MySpaceActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                        REQUEST_EXTERNAL_STRONGE);
                            } else {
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
            if (ContextCompat.checkSelfPermission(MySpaceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted.
                ActivityCompat.requestPermissions(MySpaceActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_EXTERNAL_STRONGE);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, PICK_FILE_REQUEST);
            }
        }
    }

    /**
     * Dispatches on the result code first: RESULT_OK carries picked or captured files to upload, 6
     * carries forwarding targets and 16 carries sharing targets. Each upload path shows the
     * loading dialog before starting, and mHandler closes it once uploadFiles results have
     * arrived.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 1 carries a PictureSelector selection. uploadFiles is set to its size
            // before any upload starts, so the handler's count closes the dialog after the last
            // result.
            if (requestCode == 1) {
                if (data == null) {
                    return;
                }
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result == null || result.isEmpty()) {
                    return;
                }
                uploadFiles = result.size();
                showLoadingDialog2("正在上传");
                // Each item is written to selectedFilePath and uploaded at once. uploadFile works
                // from its own path argument, so each upload keeps its own path. preUpload counts
                // an item with no real path as a failure.
                for (LocalMedia item : result) {
                    Log.i("test", "getAndroidQToPath=" + item.getAndroidQToPath());
                    Log.i("test", "getRealPath=" + item.getRealPath());
                    Log.i("test", "getPath=" + item.getPath());
                    Log.i("test", "OriginalPath=" + item.getOriginalPath());
                    selectedFilePath = item.getRealPath();
                    Log.i("test", "selectedFilePath=" + selectedFilePath);
                    preUpload();
                }
            } else if (requestCode == PICK_FILE_REQUEST) {
                if (data == null) {
                    return;
                }
                // A path that FilePath cannot resolve ends the flow here, with no toast.
                selectedFilePath = FilePath.getFileAbsolutePath(MySpaceActivity.this, data.getData());
                if (TextUtils.isEmpty(selectedFilePath)) {
                    return;
                }
                int index = selectedFilePath.lastIndexOf("/");
                fileName = selectedFilePath.substring(index + 1);
                fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                File file = new File(selectedFilePath);
                // If measuring throws, size stays 0 and the checks continue.
                double size = 0;
                try {
                    size = CommonUtil.FormetFileSize(CommonUtil.getFileSize(file), 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("azhu2", "fileSize:" + size);
                // The limit is 50 in the unit FormetFileSize returns when its second argument is
                // 3; a larger file is refused with a toast.
                if (size > 50) {
                    DialogUtil.getInstance().makeToast(this, "文件过大请在PC端上传");
                    return;
                }
                int type = -1;
                // The extension is the text after the last dot and is matched case-sensitively.
                // report.pdf maps to 11 and uploads; REPORT.PDF, or a path with no dot, maps to -1
                // and is refused.
                String typeName = selectedFilePath.substring(selectedFilePath.lastIndexOf(".") + 1);
                switch (typeName) {
                    case "jpeg":
                        type = 1;
                        break;
                    case "png":
                        type = 0;
                        break;
                    case "jpg":
                        type = 2;
                        break;
                    case "bmp":
                        type = 3;
                        break;
                    case "ppt":
                        type = 4;
                        break;
                    case "pptx":
                        type = 5;
                        break;
                    case "doc":
                        type = 6;
                        break;
                    case "docx":
                        type = 7;
                        break;
                    case "xls":
                        type = 8;
                        break;
                    case "xlsx":
                        type = 9;
                        break;
                    case "dwg":
                        type = 10;
                        break;
                    case "pdf":
                        type = 11;
                        break;
                    case "rar":
                        type = 12;
                        break;
                    case "zip":
                        type = 13;
                        break;
                    case "gbq5":
                        type = 14;
                        break;
                    case "mp4":
                        type = 15;
                        break;
                    case "heic":
                        type = 16;
                        break;
                    case "mp3":
                        type = 17;
                        break;
                    case "m4a":
                        type = 18;
                        break;
                    case "txt":
                        type = 19;
                        break;
                    case "xml":
                        type = 20;
                        break;
                }
                // The number only decides accept or refuse. Any value from 0 to 20 sends message
                // 5, which uploads selectedFilePath on the main thread.
                switch (type) {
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
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                        showLoadingDialog2("正在上传");
                        mHandler.sendEmptyMessage(5);
                        break;
                    default:
                        DialogUtil.getInstance().makeToast(this, "系统不支持该格式文件");
                        break;
                }
            } else if (requestCode == TAKE_PHOTO_REQUEST) {
                // The camera writes to CameraGalleryUtil's temp file, so the path is taken from
                // there and not from data. The upload starts directly, without the size and
                // extension checks used for picked files.
                selectedFilePath = cameraGalleryUtil.getTempFile().getAbsolutePath();
                if (TextUtils.isEmpty(selectedFilePath)) {
                    return;
                }
                int index = selectedFilePath.lastIndexOf("/");
                fileName = selectedFilePath.substring(index + 1);
                fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                Log.i("azhu", "filename :" + fileName);
                showLoadingDialog2("正在上传");
                uploadFile(selectedFilePath);
            } else if (requestCode == CAMERAWATERMARK) {
                // The watermark camera returns the path of its saved image in the imagePath extra.
                selectedFilePath = data.getStringExtra("imagePath");
                if (TextUtils.isEmpty(selectedFilePath)) {
                    return;
                }
                int index = selectedFilePath.lastIndexOf("/");
                fileName = selectedFilePath.substring(index + 1);
                fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                Log.i("azhu", "filename :" + fileName);
                showLoadingDialog2("正在上传");
                uploadFile(selectedFilePath);
            }
        } else if (resultCode == 6) {
            if (requestCode == SEND_TO_REQUEST) {
                if (data == null) {
                    return;
                }
                ArrayList<Integer> userNos = data.getIntegerArrayListExtra("userNos");
                ArrayList<String> userNames = data.getStringArrayListExtra("userNames");
                List<UserListsBean> lists = new ArrayList<>();
                if (userNos != null && userNames != null && userNos.size() == userNames.size()) {
                    for (int j = 0; j < userNos.size(); j++) {
                        UserListsBean bean = new UserListsBean();
                        bean.setUser_name(userNames.get(j));
                        bean.setUser_no(userNos.get(j));
                        lists.add(bean);
                    }
                }
                if (lists.size() > 0) {
                    sendTo(selectedFileId, lists);
                }
            }
        } else if (resultCode == 16) {
            if (requestCode == SHARE_TO_REQUEST) {
                if (data == null) {
                    return;
                }
                List<SpaceListBeans> spaceLists = null;
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    spaceLists = (List<SpaceListBeans>) bundle.getSerializable("chooseSpace");
                }
                if (spaceLists != null && spaceLists.size() > 0) {
                    shareTo(selectedFileId, spaceLists);
                }
            }
        }
    }

    /**
     * Posts the single file id as file_ids together with the chosen users. Success only shows a
     * toast; the list is not reloaded.
     */
    private void sendTo(int fileId, List<UserListsBean> userLists) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("file_ids", fileId);
        params.put("userLists", userLists);
        ApiUtils.post("https://app-server.example/app/documentNew/mySpace/transMySpaceFile", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String result) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(MySpaceActivity.this, "已转发");
            }

            @Override
            public void onFailure(String url, String str) {
                DialogUtil.getInstance().makeToast(MySpaceActivity.this, str);
            }
        });
    }

    /**
     * Reduces each chosen space to its name and id before posting, so only those two fields are
     * sent for each space.
     */
    private void shareTo(int fileId, List<SpaceListBeans> spaceLists) {
        List<SpaceSimpleBean> lists = new ArrayList<>();
        for (SpaceListBeans item : spaceLists) {
            lists.add(new SpaceSimpleBean(item.getSpace_name(), item.getId()));
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("file_ids", fileId);
        params.put("spaceLists", lists);
        ApiUtils.post("https://app-server.example/app/documentNew/mySpace/shareMySpaceFile", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String result) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(MySpaceActivity.this, "已分享");
            }

            @Override
            public void onFailure(String url, String str) {
                DialogUtil.getInstance().makeToast(MySpaceActivity.this, str);
            }
        });
    }

    /**
     * Only request code 2 reopens the file picker; the storage requests in this class use code 22,
     * which takes no further action here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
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

    /**
     * Multipart-uploads one file to the bucket named by AppContext.securityTokenBean through
     * AppContext.sOSSClient; both must already be set. Results are posted to mHandler as message 6
     * (success) or 7 (failure). An exception thrown while building the request is printed and
     * posted as message 7.
     */
    public void uploadFile(String filePath) {
        Log.i("AZHU", "MySpaceActivity uploadFile " + filePath);
        try {
            File file = new File(filePath);
            // The object key from CommonUtil.getOSSObjectKey is reused in the stored URL and the
            // thumbnail URL.
            final String objectKey = CommonUtil.getOSSObjectKey(file);
            MultipartUploadRequest put = new MultipartUploadRequest<>(AppContext.securityTokenBean.getBucketName(), objectKey, filePath);
            put.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                    // 进度回调
                }
            });
            // Both callbacks hand their result to mHandler as a message instead of touching views.
            AppContext.sOSSClient.asyncMultipartUpload(put, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    // 上传成功回调
                    Log.i("OSS", "onSuccess");
                    Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), objectKey));
                    String fileSize = CommonUtil.getAutoFileOrFilesSize(filePath);
                    UploadAttach attach = new UploadAttach();
                    attach.code = 1;
                    attach.data = attach.new Upload();
                    // The stored URL is relative: a leading slash followed by the object key.
                    attach.data.attachUrl = "/" + objectKey;
                    attach.data.attachName = file.getName();
                    attach.data.fileSize = fileSize;
                    attach.data.uploadstate = 1;
                    attach.data.attachType = CommonUtil.getAttachType(file);
                    String typeTemp = attach.data.attachType.toLowerCase();
                    int type = -1;
                    // type here only marks image formats, and heic takes the same thumbnail path
                    // as jpeg, png, jpg and bmp. Other formats leave thumbnailUrl unset.
                    switch (typeTemp) {
                        case "jpeg":
                            type = 1;
                            break;
                        case "png":
                            type = 0;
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
                            // The thumbnail points at the same object, with an OSS
                            // image-processing query that fills a 200 by 200 box.
                            attach.data.thumbnailUrl = "/" + objectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                    }
                    // attachSize is the byte length that uploadDoc sends; fileSize holds the
                    // formatted string.
                    attach.data.attachSize = file.length();
                    final Message msg = Message.obtain();
                    msg.what = 6;
                    msg.obj = attach;
                    Bundle bundle = new Bundle();
                    bundle.putString("path", filePath);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 上传失败回调
                    if (serviceException != null) {
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    // Both kinds of failure post message 7, so the batch count still advances;
                    // only a service exception is logged.
                    final Message msg = Message.obtain();
                    msg.what = 7;
                    mHandler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(7);
        }
    }

    /**
     * Registers one uploaded object with the server as a single-entry attaches array, stamped with
     * the current time and the user and company numbers from AppContext. The response body goes to
     * mHandler as message 8, which reloads the list on success. A transport failure posts nothing.
     */
    private void uploadDoc(String attachName, long attachSize, int parentId, String attachType, String attachUrl, String thumbnailUrl) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("addTime", System.currentTimeMillis());
        jsonObject1.addProperty("addUserNo", AppContext.userNo);
        jsonObject1.addProperty("attachName", attachName);
        jsonObject1.addProperty("attachSize", attachSize);
        jsonObject1.addProperty("attachType", attachType);
        jsonObject1.addProperty("attachUrl", attachUrl);
        jsonObject1.addProperty("companyNo", AppContext.companyNo);
        jsonObject1.addProperty("thumbnailUrl", thumbnailUrl);
        jsonArray.add(jsonObject1);
        jsonObject.add("attaches", jsonArray);
        AZHttpClient.getInstance().postAsyncHttp(
                "https://app-server.example/app/documentNew/mySpace/addMySpaceFile",
                jsonObject,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A response served from the HTTP cache is dropped, so only a network
                        // answer leads to message 8.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        final Message msg = Message.obtain();
                        msg.what = 8;
                        // The body is read into a string before posting, because an OkHttp
                        // response body can be consumed only once.
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * Loads the source users from getSpaceShareUserList with type_id 5 and fills the source menu.
     * An empty or unparsable list shows a toast instead, and a request failure is silent.
     */
    private void getSource() {
        ApiUtils.get(String.format("https://app-server.example/app/documentNew/share/getSpaceShareUserList?type_id=%1$d", 5), new APersenter(this) {
            @Override
            public void onSuccess(String url, String result) {
                if (isDestroyed()) {
                    return;
                }
                List<SpaceSimpleUserBean> beans = GsonUtils.jsonToBean(result, new TypeToken<List<SpaceSimpleUserBean>>() {
                });
                if (beans == null || beans.isEmpty()) {
                    ToastUtil.showToast(MySpaceActivity.this, "无来源", false);
                } else {
                    menuLayout.setVisibility(View.VISIBLE);
                    mMenuAdapter.setNewData(beans);
                }
            }

            @Override
            public void onFailure(String url, String str) {

            }
        });
    }

    /**
     * Applies the keywords from a SearchBean event and reloads from page 1; the source filter is
     * kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        keyWords = bean.keywords;
        getData(true);
    }

    /**
     * Forwards a rename confirmed in RenameFileDialog to the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRename(RenameFileDialog.RenameEvent event) {
        renameFile(event.id, event.name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * file_ids is formatted directly into the query string. On success, a toast is shown and page
     * 1 reloads.
     */
    private void delFile(String fileIds) {
        ApiUtils.delete(String.format("https://app-server.example/app/documentNew/mySpace/delMySpaceFile?file_ids=%1$s", fileIds), new APersenter(this) {
            @Override
            public void onSuccess(String url, String result) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(MySpaceActivity.this, "已删除");
                getData(true);
            }

            @Override
            public void onFailure(String url, String str) {
                DialogUtil.getInstance().makeToast(MySpaceActivity.this, str);
            }
        });
    }

    /**
     * Posts the new name with the file id. On success the list reloads from page 1, so the row
     * shows the new name.
     */
    private void renameFile(int fileId, String fileName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("file_name", fileName);
        params.put("id", fileId);
        ApiUtils.post("https://app-server.example/app/documentNew/mySpace/updMySpaceFileName", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String result) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(MySpaceActivity.this, "已修改");
                getData(true);
            }

            @Override
            public void onFailure(String url, String str) {
                DialogUtil.getInstance().makeToast(MySpaceActivity.this, str);
            }
        });
    }

    /**
     * Shows the loading dialog, updates its text with each progress value and closes it on success
     * or failure. A finished file opens only when needOpen is set and the type counts as a
     * document, so downloads started from the bottom sheet never open.
     */
    private void downloadDoc(String url, final String fileType, String fileName, final boolean needOpen) {
        super.showLoadingDialog2("开始下载");
        DownloadUtil.getInstance().download(this, url, fileType, fileName, new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(String filePath) {
                MySpaceActivity.super.dismissLoadingDialog();
                if (needOpen && DownloadUtil.getInstance().isDoc(fileType)) {
                    DownloadUtil.getInstance().openFile(MySpaceActivity.this, fileType, filePath);
                }
            }

            @Override
            public void onDownloading(int progress) {
                MySpaceActivity.super.resetDialogText(progress);
            }

            @Override
            public void onDownloadFailed() {
                DialogUtil.getInstance().makeToast(MySpaceActivity.this, "下载失败");
                MySpaceActivity.super.dismissLoadingDialog();
            }
        });
    }

    /**
     * Handles a file delivered by a VIEW intent whose URI has the provider authority checked
     * below. It resolves a path, shows the loading dialog and starts the upload on a new thread.
     * Clearing the intent data at the end makes repeat calls return early, so the file is uploaded
     * once.
     */
    private void fromWeiXinFile() {
        //微信过来的文件
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        if (Intent.ACTION_VIEW.equals(action)) {
            if ("com.tencent.mm.external.fileprovider".equals(uri.getAuthority())) {
                selectedFilePath = FilePath.getFileAbsolutePath(MySpaceActivity.this, uri);
                if (TextUtils.isEmpty(selectedFilePath)) {
                    return;
                }
                int index = selectedFilePath.lastIndexOf("/");
                fileName = selectedFilePath.substring(index + 1);
                fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                Log.i("azhu", "filename :" + fileName);
                showLoadingDialog2("正在上传");
                new Thread() {
                    public void run() {
                        // With the token and client both present, the upload starts at once.
                        // Otherwise getSecurityToken fetches the token, and initOSS uploads
                        // selectedFilePath when it first creates the client.
                        if (AppContext.securityTokenBean != null && AppContext.sOSSClient != null) {
                            uploadFile(selectedFilePath);
                        } else {
                            getSecurityToken();
                        }
                    }
                }.start();
            }
        }
        intent.setData(null);
    }

    /**
     * Logs in again with the stored username and password and, on code 1, fills AppContext with
     * the employee, company and system values read elsewhere, including the prefix used for file
     * URLs. It then reloads through getData. A failure or any other code does nothing.
     */
    private void autoLogin() {
        AppContext.initXlog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", InfoConfig.getData(this, "username", ""));
        jsonObject.addProperty("pwd", InfoConfig.getData(this, "password", ""));
        jsonObject.addProperty("type", 2);
        jsonObject.addProperty("version_str", DeviceUtils.getVersionName(this));
        jsonObject.addProperty("regist_id", SPUtils.getInstance().getString("registrationId"));
        AZHttpClient.getInstance().postAsyncHttp("https://app-server.example/app/login_regist/login", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String reslut = response.body().string();
                Log.i("Test", "LoginBean==" + reslut);
                LoginBean loginBean = GsonUtils.jsonToBean(reslut, LoginBean.class);
                if (loginBean != null) {
                    if (loginBean.code == 1) {
                        String companyName = loginBean.data.employee.companyName;
                        AppContext.userName = loginBean.data.employee.userName;
                        AppContext.loginUserName = loginBean.data.employee.userName;
                        AppContext.companyNo = loginBean.data.employee.companyNo;
                        AppContext.userNo = loginBean.data.employee.userNo;
                        AppContext.codeCode = loginBean.data.codeCode.codeCode;
                        AppContext.supplierState = loginBean.data.entpPowerCode.supplierState;
                        AppContext.sysType = loginBean.data.employee.sysType;
                        AppContext.upload_url = loginBean.data.systemVO.upload_url;
                        AppContext.prefix = loginBean.data.systemVO.prefix;
                        AppContext.versionStyle = loginBean.data.employee.versionStyle;
                        getData();
                    }
                }
            }
        });
    }

    /**
     * Stores the fetched token in AppContext. The first time, it builds the OSS client and uploads
     * selectedFilePath through initOSS; later calls only swap the client's credentials and start
     * no upload.
     */
    private void getSecurityToken() {
        ApiUtils.get("https://app-server.example/app/attach/getSecurityToken", new APersenter(this) {
            @Override
            public void onSuccess(String url, String result) {
                SecurityTokenBean bean = JSON.parseObject(result, SecurityTokenBean.class);
                AppContext.securityTokenBean = bean;
                if (AppContext.sOSSClient == null) {
                    initOSS(bean);
                } else {
                    OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
                    AppContext.sOSSClient.updateCredentialProvider(credentialProvider);
                }
            }

            @Override
            public void onFailure(String url, String str) {

            }
        });
    }

    /**
     * Builds the shared client on the https endpoint of the token's host, then uploads
     * selectedFilePath at once. In this class it is reached only when a shared file was waiting
     * for credentials.
     */
    private void initOSS(SecurityTokenBean bean) {
        String endpoint = "https://" + bean.getHost();
        OSSStsTokenCredentialProvider stsProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        AppContext.sOSSClient = new OSSClient(getApplicationContext(), endpoint, stsProvider, conf);
        uploadFile(selectedFilePath);
    }

    /**
     * Each focus gain re-runs weiXinFile. Once the intent data has been cleared, these calls reach
     * fromWeiXinFile and return without uploading.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            weiXinFile();
        }
        Log.i("API", "onWindowFocusChanged " + hasFocus);
    }

    /**
     * Upload step for one gallery item. An empty path posts message 7, so the batch still counts
     * the item and the dialog can close; otherwise the item uploads at once.
     */
    private void preUpload() {
        if (TextUtils.isEmpty(selectedFilePath)) {
            mHandler.sendEmptyMessage(7);
            return;
        }
        int index = selectedFilePath.lastIndexOf("/");
        fileName = selectedFilePath.substring(index + 1);
        fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
        Log.i("azhu", "filename :" + fileName);
        uploadFile(selectedFilePath);
    }
}
