/*
 * Shows one shared space's file list and runs uploads, downloads and per-file actions against the
 * share endpoints. The list is fetched one page at a time by initDatas, using page, userNo and
 * keyWords. Each response is appended to docResultList, and the adapter is refilled from that
 * list. Uploads go to the OSS client from a background callback, which posts messages 6 or 7 to
 * mHandler on the main looper. Message 6 registers the file through uploadDoc, whose reply comes
 * back as message 8 and reloads the list. Rename and search arrive as EventBus events, so the
 * activity registers at the end of initView and unregisters in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.adapter.SpaceFileAdapter;
import com.renvovex.com.renvovex.adapter.SpaceSourceMenuAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.ShareSpaceBean;
import com.renvovex.com.renvovex.bean.ShareSpaceFileListResp;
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
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.util.FilePath;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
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

public class ShareSpaceDetailActivity extends AZhuBaseActivity {


    /**
     * One-based page number sent as pageNo. A refresh resets it to 1 inside the posted runnable.
     * Load-more raises it right after posting, so the posted request already reads the new value.
     */
    private int page = 1;
    private HashMap<String, Object> hashMap = new HashMap<>();
    private SpaceFileAdapter adapter;
    /**
     * Holds every page fetched since the last refresh. After each response the adapter is cleared
     * and refilled from this list, so the adapter always mirrors it as a whole.
     */
    private List<SpaceFileBean.FileBean> docResultList = new ArrayList<>();
    private LinearLayout ll_nodatas;
    private RefreshRecyclerView recycler_view;
    /**
     * Set by getData(boolean) and read later by the network callback in initDatas and by handler
     * messages 1 and 2. When true, the next response replaces the accumulated list instead of
     * extending it.
     */
    private boolean isRefresh = false;
    private ShareSpaceBean space;
    private ImageView btn_file;
    private ImageView btn_takephoto;
    private ImageView btn_watermark;
    private ImageView btn_picture;
    private CameraGalleryUtil cameraGalleryUtil;
    /**
     * Request code for the watermark camera screen. Its result carries the saved image under the
     * "imagePath" extra.
     */
    private static int CAMERAWATERMARK = 33;
    private Dialog dialog2;
    private Dialog dialog;
    private View notch_view;
    /**
     * Id of the file whose send or share item was tapped. It is kept while the chooser activity is
     * open, so onActivityResult knows which file the chosen users or spaces apply to.
     */
    private int selectedFileId;
    /**
     * The send and share choosers reply with result codes 6 and 16 rather than RESULT_OK.
     * onActivityResult matches on those codes before checking these request codes.
     */
    private static int SEND_TO_REQUEST = 44;
    private static int SHARE_TO_REQUEST = 55;
    private BaseBottomDialog bottomDialog;
    private RelativeLayout rl_back;
    private LinearLayout ll_button1;
    private TextView tv_title, tv_count;
    /**
     * -1 means no creator filter. Any other value is added to the list request as user_no. Picking
     * a creator in the menu sets it, and pull-to-refresh sets it back to -1.
     */
    private int userNo = -1;
    /**
     * null means the keywords parameter is left out. The search event sets it and pull-to-refresh
     * clears it.
     */
    private String keyWords = null;
    private TextView tv_botaz, tv_source;
    private RelativeLayout ll_sources;
    RecyclerView menuRecyclerView;
    LinearLayout menuLayout;
    SpaceSourceMenuAdapter mMenuAdapter;
    SearchFragment mSearchFragment;
    private Dialog dialog3;
    /**
     * Request code passed with the write/read storage permission requests made before downloads
     * and file picks.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 22;
    private static final int TAKE_PHOTO_REQUEST = 11;
    private static final int PICK_FILE_REQUEST = 10;
    /**
     * Shared by every upload path. The album loop overwrites it once per picked item, so
     * uploadFile receives the path as an argument and its callback keeps that copy rather than
     * rereading this field.
     */
    private String selectedFilePath = "";
    /**
     * Built in initView on the main looper, so messages posted from upload and HTTP callbacks run
     * their UI work on the main thread.
     */
    private Handler mHandler;
    private String fileName = "";
    private String fileSize = "";
    private static final int HORIZONTAL_LIST = 0;
    private static final int VERTICAL_LIST = 1;
    private RelativeLayout rl_member;
    private static final int MEMBER_REQUEST = 66;
    /**
     * Read from the "parentId" intent extra in getData(), defaulting to 0. It is later passed into
     * uploadDoc for each uploaded file.
     */
    private int parentId;

    /**
     * Sets up the layout and shows the notch spacer view only on devices that hasNotchScreen
     * reports as notched, so the header clears the cutout. The views used by the other methods are
     * looked up later, in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_share_space_detail);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        // The "space" extra is required: the title, member count and every request URL read its id
        // or name, so a missing extra fails in the lines below.
        space = (ShareSpaceBean) getIntent().getSerializableExtra("space");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        tv_source = findViewById(R.id.tv_source);
        cameraGalleryUtil = new CameraGalleryUtil(this);
        btn_picture = findViewById(R.id.btn_picture);
        btn_file = findViewById(R.id.btn_file);
        btn_takephoto = findViewById(R.id.btn_takephoto);
        btn_watermark = findViewById(R.id.btn_watermark);
        ll_sources = findViewById(R.id.ll_sources);
        // Tapping the creator label goes through onClick to getSource, which fetches the creator
        // list and shows menuLayout.
        ll_sources.setOnClickListener(this);
        menuRecyclerView = findViewById(R.id.menu_recyclerView);
        menuLayout = findViewById(R.id.menu_layout);
        // Tapping the dimmed overlay outside the menu only hides it. The current creator filter is
        // kept.
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuLayout.setVisibility(View.GONE);
            }
        });
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMenuAdapter = new SpaceSourceMenuAdapter();
        menuRecyclerView.setAdapter(mMenuAdapter);
        // Choosing a creator shows that name in green, stores its number as the filter and reloads
        // from page 1. The overlay is hidden afterwards so the refreshed list is visible.
        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpaceSimpleUserBean user = (SpaceSimpleUserBean) adapter.getItem(position);
                tv_source.setText(user.getUser_name());
                tv_source.setTextColor(Color.parseColor("#37cc37"));
                userNo = user.getUser_no();
                getData(true);
                menuLayout.setVisibility(View.GONE);
            }
        });
        // Message codes: 1 and 2 parse a SpaceFileBean list reply, 3 stops the swipe spinner, 5
        // starts the single picked-file upload, 6 and 7 report upload success and failure, and 8
        // carries the reply from registering an uploaded file.
        mHandler = new Handler(Looper.getMainLooper()) {
            // Counts finished uploads (messages 6 and 7) in the current batch and is compared with
            // uploadFiles, so the loading dialog closes only after the last one. Example: three
            // album picks set uploadFiles to 3, the dialog closes on the third message 6, and then
            // the counters go back to 0 and 1.
            int uploadedCount = 0;

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                    case 2:
                        // Parses the JSON string carried in msg.obj. A null parse result skips the
                        // whole block, so the list and empty-state views stay as they were.
                        SpaceFileBean resp = GsonUtils.jsonToBean((String) msg.obj, SpaceFileBean.class);
                        if (resp != null) {
                            if (resp.code == 1) {
                                if (isRefresh) {
                                    docResultList.clear();
                                }
                                // Reports how many items this page returned to the refresh view
                                // before the rows are added.
                                recycler_view.setDataSize(resp.data.data.size());

                                // The empty state here follows this page's size alone, not the
                                // accumulated total.
                                if (resp.data.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    recycler_view.setVisibility(View.VISIBLE);
                                    ll_nodatas.setVisibility(View.GONE);
                                }

                                // Appends, then rebuilds the adapter from the whole list. Example:
                                // ten rows held and a second page of four arrive, so the adapter
                                // is cleared and refilled with fourteen.
                                docResultList.addAll(resp.data.data);

                                adapter.clear();
                                adapter.addAll(docResultList);
                            } else if (resp.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ShareSpaceDetailActivity.this, resp.code);
                            }
                        }

                        break;
                    case 3:
                        //关闭刷新
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    case 5:
                        //选中文件开始上传
                        uploadFile(selectedFilePath);
                        break;
                    case 6:
                        //上传完成
                        uploadedCount++;
                        // A null attach object skips the counting check below, although
                        // uploadedCount has already been raised.
                        UploadAttach uploadAttach = (UploadAttach) msg.obj;
                        if (uploadAttach != null) {
                            if (uploadAttach.code == 1) {

                                // The path comes from the message bundle, not from
                                // selectedFilePath, because an album batch has already moved that
                                // field on to later files by the time each callback arrives.
                                File file = new File(msg.getData().getString("path"));
                                String fileName = file.getName();
                                // Registers the uploaded object with the space. The reply returns
                                // as message 8, which reloads the list, so each file in a batch
                                // triggers its own reload.
                                uploadDoc(fileName, uploadAttach.data.attachSize, parentId, uploadAttach.data.attachType, uploadAttach.data.attachUrl, uploadAttach.data.thumbnailUrl);
                                if (uploadedCount == uploadFiles) {
                                    dismissLoadingDialog();
                                    uploadedCount = 0;
                                    uploadFiles = 1;
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, uploadAttach.desc);
                                if (uploadedCount == uploadFiles) {
                                    dismissLoadingDialog();
                                    uploadedCount = 0;
                                    uploadFiles = 1;
                                }
                            }
                        }

                        break;
                    // A failed upload is counted like a finished one, so the dialog closes once the
                    // batch is complete.
                    case 7:
                        uploadedCount++;
                        DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, "上传失败");
                        if (uploadedCount == uploadFiles) {
                            dismissLoadingDialog();
                            uploadedCount = 0;
                            uploadFiles = 1;
                        }
                        break;
                    case 8:
                        // Reply from uploadDoc. On code 1 the accumulated list is emptied and page
                        // 1 is fetched again. Any other code shows the server's desc text.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                //清空原始列表
                                docResultList.clear();
                                getData(true);
                            } else {
                                DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        // The title and member count come from the passed space first. tv_count is overwritten by
        // user_count from each list reply.
        tv_title.setText(space.getSpace_name());


        rl_member = findViewById(R.id.rl_member);
        rl_member.setVisibility(View.VISIBLE);
        rl_member.setOnClickListener(this);

        tv_count = findViewById(R.id.tv_count);
        tv_count.setText(space.getUser_count() + "");

        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);

        // Row taps are routed by file type. Videos open in the player, images open in the photo
        // viewer with every image in the list, known document types open locally or download
        // first, and anything else shows a toast.
        adapter = new SpaceFileAdapter(this, new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                SpaceFileBean.FileBean fileBean = (SpaceFileBean.FileBean) object;
                String doctype = fileBean.file_type;
                String docurl = fileBean.file_url;
                String name = fileBean.file_name;
                if (!TextUtils.isEmpty(doctype)) {
                    if (DownloadUtil.getInstance().isVideo(doctype)) {
                        Intent intent = new Intent(ShareSpaceDetailActivity.this, MediaPlayerActivity.class);
                        // List entries store a relative file_url, so AppContext.prefix is added
                        // before any URL is handed out.
                        intent.putExtra("videoUrl", AppContext.prefix + docurl);
                        startActivity(intent);
                    } else if (DownloadUtil.getInstance().isImg(doctype)) {
                        // Builds the viewer list from image rows only and finds the tapped row's
                        // index within it. Example: rows [doc, imgA, imgB] with imgB tapped give
                        // attaches [A, B] and position 1.
                        List<SpaceFileBean.FileBean> dataList = adapter.getData();
                        List<Object> attaches = new ArrayList<>();
                        int position = 0;
                        int index = 0;
                        for (SpaceFileBean.FileBean file : dataList) {
                            if (DownloadUtil.getInstance().isImg(file.file_type)) {
                                Attaches attach = new Attaches();
                                attach.setAttachUrl(file.file_url);
                                attaches.add(attach);
                                // Compares by reference, so only the exact row object from the
                                // adapter data sets the position.
                                if (file == fileBean) {
                                    position = index;
                                }
                                index++;
                            }
                        }
                        CommonUtil.toPhotosActivity(ShareSpaceDetailActivity.this, attaches, position);
                    } else if (DownloadUtil.getInstance().isDoc(doctype)) {
                        // The local copy is looked for in the type's download folder under the
                        // name taken from file_name. If it exists, it is opened without any
                        // network access.
                        String fileDir = DownloadUtil.getInstance().getFileDirFromFileType(doctype);
                        File file = new File(fileDir, DownloadUtil.getInstance().getNameFromUrl(name));
                        if (!file.exists()) {
                            // Without write permission the request is sent and the tap ends here.
                            // The user has to tap again after granting.
                            if (ContextCompat.checkSelfPermission(ShareSpaceDetailActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ShareSpaceDetailActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                                return;
                            }
                            // Off Wi-Fi, the download waits for the user to confirm in a prompt.
                            // needOpen is true, so the file opens once the download succeeds.
                            if (!DownloadUtil.getInstance().isWifiConnected(ShareSpaceDetailActivity.this)) {
                                dialog = new Dialog(ShareSpaceDetailActivity.this, R.style.alert_dialog);
                                DialogUtil.getInstance().showDelDialog(dialog, ShareSpaceDetailActivity.this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                downloadDoc(AppContext.prefix + fileBean.file_url, fileBean.file_type, fileBean.file_name, true);
                                                dialog.dismiss();
                                                break;
                                            case R.id.tv_cancel:
                                                dialog.dismiss();
                                                break;
                                        }
                                    }
                                }, "并没有链接WIFI，是否要继续下载？");
                            } else {
                                downloadDoc(AppContext.prefix + fileBean.file_url, fileBean.file_type, fileBean.file_name, true);
                            }
                        } else {
                            DownloadUtil.getInstance().openFile(ShareSpaceDetailActivity.this, fileBean.file_type, file.getAbsolutePath());

                        }
                    } else {
                        DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, "无法打开,请下载~");
                    }
                }
            }
        }, new OnItemSubViewClickListener() {
            @Override
            public void onViewClick(int id, Object object) {
                // Only the more button opens the bottom sheet. initDialogView binds its actions to
                // the tapped row's file.
                if (id == R.id.iv_btn_more) {
                    SpaceFileBean.FileBean fileBean = (SpaceFileBean.FileBean) object;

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

        //下拉刷新
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                tv_source.setTextColor(Color.parseColor("#ff666666"));
                tv_source.setText("创建人");
                mSearchFragment.init();
                userNo = -1;
                keyWords = null;
                getData(true);
            }
        });
        // getData(false) only posts the request, so the page++ that follows runs first. Example:
        // page 1 is shown, load-more raises page to 2, and the posted initDatas requests pageNo=2.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });
        ll_nodatas = findViewById(R.id.ll_nodatas);

        // Registration comes last in initView. search and onRename events can trigger getData,
        // which needs mHandler, the adapter and the list views set up above.
        EventBus.getDefault().register(this);
    }

    /**
     * Wires the bottom sheet for one file. Every action dismisses the sheet, and send and share
     * store the file id first because their results come back later in onActivityResult.
     */
    private void initDialogView(View v, SpaceFileBean.FileBean fileBean) {
        LinearLayout btn_rename = v.findViewById(R.id.btn_rename);
        LinearLayout btn_delete = v.findViewById(R.id.btn_delete);
        LinearLayout btn_download = v.findViewById(R.id.btn_download);
        LinearLayout btn_send = v.findViewById(R.id.btn_send);
        LinearLayout btn_share = v.findViewById(R.id.btn_share);
        TextView btn_cancel = v.findViewById(R.id.btn_cancel);
        /******************************************************************************************************************************************************************************
         *
         * 重命名
         *
         ******************************************************************************************************************************************************************************/
        btn_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog returns the new name through a RenameEvent on EventBus. onRename then
                // calls renameFile.
                RenameFileDialog.newInstance(fileBean.id, fileBean.file_name).show(getSupportFragmentManager(), "rename");
                bottomDialog.dismiss();
            }
        });
        /******************************************************************************************************************************************************************************
         *
         * 删除
         *
         ******************************************************************************************************************************************************************************/
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion only happens after the confirm button in the prompt. Cancel just closes
                // the prompt.
                dialog3 = new Dialog(ShareSpaceDetailActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog3, ShareSpaceDetailActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_confirm:
                                delFile(String.valueOf(fileBean.id));
                                dialog3.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog3.dismiss();
                                break;
                        }
                    }
                }, "确定要删除吗？");
                bottomDialog.dismiss();
            }
        });
        /******************************************************************************************************************************************************************************
         *
         * 下载
         *
         ******************************************************************************************************************************************************************************/
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String doctype = fileBean.file_type;
                if (TextUtils.isEmpty(doctype)) {
                    return;
                }
                // The type is lower-cased before matching, so "PDF" and "pdf" both download. Types
                // not listed fall through to the sheet dismissal without downloading.
                switch (doctype.toLowerCase()) {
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
                        if (ContextCompat.checkSelfPermission(ShareSpaceDetailActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // Without storage permission the request is sent and the switch is
                            // left. The sheet is still dismissed, and no download starts until the
                            // user taps download again.
                            ActivityCompat.requestPermissions(ShareSpaceDetailActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                            break;
                        }
                        if (!DownloadUtil.getInstance().isWifiConnected(ShareSpaceDetailActivity.this)) {
                            dialog = new Dialog(ShareSpaceDetailActivity.this, R.style.alert_dialog);
                            DialogUtil.getInstance().showDelDialog(dialog, ShareSpaceDetailActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.tv_confirm:
                                            // Passes needOpen false, so a menu download is only
                                            // saved and never opened afterwards.
                                            downloadDoc(AppContext.prefix + fileBean.file_url, fileBean.file_type, fileBean.file_name, false);
                                            dialog.dismiss();
                                            break;
                                        case R.id.tv_cancel:
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            }, "并没有链接WIFI，是否要继续下载？");
                        } else {
                            downloadDoc(AppContext.prefix + fileBean.file_url, fileBean.file_type, fileBean.file_name, false);
                        }

                        break;
                }
                bottomDialog.dismiss();
            }
        });

        /******************************************************************************************************************************************************************************
         *
         * 转发
         *
         ******************************************************************************************************************************************************************************/

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser opens with receType 4. Its result returns with result code 6 and the
                // picked users, which onActivityResult pairs with this id.
                selectedFileId = fileBean.id;
                Intent intent = new Intent(ShareSpaceDetailActivity.this, ChoReceiveActivity.class);
                intent.putExtra("receType", 4);
                startActivityForResult(intent, SEND_TO_REQUEST);
                bottomDialog.dismiss();
            }
        });
        /******************************************************************************************************************************************************************************
         *
         * 分享
         *
         ******************************************************************************************************************************************************************************/
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The space chooser returns result code 16 with the "chooseSpace" list, which
                // onActivityResult hands to shareTo with this id.
                selectedFileId = fileBean.id;
                Intent intent = new Intent(ShareSpaceDetailActivity.this, ChoSpaceActivity.class);

                startActivityForResult(intent, SHARE_TO_REQUEST);
                bottomDialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        btn_file.setOnClickListener(this);
        btn_takephoto.setOnClickListener(this);
        btn_watermark.setOnClickListener(this);
        btn_picture.setOnClickListener(this);
    }

    /**
     * Sets the flag right away but defers the request through mHandler. That lets a load-more
     * caller raise page before initDatas reads it, while a refresh resets page to 1 inside the
     * runnable.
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
     * Loads with the current page and filters, page 1 and none at first, without touching
     * isRefresh. It also reads parentId, which later uploads pass on.
     */
    @Override
    public void getData() {

        parentId = getIntent().getIntExtra("parentId", 0);

        initDatas();
    }

    /**
     * Builds the list request from space id, page, a fixed page size of 10 and the optional
     * filters. The reply is merged into docResultList, the adapter is refilled, and the count and
     * empty state are updated.
     */
    private void initDatas() {
        StringBuilder url = new StringBuilder("https://files.example/app/documentNew/share/getSpaceShareFileList?" + "space_id=" + space.getId() + "&pageNo=" + page + "&pageSize=10");
        // Example: userNo 12 and keyWords "plan" on page 2 give pageNo=2, then
        // &user_no=12&keywords=plan added after the base parameters.
        if (userNo != -1) {
            url.append("&user_no=" + userNo);
        }
        if (keyWords != null) {
            url.append("&keywords=" + keyWords);
        }
        ApiUtils.get(url.toString(), new APersenter(this) {
            @Override
            public void onSuccess(String url, String res) {
                // Replies that arrive after the activity is destroyed are dropped before any view
                // is touched.
                if (ShareSpaceDetailActivity.this.isDestroyed()) {
                    return;
                }
                ShareSpaceFileListResp resp = GsonUtils.jsonToBean(res, ShareSpaceFileListResp.class);
                if (resp != null) {
                    // Missing data or fileLists leaves the list as it was, even on a refresh. The
                    // empty-state check below then uses whatever is already held.
                    if (resp.data != null && resp.data.fileLists != null) {
                        if (isRefresh) {
                            docResultList.clear();
                        }
                        recycler_view.setDataSize(resp.data.fileLists.size());
                        docResultList.addAll(resp.data.fileLists);
                        adapter.clear();
                        adapter.addAll(docResultList);
                    }
                }
                // The header count is refreshed from every reply that has data, whatever the page.
                if (resp != null && resp.data != null)
                    tv_count.setText(resp.data.user_count + "");
                // Unlike the handler path, this checks the accumulated list, so a short last page
                // never hides rows already loaded.
                if (docResultList == null || docResultList.size() == 0) {
                    ll_nodatas.setVisibility(View.VISIBLE);
                } else {
                    ll_nodatas.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                }

                // Both success and failure stop the pull-to-refresh spinner, so it never stays
                // running after a reply.
                if (recycler_view.getSwipeRefresh()) {
                    recycler_view.dismissSwipeRefresh();
                }
            }

            @Override
            public void onFailure(String url, String res) {
                //关闭刷新
                if (recycler_view.getSwipeRefresh()) {
                    recycler_view.dismissSwipeRefresh();
                }
            }
        });
    }

    /**
     * Routes taps on the upload buttons, back, creator filter and member list. The upload buttons
     * check permissions first and show PermissionDialog with flag 1 (storage) or 3 (camera and
     * storage) when one is missing.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btn_file:

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog permissionDialog = new PermissionDialog();
                    permissionDialog.flag = 1;
                    permissionDialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
                } else {
                    // Upload paths read AppContext.securityTokenBean and sOSSClient in uploadFile.
                    // Each upload button calls getSecurityToken before its picker opens.
                    AppContext.getInstance().getSecurityToken();
                    clickBtnFile();
                }

                break;
            case R.id.btn_picture:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog permissionDialog = new PermissionDialog();
                    permissionDialog.flag = 1;
                    permissionDialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
                } else {
                    AppContext.getInstance().getSecurityToken();
                    cameraGalleryUtil.gallery();
                }
                break;
            //相机无水印
            case R.id.btn_takephoto:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog permissionDialog = new PermissionDialog();
                    permissionDialog.flag = 3;
                    permissionDialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());

                } else {
                    AppContext.getInstance().getSecurityToken();
                    cameraGalleryUtil.camera();
                }
                break;
            case R.id.btn_watermark:

                // The watermark button calls getSecurityToken before the permission check, so it
                // runs even when the permission dialog is shown instead of the camera.
                AppContext.getInstance().getSecurityToken();
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog permissionDialog = new PermissionDialog();
                    permissionDialog.flag = 3;
                    permissionDialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());

                } else {

                    Intent intent = new Intent(this, CameraWaterMarkActivity.class);
                    intent.putExtra("waterPicture", true);
                    startActivityForResult(intent, CAMERAWATERMARK);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_sources:
                getSource();
                break;
            case R.id.rl_member:
                // The member screen gets the space id and name. Its RESULT_OK reply makes
                // onActivityResult reload page 1, which also refreshes the member count.
                Intent intent = new Intent(this, ShareSpaceMemberListActivity.class);
                intent.putExtra("space_id", space.getId());
                intent.putExtra("space_name", space.getSpace_name());
                startActivityForResult(intent, MEMBER_REQUEST);
                break;
        }
    }

    /**
     * Off Wi-Fi the user confirms first. Then, with write permission, the system document picker
     * opens for any openable type. Without it, permission is requested and the picker is not
     * opened.
     */
    private void clickBtnFile() {
        if (!DownloadUtil.getInstance().isWifiConnected(this)) {
            dialog = new Dialog(this, R.style.alert_dialog);
            DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_confirm:
                            // 1 申请授权读写
                            if (ContextCompat.checkSelfPermission(ShareSpaceDetailActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ShareSpaceDetailActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                            } else {
                                // 3 选择文件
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
            // 1 申请授权读写
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);

            } else {
                // 3 选择文件
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, PICK_FILE_REQUEST);
            }
        }
    }

    /**
     * Size of the current upload batch, compared with the handler's count of messages 6 and 7. It
     * stays 1 for single uploads and is set to the selection size for album picks; the handler
     * sets it back to 1 once a batch finishes.
     */
    private int uploadFiles = 1;

    /**
     * Upload results (album, document picker, camera, watermark camera) and the member screen use
     * RESULT_OK. The send and share choosers reply with 6 and 16 instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 相册多选结果
            if (requestCode == 1) {
                if (data == null) {
                    return;
                }
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.isEmpty()) {
                    return;
                }
                // Set before any upload starts, so even an upload that fails right away is counted
                // against the full batch size.
                uploadFiles = selectList.size();
                showLoadingDialog2("正在上传");
                for (LocalMedia localMedia : selectList) {
                    Log.i("test", "getAndroidQToPath=" + localMedia.getAndroidQToPath());
                    Log.i("test", "getRealPath=" + localMedia.getRealPath());
                    Log.i("test", "getPath=" + localMedia.getPath());
                    Log.i("test", "OriginalPath=" + localMedia.getOriginalPath());
                    // Each item overwrites the shared path before preUpload. preUpload sends
                    // message 7 for an empty path, so a missing real path still counts toward the
                    // batch.
                    selectedFilePath = localMedia.getRealPath();
                    Log.i("test", "selectedFilePath=" + selectedFilePath);
                    preUpload();
                }

            } else if (requestCode == PICK_FILE_REQUEST) {
                if (data == null) {
                    return;
                }
                // An empty resolved path ends the flow with no toast and no loading dialog.
                selectedFilePath = FilePath.getFileAbsolutePath(this, data.getData());

                if (TextUtils.isEmpty(selectedFilePath)) {
                    return;
                }
                // Example: "/sdcard/Download/report.pdf" gives fileName "report.pdf" and typeName
                // "pdf".
                int lastIndex = selectedFilePath.lastIndexOf("/");
                fileName = selectedFilePath.substring(lastIndex + 1);
                fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                File file = new File(selectedFilePath);
                double fileSize2M = 0;
                // A failure while measuring is printed and leaves the size at 0, which passes the
                // limit check below.
                try {
                    fileSize2M = CommonUtil.FormetFileSize(CommonUtil.getFileSize(file), 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("azhu2", "fileSize:" + fileSize2M);
                // Files whose converted size is above 50.0 are rejected with a toast before any
                // upload starts.
                if (fileSize2M > 50.0) {

                    DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, "文件过大请在PC端上传");
                    return;
                }
                // The extension match is case-sensitive, and a path with no dot yields the whole
                // path here. Both cases land in the default branch and get the unsupported-format
                // toast.
                String typeName = selectedFilePath.substring(selectedFilePath.lastIndexOf(".") + 1);
                switch (typeName) {
                    case "jpeg":
                    case "jpg":
                    case "png":
                    case "bmp":
                    case "ppt":
                    case "pptx":
                    case "doc":
                    case "docx":
                    case "xls":
                    case "xlsx":
                    case "pdf":
                    case "dwg":
                    case "rar":
                    case "zip":
                    case "gbq5":
                    case "mp4":
                    case "heic":
                    case "mp3":
                    case "m4a":
                    case "txt":
                    case "xml":
                        //开始上传
                        showLoadingDialog2("正在上传");
                        // The upload runs through handler message 5, which calls uploadFile with
                        // the shared selectedFilePath.
                        mHandler.sendEmptyMessage(5);

                        break;
                    default:
                        DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, "系统不支持该格式文件");
                        break;
                }
            } else if (requestCode == TAKE_PHOTO_REQUEST) {
                // The camera writes to the helper's temp file, so the path comes from there rather
                // than from the result intent.
                selectedFilePath = cameraGalleryUtil.getTempFile().getAbsolutePath();
                if (TextUtils.isEmpty(selectedFilePath)) {
                    return;
                }
                int lastIndex = selectedFilePath.lastIndexOf("/");
                fileName = selectedFilePath.substring(lastIndex + 1);
                fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                Log.i("azhu", "filename :" + fileName);
                //开始上传
                showLoadingDialog2("正在上传");
                uploadFile(selectedFilePath);
            } else if (requestCode == CAMERAWATERMARK) {
                // The watermark screen returns the saved image path as an extra. An empty path
                // ends the flow before the dialog opens.
                selectedFilePath = data.getStringExtra("imagePath");
                if (TextUtils.isEmpty(selectedFilePath)) {
                    return;
                }
                int lastIndex = selectedFilePath.lastIndexOf("/");
                fileName = selectedFilePath.substring(lastIndex + 1);
                fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                Log.i("azhu", "filename :" + fileName);
                //开始上传
                showLoadingDialog2("正在上传");
                uploadFile(selectedFilePath);
            } else if (requestCode == MEMBER_REQUEST) {
                getData(true);
            }
        } else if (resultCode == 6) {     //转发
            if (requestCode == SEND_TO_REQUEST) {
                if (data == null) {
                    return;
                }
                ArrayList<Integer> userNo = data.getIntegerArrayListExtra("userNos");
                ArrayList<String> userName = data.getStringArrayListExtra("userNames");
                List<UserListsBean> userlist = new ArrayList<>();
                // Users are paired by index only when both lists exist and are the same length.
                // Example: three numbers and three names give three users, while three and two
                // give none, so nothing is sent.
                if (userNo != null && userName != null && userNo.size() == userName.size()) {
                    for (int i = 0; i < userNo.size(); i++) {
                        UserListsBean user = new UserListsBean();
                        user.setUser_name(userName.get(i));
                        user.setUser_no(userNo.get(i));
                        userlist.add(user);
                    }
                }
                if (userlist.size() > 0) {
                    sendTo(selectedFileId, userlist);
                }
            }
        } else if (resultCode == 16) {   //分享
            if (requestCode == SHARE_TO_REQUEST) {
                if (data == null) {
                    return;
                }
                ArrayList<SpaceListBeans> list = null;
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The chosen spaces arrive as a serializable list in the extras. A missing or
                    // empty list means nothing is shared.
                    list = (ArrayList<SpaceListBeans>) bundle.getSerializable("chooseSpace");
                }
                if (list != null) {
                    if (list.size() > 0) {
                        shareTo(selectedFileId, list);
                    }
                }
            }
        }


    }

    /**
     * Posts the file id with the full user list to the transfer endpoint. Success shows a toast
     * only, and failure shows the text returned in the failure callback.
     */
    private void sendTo(int fileId, List<UserListsBean> users) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("file_ids", fileId);
        maps.put("userLists", users);
        ApiUtils.post("https://files.example/app/documentNew/share/transSpaceFile", maps, new APersenter(this) {
            @Override
            public void onSuccess(String url, String res) {
                if (ShareSpaceDetailActivity.this.isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, "已转发");
            }

            @Override
            public void onFailure(String url, String res) {
                DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, res);
            }
        });
    }

    /**
     * Reduces each chosen space to its name and id before posting. The share request carries the
     * file id and that list.
     */
    private void shareTo(int fileId, List<SpaceListBeans> spaces) {
        List<SpaceSimpleBean> spaceList = new ArrayList<>();
        for (SpaceListBeans bean : spaces) {
            spaceList.add(new SpaceSimpleBean(bean.getSpace_name(), bean.getId()));
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("file_ids", fileId);
        maps.put("spaceLists", spaceList);
        ApiUtils.post("https://files.example/app/documentNew/share/shareSpaceFile", maps, new APersenter(this) {
            @Override
            public void onSuccess(String url, String res) {
                if (ShareSpaceDetailActivity.this.isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, "已分享");
            }

            @Override
            public void onFailure(String url, String res) {
                DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, res);
            }
        });
    }

    /**
     * Only request code 2 relaunches the document picker here. Any other code, including the
     * storage code used in this activity, gets only the superclass handling.
     */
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
     * Uploads one local file to OSS in parts under a key built from the file, then reports back
     * through mHandler. Message 6 carries an UploadAttach and the path, and message 7 reports
     * failure. Each call sends exactly one of the two, so the batch count stays correct.
     */
    public void uploadFile(String selectedFilePath) {
        try {
            File file = new File(selectedFilePath);
            // The key becomes the stored attachUrl with a leading "/". The bucket comes from
            // AppContext.securityTokenBean, which has to be loaded before this runs.
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(AppContext.securityTokenBean.getBucketName(), finalObjectKey, selectedFilePath);

            // The progress callback is empty, so the loading dialog text does not change during an
            // upload.
            multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });
            AppContext.sOSSClient.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess");
                    Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey));
                    // Uses the path captured as the parameter, not the field, so each upload in a
                    // batch describes its own file.
                    String fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
                    UploadAttach uploadAttach = new UploadAttach();
                    uploadAttach.code = 1;
                    uploadAttach.data = uploadAttach.new Upload();
                    uploadAttach.data.attachUrl = "/" + finalObjectKey;
                    uploadAttach.data.attachName = file.getName();
                    uploadAttach.data.fileSize = fileSize;
                    uploadAttach.data.uploadstate = 1;
                    uploadAttach.data.attachType = CommonUtil.getAttachType(file);
                    // Image types also get a thumbnail URL with an OSS resize-and-fill to 200x200.
                    // Other types leave thumbnailUrl unset.
                    switch (uploadAttach.data.attachType.toLowerCase()) {
                        case "png":
                        case "jpeg":
                        case "jpg":
                        case "bmp":
                        case "heic":

                            uploadAttach.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                    }
                    // The byte length is what uploadDoc sends as attachSize. fileSize keeps a
                    // formatted size string.
                    uploadAttach.data.attachSize = file.length();
                    Message msg = Message.obtain();
                    msg.what = 6;
                    msg.obj = uploadAttach;
                    // The path travels in the message bundle so the handler can name the file
                    // without relying on the shared selectedFilePath.
                    Bundle bundle = new Bundle();
                    bundle.putString("path", selectedFilePath);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Only service errors are logged. Client errors send the same failure message
                    // without a log.
                    if (serviceException != null) {
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    //上传失败
                    Message msg = Message.obtain();
                    msg.what = 7;
                    mHandler.sendMessage(msg);
                }
            });

        } catch (Exception e) {
            // Errors while building the request are printed and reported as message 7.
            e.printStackTrace();
            mHandler.sendEmptyMessage(7);
        }
    }

    /**
     * Registers one uploaded attachment with the current space as a JSON body: an attaches array
     * of one entry plus space_id. The type argument is not placed in the body.
     */
    private void uploadDoc(String name, long size, int type, String attachType, String url, String thumbnail_url) {
        JsonObject requestBody = new JsonObject();
        JsonArray attaches = new JsonArray();
        JsonObject attach = new JsonObject();
        // addTime is the device clock in milliseconds. The user and company numbers come from
        // AppContext.
        attach.addProperty("addTime", System.currentTimeMillis());
        attach.addProperty("addUserNo", AppContext.userNo);
        attach.addProperty("attachName", name);
        attach.addProperty("attachSize", size);
        attach.addProperty("attachType", attachType);
        attach.addProperty("attachUrl", url);
        attach.addProperty("companyNo", AppContext.companyNo);
        attach.addProperty("thumbnailUrl", thumbnail_url);
        attaches.add(attach);
        requestBody.add("attaches", attaches);
        requestBody.addProperty("space_id", space.getId());
        AZHttpClient.getInstance().postAsyncHttp("https://files.example/app/documentNew/share/addSpaceShareFile", requestBody, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply served from cache is dropped, so only a network reply reaches message 8
                // and causes a reload.
                Response res = response.cacheResponse();
                if (res != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 8;
                // The body is read on the HTTP callback thread and only the string is handed to
                // the handler, which parses it on the main thread.
                String resPonse = response.body().string();
                message.obj = resPonse;
                mHandler.sendMessage(message);
            }
        });
    }

    //获取空间创建人
    private void getSource() {
        // Fetches the creator list with type_id 4 for this space. An empty or unparsable reply
        // shows a toast and keeps the menu hidden; otherwise the overlay opens with the new list.
        int type = 4;
        ApiUtils.get(String.format("https://files.example/app/documentNew/share/getSpaceShareUserList?type_id=%1$d&space_id=" + space.getId(), type), new APersenter(ShareSpaceDetailActivity.this) {
            @Override
            public void onSuccess(String url, String res) {
                if (ShareSpaceDetailActivity.this.isDestroyed()) {
                    return;
                }
                List<SpaceSimpleUserBean> resp = GsonUtils.jsonToBean(res, new TypeToken<List<SpaceSimpleUserBean>>() {
                });
                if (resp == null || resp.isEmpty()) {
                    ToastUtil.showToast(ShareSpaceDetailActivity.this, "无创建人", false);
                    return;
                }
                menuLayout.setVisibility(View.VISIBLE);
                mMenuAdapter.setNewData(resp);
            }

            @Override
            public void onFailure(String url, String res) {
            }
        });
    }

    /**
     * Runs on the main thread for each SearchBean posted to EventBus. It stores the keywords and
     * reloads page 1 with the creator filter left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        keyWords = searchBean.keywords;
        getData(true);
    }

    /**
     * Receives the name chosen in RenameFileDialog and sends it for that event's file id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRename(RenameFileDialog.RenameEvent renameEvent) {
        renameFile(renameEvent.id, renameEvent.name);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration at the end of initView, so no events
        // reach a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the file id and space id as query parameters of a DELETE request. On success a toast
     * is shown and page 1 is reloaded, replacing the accumulated list.
     */
    private void delFile(String fileId) {
        ApiUtils.delete(String.format("https://files.example/app/documentNew/share/delSpaceFile?file_ids=%1$s&" +
                "space_id=%2$d", fileId, space.getId()), new APersenter(this) {
            @Override
            public void onSuccess(String url, String res) {
                if (ShareSpaceDetailActivity.this.isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, "已删除");
                getData(true);
            }

            @Override
            public void onFailure(String url, String res) {
                DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, res);
            }
        });
    }

    /**
     * Posts the new name with the file id. On success page 1 is reloaded so the row shows the new
     * name.
     */
    private void renameFile(int id, String name) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("file_name", name);
        maps.put("id", id);
        ApiUtils.post("https://files.example/app/documentNew/share/updSpaceFileName", maps, new APersenter(this) {
            @Override
            public void onSuccess(String url, String res) {
                if (ShareSpaceDetailActivity.this.isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, "已修改");
                getData(true);
            }

            @Override
            public void onFailure(String url, String res) {
                DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, res);
            }
        });
    }

    //下载文件  needOpen：下载后是否需要打开
    private void downloadDoc(String url, String fileType, String fileName, final boolean needOpen) {
        // Shows a loading dialog whose text follows download progress. It is dismissed on success
        // and on failure. When needOpen is set, only document types are opened after saving.
        super.showLoadingDialog2("开始下载");
        DownloadUtil.getInstance().download(this, url, fileType, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                dismissLoadingDialog();
                if (needOpen) {
                    if (DownloadUtil.getInstance().isDoc(fileType)) {
                        DownloadUtil.getInstance().openFile(ShareSpaceDetailActivity.this, fileType, path);
                    }
                }
            }

            @Override
            public void onDownloading(int progress) {
                resetDialogText(progress);
            }

            @Override
            public void onDownloadFailed() {
                DialogUtil.getInstance().makeToast(ShareSpaceDetailActivity.this, "下载失败");
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Uploads the current selectedFilePath without opening a dialog, because the album caller
     * shows one for the whole batch. An empty path sends message 7, so the batch count still
     * reaches its total.
     */
    private void preUpload() {
        if (TextUtils.isEmpty(selectedFilePath)) {
            mHandler.sendEmptyMessage(7);
            return;
        }
        int lastIndex = selectedFilePath.lastIndexOf("/");
        // fileName and fileSize are refreshed for each item, though the upload itself uses only
        // the path.
        fileName = selectedFilePath.substring(lastIndex + 1);
        fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
        Log.i("azhu", "filename :" + fileName);
        //开始上传
        uploadFile(selectedFilePath);
    }

}
