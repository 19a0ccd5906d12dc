/*
 * Lets the user compose a site news bulletin and then save it as a draft, publish it, preview it
 * or delete it. A bulletin has a title, up to three text blocks each paired with a picture list, a
 * project, a channel and a home-page banner flag. OkHttp callbacks pass raw response text to
 * mHandler on the main looper under a message code, while save and the draft loader use ApiUtils
 * callbacks directly. The picture fragments own the attachment lists, so attachList is re-read
 * from the first fragment before each request. isHomePageShow is shared by the checkbox, the
 * loaded draft and every request.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ConstruPhotosAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPhotosAddedListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.BuildNewNewBean;
import com.renvovex.com.renvovex.bean.ConsNewsTypeBean;
import com.renvovex.com.renvovex.bean.MainTransferBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.camera.CameraWaterMarkActivity;
import com.renvovex.com.renvovex.camera.PermissionUtils;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.FilePath;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.ImageFactory;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 发布快报页面
 */
public class PushConsNewsActivity extends AZhuBaseActivity implements OnPhotosAddedListener, View.OnLayoutChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Shown in onCreate only when the inherited hasNotchScreen check returns true; otherwise set
     * to GONE so it takes no space in the layout.
     */
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_bottom1;
    private TextView tv_bottom2;
    private TextView tv_bottom3;
    private LinearLayout allView;
    /**
     * Main-looper handler built in initView; the OkHttp requests in this class report through it,
     * so they must not start before initView has run. Codes: 2 publish result, 3 and 5 publish
     * failure, 6 start upload, 7 upload result, 8 upload failure, 9 project list, 10 save result,
     * 11 delete result.
     */
    private Handler mHandler;
    private MyRecyclerView rcy_photos;
    //无数据页面
    private RelativeLayout rl_nodatas;
    private TextView tv_tips, tv_remark;
    private TextView tv_go1, tv_go3;
    private TextView tv_title;

    /**
     * Items for the picture grid adapter: uploaded attachments followed by the string marker
     * "imgadd", which stands for the add tile and is kept last by removing and re-appending it
     * after each change.
     */
    private ArrayList<Object> datas1 = new ArrayList<>();
    private ArrayList<ConsNewsTypeBean.ConsNewsType> typeList = new ArrayList<>();
    private ConstruPhotosAdapter adapter;
    private ArrayList<String> datas3 = new ArrayList<>();
    private RelativeLayout rl_detail;
    private EditText et_content3;  //标题
    private EditText et_content4;  //编辑内容
    private TextView tv_detail, tv_count;
    private LinearLayout ll_detail, ll_proj;
    private ImageView iv_detail, iv_icon;
    /**
     * Screen mode from the editType extra: 1 titles the screen for publishing, 2 for editing and
     * restores the banner checkbox; 0 when the extra is absent, which keeps the layout's title.
     */
    private int editType;
    private Dialog dialog;
    private Dialog dialog2;
    private Intent intentCamera;
    /**
     * Local file path handed from onActivityResult to the code-6 handler case, which uploads it;
     * reset to empty only after a successful upload (code 7 with server code 1).
     */
    private String selectedFilePath = "";
    /**
     * Fixed name for the camera output file in the external storage root, so each capture
     * overwrites the previous one.
     */
    private static String PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Camera output file created in camera(); read again when the camera or crop result returns,
     * so it has to stay set between those calls.
     */
    private File tempFile;
    // 得到的附件
    private List<UploadAttach.Upload> attachList = new ArrayList<>();

    private boolean hasStroage = false;

    private static final int CAMERAWATERMARK = 3;// 水印相机

    /**
     * onActivityResult chooses the camera, gallery and watermark branches by these request codes.
     */
    private static final int PHOTO_REQUEST_CAREMA = 1234;// 拍照获取图片

    private static final int PHOTO_REQUEST_GALLERY = 2345;// 从相册中获取

    private static final int PHOTO_REQUEST_CUT = 23456;// 结果

    public static final String TYPE = "application/octet-stream";

    /**
     * Request code passed to requestPermissions for both the camera and the storage permission
     * requests in camera() and in the two settings dialogs.
     */
    private static final int RESULT_CODE_STARTCAMERA = 5678;
    private static final int RESULT_CODE_STARTPHOTO = 6789;

    /**
     * Multi-select request code; its result appends the select_result list to datas1.
     */
    private static final int REQUEST_IMAGE = 4567;  //多选图片
    private Dialog permisDialog;
    private int projDeptId;
    /**
     * Channel id as an int; from the newsType extra, or parsed from channelId when the channel
     * picker returns. Sent as newsType by rePushConsNews, saveNews and modifyConsNews.
     */
    private int newsType;
    private String newsTypeName;  //由外面传进来  频道
    private String newsTitle;
    private String newsContent;
    LinearLayout ll_content2;
    LinearLayout ll_content1;
    private TextView tv_content1,tv_content2;
    LinearLayout ll_bottom;
    private String typeName="";
    /**
     * Channel id as returned by the channel picker or the channelId extra; addBuildNews sends this
     * string form rather than newsType.
     */
    private String channelId="";
    private CheckBox mCheckBox;
    private int projId;
    private String projName="";
    private String projDeptName;
    /**
     * Id of an existing bulletin from the newsId extra (0 when absent); sent as buildNewId in
     * updates, as buildNewsId in delete, and passed to the preview.
     */
    private int newsId;
    /**
     * Picture lists for the first, second and third text blocks, found by id in onCreate.
     */
    private AddPictureFragment addPictureFragment, addPictureFragment5, addPictureFragment6;
    /**
     * Filled from the project list response (handler code 9); replaced wholesale on each
     * successful load.
     */
    private List<MainTransferBean.MainTransfer> mainTransferList = new ArrayList<>();
    /**
     * Reused query map for initProj and the delete request; cleared before each use so parameters
     * from one request do not leak into the next.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private Bitmap bitmap;
    /**
     * Passed to the preview screen as the isRePub extra.
     */
    private boolean isRePub = false;
    /**
     * Bottom sheet created by onAdded; its buttons send clicks to onClick, whose camera, gallery,
     * cancel and watermark cases each dismiss it.
     */
    private BaseBottomDialog cameraDialog;

    private int isHomePageShow = 2;//1：首页宣传栏同步显示  2：不显示

    private int keyHeight = 100; //软件盘弹起后所占高度阀值
    private int ll_comfirmH = 150; //确认布局高度

    /**
     * Optional second and third blocks; their visibility decides whether save sends their text and
     * pictures, and setData reveals them when the draft has content for them.
     */
    private LinearLayout layout5, layout6;
    private EditText et_content5, et_content6;
    private TextView delete5, delete6;
    /**
     * Saved draft from getMySavedBuildNews; when present, save sends its id so the request refers
     * to that draft.
     */
    BuildNewNewBean buildNewNewBean;

    /**
     * Builds the screen, configures the three picture fragments, limits the text fields and starts
     * loading the user's saved draft, which setData applies when it arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_pushconsnews);
        notch_view = findViewById(R.id.notch_view);
        // hasNotchScreen comes from the base class; the spacer view mirrors its answer.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }

        // 软键盘弹出，不改变原来页面布局
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // The same three settings are applied to each fragment, so all three blocks behave alike;
        // the cast requires the layout's fragments at these ids to be AddPictureFragment
        // instances.
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager()
                .findFragmentById(R.id.addPictureFragment);
        addPictureFragment.count = 20;
        addPictureFragment.isShowTitle = false;
        addPictureFragment.isGalleryVideo = false;
        addPictureFragment5 = (AddPictureFragment) getSupportFragmentManager()
                .findFragmentById(R.id.addPictureFragment5);
        addPictureFragment5.count = 20;
        addPictureFragment5.isShowTitle = false;
        addPictureFragment5.isGalleryVideo = false;
        addPictureFragment6 = (AddPictureFragment) getSupportFragmentManager()
                .findFragmentById(R.id.addPictureFragment6);
        addPictureFragment6.count = 20;
        addPictureFragment6.isShowTitle = false;
        addPictureFragment6.isGalleryVideo = false;

        //限制输入长度为600
        CommonUtil.editTextFilter(et_content4, 600);
        // editTextFilter receives the field references bound in initView; the same 600-character
        // limit is applied to all three content fields.
        CommonUtil.editTextFilter(et_content5, 600);
        CommonUtil.editTextFilter(et_content6, 600);
        // Asynchronous: when it returns non-empty data, setData overwrites the title, the first
        // content field, the checkbox and the picture lists, including anything getData filled in
        // from intent extras.
        getMySavedBuildNews();


        // Replaces the ADJUST_NOTHING mode set above, so the window ends up panning to keep the
        // focused field visible when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Creates mHandler and binds the views; the TextWatcher and checkbox listener are attached
     * here, while click listeners are attached later in setListener.
     */
    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    //建设日志发布
                    case 2:
                        BaseBean baseBean4 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean4 != null) {
                            if (baseBean4.code == 1) {
                                DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "发布成功");
                                dismissLoadingDialog();
                                setResult(6);
                                finish();
                            } else {
                                dismissLoadingDialog();
                                DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, baseBean4.desc);
                            }
                        }
                        break;
                    // Publish request failed at the network level (the onFailure of addBuildNews
                    // or rePushConsNews); code 5 is handled the same way.
                    case 3:
                        DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "发布失败");
                        dismissLoadingDialog();
                        break;
                    case 5:
                        DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "发布失败");
                        dismissLoadingDialog();
                        break;

                    case 6:     //上传图片到服务器或者文件
                        uploadFile(selectedFilePath);
                        break;
                    //  上传文件到服务器之后的回调
                    case 7:
                        // On server code 1 the attachment joins both attachList and datas1, then
                        // the add marker is moved to the end and kept only while at most five
                        // other items remain. Example: with four pictures plus the marker, a fifth
                        // upload gives six items; dropping the marker leaves five, so the marker
                        // returns. With five pictures, the sixth leaves six items and the add tile
                        // disappears. The loading dialog is dismissed in every case.
                        UploadAttach uploadBean = GsonUtils.jsonToBean((String) msg.obj,
                                UploadAttach.class);
                        if (uploadBean != null) {
                            if (uploadBean.code == 1) {
                                // 图片对象
                                if (attachList == null) {
                                    attachList = new ArrayList<>();
                                }
                                attachList.add(uploadBean.data);
                                datas1.add(uploadBean.data);
                                // 先删除后添加
                                for (int i = 0; i < datas1.size(); i++) {
                                    if (TextUtils.equals(String.valueOf(datas1.get(i)), "imgadd")) {
                                        datas1.remove(i);
                                    }
                                }
                                if (datas1.size() <= 5) {//小于6
                                    datas1.add("imgadd");
                                }
                                if (adapter != null) {
                                    adapter.resetData(datas1);
                                }
                                selectedFilePath = "";
                            } else {
                                DialogUtil.getInstance().makeToast(PushConsNewsActivity.this,
                                        uploadBean.desc);
                            }
                        }
                        dismissLoadingDialog();
                        break;
                    // Upload failed at the network level (the onFailure in uploadFile).
                    case 8:
                        dismissLoadingDialog();
                        DialogUtil.getInstance().makeToast(PushConsNewsActivity.this,
                                "文件未找到");
                        break;
                    // Project list from initProj: server code 1 with data fills mainTransferList
                    // and shows the project form. Code 7 means no linked projects and shows the
                    // empty page, whose text depends on AppContext.POWER11: 1 offers to create a
                    // project, 2 asks to contact an administrator, and other values keep the
                    // current text. Other codes show desc.
                    case 9:
                        MainTransferBean mainTransferBean = GsonUtils.jsonToBean((String) msg.obj, MainTransferBean.class);
                        if (mainTransferBean != null) {
                            if (mainTransferBean.code == 1) {
                                if (mainTransferBean.data != null) {
                                    mainTransferList.clear();
                                    mainTransferList.addAll(mainTransferBean.data);
                                    rl_nodatas.setVisibility(View.GONE);
                                    ll_proj.setVisibility(View.VISIBLE);
                                }
                            } else if (mainTransferBean.code == 7) {
                                rl_nodatas.setVisibility(View.VISIBLE);
                                ll_proj.setVisibility(View.GONE);
                                switch (AppContext.POWER11) {
                                    case 1:
                                        tv_tips.setText("您还没有关联的项目，快去创建一个吧！");
                                        tv_go1.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        tv_tips.setText("抱歉！没有与您关联的项目。请联系管理员，\n以免影响您的正常工作。");
                                        break;
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, mainTransferBean.desc);
                            }
                        }
                        break;
                    // Draft save result from saveNews or modifyConsNews: code 1 closes with result
                    // 6 and other codes show desc; no loading dialog is involved because neither
                    // request shows one.
                    case 10:
                        BaseBean baseBean6 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean6 != null) {
                            if (baseBean6.code == 1) {
                                DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "已保存到未发快报");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, baseBean6.desc);
                            }
                        }
                        break;
                    case 11:   //删除快报
                        // A successful delete closes with result 7, the same code the back paths
                        // use.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "已删除");
                                setResult(7);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, baseBean.desc);
                            }
                        }
                        break;

                }
            }
        };
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = findViewById(R.id.ll_bottom);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        ll_content1 = findViewById(R.id.ll_content1);
        ll_content2 = findViewById(R.id.ll_content2);

        ll_proj = (LinearLayout) findViewById(R.id.ll_proj);
        rl_nodatas = (RelativeLayout) findViewById(R.id.rl_nodatas);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_go1 = (TextView) findViewById(R.id.tv_go1);
        tv_go3 = (TextView) findViewById(R.id.tv_go3);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_count = (TextView) findViewById(R.id.tv_count);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);

        tv_bottom1 = (TextView) findViewById(R.id.tv_bottom1);
        tv_bottom2 = (TextView) findViewById(R.id.tv_bottom2);
        tv_bottom3 = (TextView) findViewById(R.id.tv_bottom3);
        initOnTouchState(tv_bottom1);
        initOnTouchState2(tv_bottom2);
        initOnTouchState2(tv_bottom3);

        // The checkbox id comes from another module's R class; its touch area is widened by 100 on
        // each side, and its changes update isHomePageShow through onCheckedChanged.
        mCheckBox = (CheckBox) findViewById(com.baidu.ocr.ui.R.id.checkbox);
        CommonUtil.expandViewTouchDelegate(mCheckBox, 100, 100, 100, 100);
        mCheckBox.setOnCheckedChangeListener(this);

        et_content4 = (EditText) findViewById(R.id.et_content4);
        // One watcher shared by all three content fields: every change that leaves the text longer
        // than 200 characters shows a toast, so typing the 201st and each later character repeats
        // it; the hard 600 limit comes from the filters set in onCreate.
        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int size = s.length();
                if(size>200){
                    DialogUtil.getInstance().makeToast(PushConsNewsActivity.this,"输入字符数已超过限制");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_content4.addTextChangedListener(textWatcher);
        et_content5 = findViewById(R.id.et_content5);
        et_content5.addTextChangedListener(textWatcher);
        et_content6 = findViewById(R.id.et_content6);
        et_content6.addTextChangedListener(textWatcher);
        layout5 = findViewById(R.id.layout5);
        layout6 = findViewById(R.id.layout6);
        delete5 = findViewById(R.id.delete5);
        delete6 = findViewById(R.id.delete6);
        ll_detail = findViewById(R.id.ll_detail);

    }

    /**
     * Routes the screen's clicks to onClick; the bottom-sheet buttons are wired separately in
     * initDialogView each time the sheet is built.
     */
    @Override
    public void setListener() {
        delete5.setOnClickListener(this);
        delete6.setOnClickListener(this);
        ll_detail.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        rl_detail.setOnClickListener(this);

        rl_back.setOnClickListener(this);
        tv_bottom1.setOnClickListener(this);
        tv_bottom2.setOnClickListener(this);
        tv_bottom3.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);

        tv_go1.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
    }

    /**
     * Reads the intent extras into fields and labels, sets the title and bottom-bar labels by
     * editType, hands any passed attachments to the first picture fragment and starts the project
     * list request.
     */
    @Override
    public void getData() {
        typeName = getIntent().getStringExtra("typeName");
        if(!TextUtils.isEmpty(typeName)){   //频道来自主页
            tv_content2.setText(typeName);
            tv_content2.setTextColor(Color.parseColor("#333333"));
        }

        editType = getIntent().getIntExtra("editType", 0);
        projId = getIntent().getIntExtra("projId", 0);
        newsId = getIntent().getIntExtra("newsId", 0);
        projDeptId = getIntent().getIntExtra("projDeptId", 0);

        newsType = getIntent().getIntExtra("newsType", 0);
        newsTypeName = getIntent().getStringExtra("newsTypeName");
        newsTitle = getIntent().getStringExtra("newsTitle");
        newsContent = getIntent().getStringExtra("newsContent");
        projName = getIntent().getStringExtra("projName");
        projDeptName = getIntent().getStringExtra("projDeptName");
        isHomePageShow = getIntent().getIntExtra("isHomePageShow", 2);

        // Dark #333333 marks a label filled from extras; values picked in sub-screens use #666666
        // in onActivityResult.
        if(!TextUtils.isEmpty(projDeptName)){
            tv_content1.setText(projDeptName);
            tv_content1.setTextColor(Color.parseColor("#333333"));
        }
        // Runs after the typeName branch, so newsTypeName wins when both extras are present.
        if(!TextUtils.isEmpty(newsTypeName)){
            tv_content2.setText(newsTypeName);
            tv_content2.setTextColor(Color.parseColor("#333333"));
        }
        // Text is trimmed before display; setSelection puts the cursor after the last character,
        // and any exception it throws is ignored.
        if (!TextUtils.isEmpty(newsTitle)) {
            et_content3.setText(newsTitle.trim());
            try {
                et_content3.setSelection(newsTitle.trim().length());
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(newsContent)) {
            et_content4.setText(newsContent.trim());
            try {
                et_content4.setSelection(newsContent.trim().length());
            } catch (Exception e) {
            }
        }

        channelId = getIntent().getStringExtra("channelId");  //频道Id
        // Values other than 1 and 2 keep the layout's title text.
        switch (editType) {
            // 建设日志发布
            case 1:
                tv_title.setText("发布快报");
                break;
            case 2:
                tv_title.setText("编辑快报");
                if (isHomePageShow == 1) {  //首页宣传栏同步显示
                    mCheckBox.setChecked(true);
                }
                break;
        }
        tv_bottom2.setText("保存");
        tv_bottom3.setText("发布");

        // Unchecked cast of the attaches extra; when present, it is handed to the first picture
        // fragment 300 ms later through the title view's message queue rather than immediately.
        attachList = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");
        if (attachList != null) {
            tv_title.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addPictureFragment.setAttachList2(attachList);
                }
            }, 300);
        }

        tv_remark.setText("快报以施工现场为中心，宣扬企业文化，\n促进项目间勾通与交流。");
        initProj();
        iv_icon.setImageResource(R.mipmap.noproject_prc);
    }

    /**
     * Requests the open projects for moduleType 1. A network failure is ignored, so the form and
     * the empty page keep their current state; a successful reply goes to handler code 9.
     */
    private void initProj() {
        hashMap.clear();
        //建设日志
        hashMap.put("moduleType", "1");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("homepage/getAllOpenProjectList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Replies that OkHttp marks as having a cache response are dropped, so only
                // network replies reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }

                Message msg1 = Message.obtain();
                msg1.what = 9;
                // The body is read here on the OkHttp thread; only the resulting string crosses to
                // the main thread.
                msg1.obj = response.body().string();
                mHandler.sendMessage(msg1);

            }
        });
    }

    /**
     * Shared click handler for the form, the bottom bar, the bottom sheet and the block buttons;
     * the base class sees the click first, and a repeat click on the same view id within
     * FastDoubleClickUtil's window is ignored.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The back arrow reports result 7, as onBackPressed does.
            case R.id.rl_back:
                setResult(7);
                finish();
                break;
            // Project picker with request code 1; onActivityResult reads projId, projName and
            // projDeptName only when it returns result 6.
            case R.id.ll_content1:
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c5");
                intent.putExtra("moduleType",1);
                startActivityForResult(intent, 1);
                break;
            // Channel picker with request code 2; its channelId must be an integer string because
            // onActivityResult parses it into newsType.
            case R.id.ll_content2:
                Intent intent2 = new Intent(this, ConsNewsChannelActivity.class);
                startActivityForResult(intent2, 2);
                break;
            // Preview path: the labels are compared with the placeholder "请选择" to detect an
            // unchosen project or channel, and the title and content are checked without trimming,
            // unlike save. Only the first block and first picture list are passed on, both as the
            // attachList extra and through the static AppContext.objects. A result 6 from request
            // 0 closes this screen.
            case R.id.tv_bottom1:
                if (TextUtils.equals(tv_content1.getText().toString(), "请选择")) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目名称");
                    return;
                }
                if (TextUtils.equals(tv_content2.getText().toString(), "请选择")) {
                    DialogUtil.getInstance().makeToast(this, "请选择快报栏目");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_content4.getText().toString())) {
                    DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "请输入编辑内容");
                    return;
                }
                attachList = addPictureFragment.getAttachList2();
                // Only the first picture list counts here, unlike the save and publish checks
                // below.
                if (isHomePageShow == 1 && attachList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "首页宣传栏同步显示必须添加图片");
                    return;
                }
                ArrayList<Object> objects = new ArrayList<>();
                for (UploadAttach.Upload upload : attachList) {
                    objects.add(upload);
                }

                Intent intent1 = new Intent(this, AddPreviewActivity.class);
                intent1.putExtra("title", et_content3.getText().toString());
                intent1.putExtra("content", et_content4.getText().toString());
                intent1.putExtra("claId", String.valueOf(newsType));
                AppContext.objects = objects;
                intent1.putExtra("projName", projDeptName);
                intent1.putExtra("type", "0");
                intent1.putExtra("attachList", (Serializable) attachList);
                intent1.putExtra("newsId", newsId);
                intent1.putExtra("projId", projId);
                intent1.putExtra("isRePub", isRePub);
                intent1.putExtra("isHomePageShow", isHomePageShow);
                startActivityForResult(intent1, 0);
                break;
            // Save as draft (newsStatus 2): the title and content must be non-blank after
            // trimming, and banner display needs at least one picture in any of the three
            // fragments, hidden blocks included.
            case R.id.tv_bottom2:
                attachList = addPictureFragment.getAttachList2();
                if (TextUtils.isEmpty(et_content3.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_content4.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "请输入编辑内容");
                    return;
                }
                if (isHomePageShow == 1 && attachList.isEmpty() && addPictureFragment5.getAttachList2().isEmpty() && addPictureFragment6.getAttachList2().isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "首页宣传栏同步显示必须添加图片");
                    return;
                }
                save(2);
                break;
            // Publish (newsStatus 1) with the same checks as saving; project and channel are not
            // checked on this path.
            case R.id.tv_bottom3:
                attachList = addPictureFragment.getAttachList2();
                if (TextUtils.isEmpty(et_content3.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_content4.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "请输入编辑内容");
                    return;
                }
                if (isHomePageShow == 1 && attachList.isEmpty() && addPictureFragment5.getAttachList2().isEmpty() && addPictureFragment6.getAttachList2().isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "首页宣传栏同步显示必须添加图片");
                    return;
                }
                save(1);
                break;
            // 打开系统相机
            case R.id.tv_content1:
                camera();
                cameraDialog.dismiss();
                break;
            // 打开本地图库
            case R.id.tv_content2:
                gallery();
                cameraDialog.dismiss();
                break;
            case R.id.tv_content3:
                cameraDialog.dismiss();
                break;
            case R.id.tv_content4: //启动相机 水印
                // Requests the storage, camera and location groups; on success it opens the
                // watermark camera in photo mode with request code CAMERAWATERMARK, and the photo
                // path comes back in onActivityResult.
                PermissionUtils.applicationPermissions(PushConsNewsActivity.this,
                        new PermissionUtils.PermissionListener() {
                            @Override
                            public void onSuccess(Context context) {
                                Intent intent1=new Intent(PushConsNewsActivity.this,CameraWaterMarkActivity.class);
                                intent1.putExtra("waterPicture",true);     //拍照
                                startActivityForResult(intent1,CAMERAWATERMARK);
                            }

                            @Override
                            public void onFailed(Context context) {
                                // The app settings page opens only when both camera and storage
                                // are permanently denied; any other failure just returns.
                                if (AndPermission.hasAlwaysDeniedPermission(context,
                                        Permission.Group.CAMERA)  &&
                                        AndPermission.hasAlwaysDeniedPermission(context,
                                                Permission.Group.STORAGE)) {
                                    AndPermission
                                            .with(context)
                                            .runtime()
                                            .setting()
                                            .start();
                                }

                            }
                        }, Permission.Group.STORAGE,Permission.Group.CAMERA, Permission.Group.LOCATION);
                cameraDialog.dismiss();
                break;
            // On confirm, sends a DELETE with buildNewsId set to newsId and closes the dialog
            // without waiting for the reply; the reply goes to handler code 11, and a network
            // failure is ignored.
            case R.id.rl_detail://删除当前快报
                dialog = new Dialog(PushConsNewsActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, PushConsNewsActivity.this,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        hashMap.clear();
                                        hashMap.put("buildNewsId", String.valueOf(newsId));
                                        AZHttpClient.getInstance();
                                        AZHttpClient.deleteAsyncHttp("buildNews/delBuildNew", hashMap, new Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {

                                            }

                                            @Override
                                            public void onResponse(Call call, Response response) throws IOException {
                                                if (response.cacheResponse() != null) {
                                                    return;
                                                }
                                                Message msg1 = Message.obtain();
                                                msg1.what = 11;
                                                msg1.obj = response.body().string();
                                                mHandler.sendMessage(msg1);
                                            }
                                        });
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }, "确定要删除吗？");
                break;
            // Unpublished bulletins list with request code 3; when it returns result 6, this
            // screen also closes with 6.
            case R.id.tv_detail:
                Intent intent4 = new Intent(PushConsNewsActivity.this, UnPushConsNewsActivity.class);
                startActivityForResult(intent4, 3);
                break;

            case R.id.tv_go1:  //去管理项目
                // Request 45 is shared with staff management; on result 6, onActivityResult
                // re-checks the employee count.
                Intent intent5 = new Intent(PushConsNewsActivity.this, ProjectManageActivity.class);
                startActivityForResult(intent5, 45);
                break;
            case R.id.tv_go3:   //去管理人员
                Intent intent6 = new Intent(PushConsNewsActivity.this, OrganizationActivity.class);
                startActivityForResult(intent6, 45);
                break;
            // Hiding a block keeps its text and pictures in the views, but save stops sending them
            // because it checks visibility.
            case R.id.delete5:
                layout5.setVisibility(View.GONE);
                break;
            case R.id.delete6:
                layout6.setVisibility(View.GONE);
                break;
            // Reveals block 5 first, then block 6; with both visible, the three-block limit is
            // reported.
            case R.id.ll_detail:
                if (layout5.getVisibility() == View.GONE) {
                    layout5.setVisibility(View.VISIBLE);
                } else if (layout6.getVisibility() == View.GONE) {
                    layout6.setVisibility(View.VISIBLE);
                } else {
                    DialogUtil.getInstance().makeToast(this, "最多添加三个内容");
                }
                break;
        }
    }

    //调取相机
    public void camera() {
        // On API 23+, two cases show an explanation dialog, request the permission and return
        // without starting the camera: a missing camera permission, or a granted camera with
        // missing storage read access. Otherwise the output URI is a FileProvider content URI on
        // API 23+ and a plain file URI below.
        intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (hasSdcard()) {
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    PHOTO_FILE_NAME);
            // 从文件中创建uri
            Uri uri = null;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PackageManager.PERMISSION_GRANTED !=
                        ActivityCompat.checkSelfPermission(this, Manifest.permission
                                .CAMERA)) {

                    // createDialog(1) only builds the dialog, while type 2 also shows it; an
                    // existing permisDialog is shown again instead of a new one being built.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA)) {
                        createDialog(1);
                    } else {
                        if (permisDialog != null) {
                            permisDialog.show();
                        } else {
                            createDialog(2);
                        }
                    }
                    ActivityCompat.requestPermissions(this, new String[]{Manifest
                            .permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                    return;
                } else {
                    if (!CommonUtil.openReadPermission(this)) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            createDialog2(1);
                        } else {
                            if (permisDialog != null) {
                                permisDialog.show();
                            } else {
                                createDialog2(2);
                            }
                        }
                        ActivityCompat.requestPermissions(this, new String[]{Manifest
                                .permission.READ_EXTERNAL_STORAGE, Manifest.permission
                                .WRITE_EXTERNAL_STORAGE}, RESULT_CODE_STARTCAMERA);
                        return;
                    } else {
                        // The authority is the package name plus ".image_provider", which must
                        // match a FileProvider declared in the manifest.
                        uri = FileProvider.getUriForFile(getApplicationContext(),
                                getApplicationContext().getPackageName() + ".image_provider",
                                tempFile);
                    }
                }
            } else {
                uri = Uri.fromFile(tempFile);
            }
            intentCamera
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // Without storage, no EXTRA_OUTPUT is set, and the camera returns only a small bitmap in
        // the result's "data" extra.
        startActivityForResult(intentCamera, PHOTO_REQUEST_CAREMA);
    }

    /**
     * Builds the camera permission dialog: its positive button asks again when the permission is
     * already granted, and otherwise opens this app's system details page; the negative button
     * only closes the dialog. Type 2 also shows it at once.
     */
    private void createDialog(int type) {
        permisDialog = new AlertDialog.Builder(this)
                .setTitle("是否打开摄像头权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ActivityCompat.checkSelfPermission(PushConsNewsActivity.this, Manifest
                                .permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(PushConsNewsActivity.this, new
                                    String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                        } else {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The first branch covers API 9 and above; the FROYO branch is reached
                            // only on API 8 or lower and targets the older installed-app details
                            // screen.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings" +
                                        ".APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android" +
                                        ".settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings" +
                                        ".ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        }
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        if (type == 2) {
            permisDialog.show();
        }
    }

    /**
     * Same flow as createDialog for READ_EXTERNAL_STORAGE, sharing the permisDialog field and the
     * RESULT_CODE_STARTCAMERA request code.
     */
    private void createDialog2(int type) {
        permisDialog = new AlertDialog.Builder(this)
                .setTitle("是否打开存储权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ActivityCompat.checkSelfPermission(PushConsNewsActivity.this, Manifest
                                .permission.READ_EXTERNAL_STORAGE) == PackageManager
                                .PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(PushConsNewsActivity.this, new
                                    String[]{Manifest.permission
                                    .READ_EXTERNAL_STORAGE},
                                    RESULT_CODE_STARTCAMERA);
                        } else {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings" +
                                        ".APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android" +
                                        ".settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings" +
                                        ".ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        }
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        if (type == 2) {
            permisDialog.show();
        }
    }

    /*
       发布快报数据保存到服务器
    * */
    private void addBuildNews() {
        // Publishes a new bulletin from the first block only: attachments, trimmed title and
        // content, channelId as newsType, projId and isHomePageShow. The loading dialog shown here
        // is dismissed by handler code 2 or 3.
        attachList = addPictureFragment.getAttachList2();
        showLoadingDialog(R.string.pushing);
        HashMap<String, Object> map = new HashMap<>();
        map.put("attaches", attachList);
        map.put("newsTitle", et_content3.getText().toString().trim());
        map.put("newsContent", et_content4.getText().toString().trim());
        map.put("newsType", channelId);
        map.put("projId", projId);
        map.put("isHomePageShow", isHomePageShow);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp2("https://gc.sitenews.example/app/buildNews/addBuildNews",
                map, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message msg1 = Message.obtain();
                        msg1.what = 3;
                        mHandler.sendMessage(msg1);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message msg1 = Message.obtain();
                        msg1.what = 2;
                        msg1.obj = response.body().string();
                        mHandler.sendMessage(msg1);
                    }
                });
    }

    /*
        重新发布快报 保存到服务器
    * */
    private void rePushConsNews() {
        // Updates and publishes bulletin newsId in one PUT; attaches are left out when the first
        // fragment has none, and newsType is sent in its int form. Replies share handler codes 2
        // and 3 with addBuildNews.
        showLoadingDialog(R.string.pushing);
        HashMap<String, Object> map = new HashMap<>();
        attachList = addPictureFragment.getAttachList2();
        if (attachList.size() > 0) {
            map.put("attaches", attachList);
        }
        map.put("newsTitle", et_content3.getText().toString().trim());
        map.put("newsContent", et_content4.getText().toString().trim());
        map.put("newsType", newsType);
        map.put("buildNewId", newsId);
        map.put("projId", projId);
        map.put("isHomePageShow", isHomePageShow);
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp2("https://gc.sitenews.example/app/buildNews/updAndPushBuildNew", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg1 = Message.obtain();
                msg1.what = 3;
                mHandler.sendMessage(msg1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg1 = Message.obtain();
                msg1.what = 2;
                msg1.obj = response.body().string();
                mHandler.sendMessage(msg1);
            }
        });
    }

    /*
    保存建设新闻到服务器
    * */
    private void saveNews() {
        // Saves the first block as a draft with a POST; the reply goes to handler code 10, a
        // network failure is ignored, and no loading dialog is shown.
        attachList = addPictureFragment.getAttachList2();
        HashMap<String, Object> map = new HashMap<>();
        map.put("attaches", attachList);
        map.put("newsTitle", et_content3.getText().toString().trim());
        map.put("newsContent", et_content4.getText().toString().trim());
        map.put("newsType", newsType);
        map.put("projId", projId);
        map.put("isHomePageShow", isHomePageShow);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp2("https://gc.sitenews.example/app/buildNews/saveBuildNews", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg1 = Message.obtain();
                msg1.what = 10;
                msg1.obj = response.body().string();
                mHandler.sendMessage(msg1);
            }
        });
    }

    /*
    * 修改当前快报内容
    * */
    private void modifyConsNews() {
        // Updates bulletin newsId without publishing; like rePushConsNews it leaves out empty
        // attaches, and like saveNews its reply goes to code 10 and failures are ignored.
        HashMap<String, Object> map = new HashMap<>();
        attachList = addPictureFragment.getAttachList2();
        if (attachList.size() > 0) {
            map.put("attaches", attachList);
        }
        map.put("newsTitle", et_content3.getText().toString().trim());
        map.put("newsContent", et_content4.getText().toString().trim());
        map.put("newsType", newsType);
        map.put("buildNewId", newsId);
        map.put("projId", projId);
        map.put("isHomePageShow", isHomePageShow);
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp2("https://gc.sitenews.example/app/buildNews/updBuildNew", map,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message msg1 = Message.obtain();
                        msg1.what = 10;
                        msg1.obj = response.body().string();
                        mHandler.sendMessage(msg1);
                    }
                });
    }

    /**
     * Called when the picture list asks to add a picture; shows the bottom sheet from
     * dialog_camera with a 0.6 dim, and bindView wires its buttons each time the sheet is shown.
     */
    @Override
    public void onAdded() {
        cameraDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initDialogView(v);
                    }
                })
                .setLayoutRes(R.layout.dialog_camera)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }

    /**
     * Binds the four sheet buttons to onClick, where their ids select camera, gallery, cancel or
     * watermark camera.
     */
    private void initDialogView(View v) {
        TextView _sc1 = (TextView) v.findViewById(R.id.tv_content1);
        TextView _sc2 = (TextView) v.findViewById(R.id.tv_content2);
        TextView _sc3 = (TextView) v.findViewById(R.id.tv_content3);
        TextView _sc4 = (TextView) v.findViewById(R.id.tv_content4);
        _sc1.setOnClickListener(this);
        _sc2.setOnClickListener(this);
        _sc3.setOnClickListener(this);
        _sc4.setOnClickListener(this);

    }

    //从图库选择图片
    public void gallery() {
        // When read access is missing, it only requests the permission with request code 2345 and
        // starts nothing; otherwise it opens the image picker, whose result is handled under
        // PHOTO_REQUEST_GALLERY.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission
                .READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest
                            .permission
                            .READ_EXTERNAL_STORAGE},
                    2345);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, PHOTO_REQUEST_GALLERY);

        }
    }

    /**
     * Picture list callback for removing the item at position; the removal waits for confirmation
     * in deleteDialog.
     */
    @Override
    public void onDeleted(final int position) {
        deleteDialog(position);
    }

    /**
     * On confirm, position indexes both datas1 and attachList, so the two must hold the same items
     * in the same order. The add marker is then moved to the end and kept while fewer than six
     * items remain: deleting one of six pictures leaves five, so the add tile returns.
     */
    private void deleteDialog(final int position) {
        dialog = new Dialog(PushConsNewsActivity.this, R.style.alert_dialog);
        DialogUtil.getInstance().showDelDialog(dialog, PushConsNewsActivity.this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                datas1.remove(position);
                                attachList.remove(position);
                                for (int j = 0; j < datas1.size(); j++) {
                                    if (TextUtils.equals(String.valueOf(datas1.get(j)), "imgadd")) {
                                        datas1.remove(j);
                                    }
                                }
                                if (datas1.size() < 6) {
                                    datas1.add("imgadd");
                                }
                                if (adapter != null) {
                                    adapter.resetData(datas1);
                                }
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该图片吗?");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two independent parts: results 6 and 9 from sub-screens are handled by request code
        // first, then the picture branches run by request code whatever the result code, as long
        // as their data checks pass.
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 is the success code the sub-screens return.
        if(resultCode==6){
            switch (requestCode){
                case 0:   //发布 关闭
                    setResult(resultCode);
                    finish();
                    break;
                case 1:   //选择项目
                    if(data!=null){
                        projId = data.getIntExtra("projId",0);
                        projName = data.getStringExtra("projName");
                        projDeptName = data.getStringExtra("projDeptName");
                        tv_content1.setText(projName);
                        tv_content1.setTextColor(Color.parseColor("#666666"));
                    }
                    break;
                case 2:  //频道
                    if(data!=null){
                        channelId = data.getStringExtra("channelId");
                        // Integer.valueOf throws NumberFormatException for a missing or
                        // non-numeric channelId, so the picker must return digits; for example
                        // "12" gives newsType 12.
                        newsType = Integer.valueOf(channelId);
                        String channelName = data.getStringExtra("title");
                        tv_content2.setText(channelName);
                        tv_content2.setTextColor(Color.parseColor("#666666"));
                    }
                    break;
                case 3:
                    setResult(6);
                    finish();
                    break;
                case 45:
                    // With fewer than three employees, the empty page asks for more staff;
                    // otherwise the project list is reloaded, and handler code 9 can then hide the
                    // empty page again.
                    if (AppContext.empCount < 3) {
                        tv_tips.setText("体验全部功能,企业人员应不少于3人\n快去添加吧!");
                        rl_nodatas.setVisibility(View.VISIBLE);
                        tv_go1.setVisibility(View.GONE);
                        tv_go3.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.mipmap.noone_prc);
                    } else {
                        tv_go3.setVisibility(View.GONE);
                        tv_remark.setText("快报以施工现场为中心，宣扬企业文化，促进项目间勾通与交流。");
                        initProj();
                        iv_icon.setImageResource(R.mipmap.noproject_prc);
                    }
                    break;
            }
        }else if(resultCode==9){
            setResult(6);
        }

        if (requestCode == PHOTO_REQUEST_GALLERY) {
            // The picked image's file path is resolved and uploaded through handler code 6, which
            // is queued 200 ms after the upload dialog is shown.
            if (data != null) {
                // 获取图片
                selectedFilePath = FilePath.getFileAbsolutePath(PushConsNewsActivity.this, data
                        .getData());
                dismissLoadingDialog();
                showLoadingDialog2("正在上传");
                Message msg = Message.obtain();
                msg.what = 6;
                mHandler.sendMessageDelayed(msg, 200);
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA) {
            // A result that carries a data URI goes to the crop screen, while data without a URI
            // returns without doing anything. No data with RESULT_OK and tempFile set means the
            // photo was written to tempFile, which is uploaded directly after the add marker is
            // removed.
            if (data != null) {
                if (data.getData() == null) {
                    return;
                }
                if (hasSdcard()) {
                    crop(Uri.fromFile(tempFile)); // 对图片进行裁剪处理
                } else {
                    DialogUtil.getInstance().makeToast(PushConsNewsActivity.this,
                            "未找到存储卡，无法存储照片");
                }
            } else {
                if (resultCode != RESULT_OK || tempFile == null) {

                }else{
                    for (int i = 0; i < datas1.size(); i++) {
                        if (TextUtils.equals(String.valueOf(datas1.get(i)), "imgadd")) {
                            datas1.remove(i);
                        }
                    }
                    selectedFilePath = FilePath.getFileAbsolutePath(PushConsNewsActivity.this, Uri
                            .fromFile(tempFile));
                    showLoadingDialog2("正在上传");
                    Message msg = Message.obtain();
                    msg.what = 6;
                    mHandler.sendMessageDelayed(msg, 200);
                }

            }
        }
        // Appends the select_result paths to datas1 and shows the loading dialog; data must not be
        // null for this request code.
        if (requestCode == REQUEST_IMAGE) {
            showLoadingDialog(R.string.load_ing);
            datas3.clear();
            datas1.addAll(data.getStringArrayListExtra("select_result"));
        }
        // The watermark camera returns the saved photo's path in imagePath, which is uploaded
        // through handler code 6.
        if(requestCode==CAMERAWATERMARK){
            if (data != null) {
                // 获取图片
                selectedFilePath = data.getStringExtra("imagePath");
                showLoadingDialog2("正在上传");
                Message msg = Message.obtain();
                msg.what = 6;
                mHandler.sendMessageDelayed(msg, 200);
            }
        }
    }

    //建设日志裁剪设置
    private void crop(Uri uri) {
        // Asks a system crop activity for a square 250 by 250 JPEG with the bitmap returned in the
        // result. The source is tempFile, shared through FileProvider with read permission on API
        // 24+ and as a file URI below that.
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri tempUri = null;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tempUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext()
                    .getPackageName() + ".image_provider", tempFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            tempUri = Uri.fromFile(tempFile);
        }
        intent.setDataAndType(tempUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * Runs on the main thread from handler code 6: decodes the image, scales it with
     * ImageFactory.ratio against AppContext.width and height, and writes it back as JPEG. It then
     * posts a multipart form with a fixed username field and an mFile part. Only the network call
     * is asynchronous; the reply goes to handler code 7 and a failure to code 8.
     */
    public void uploadFile(final String path) {
        // 压缩图片并写回原路径
        RequestBody requestFile = null;
        try {
            Bitmap bmp = CommonUtil.getBitmap(path);
            bmp = ImageFactory.ratio(bmp, AppContext.width, AppContext.height);
            requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), saveFile(bmp, path));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // 获取文件名
            String filename = new File(path).getName();
            // The file name is URL-encoded for the Content-Disposition header; for example "site
            // photo.jpg" becomes "site+photo.jpg".
            String filename2 = URLEncoder.encode(filename, "UTF-8");
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(
                    Headers.of("Content-Disposition", "form-data; name=\"username\""), RequestBody
                            .create(null, "HGR"));
            builder.addPart(Headers.of("Content-Disposition", "form-data; " +
                            "name=\"mFile\"; filename=\"" + filename2 + "\""),
                    requestFile);
            RequestBody requestBody = builder.build();
            // A new client is built for each upload with 30-second connect and read timeouts; it
            // shares AppContext.cookieJar, so cookies held there are sent with the upload.
            OkHttpClient client = new OkHttpClient.Builder().cookieJar(AppContext.cookieJar)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            // The target is the fixed base address plus AppContext.upload_url.
            final Request request = new Request.Builder().url("https://gc.sitenews.example/app/" +
                    AppContext.upload_url).post(requestBody).build();

            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Message msg3 = Message.obtain();
                    msg3.what = 8;
                    mHandler.sendMessage(msg3);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.cacheResponse() != null) {
                        return;
                    }
                    // 创建消息
                    Message msg2 = Message.obtain();
                    msg2.what = 7;
                    msg2.obj = response.body().string();
                    mHandler.sendMessage(msg2);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 将图片压缩为JPEG保存到指定路径
    public File saveFile(final Bitmap bm, final String path)
            throws IOException {
        // Writes the bitmap over the file at path as JPEG at quality 80 and returns that file for
        // the request body; the stream is flushed and closed before returning, so the body reads
        // the finished file.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        File myCaptureFile = new File(path);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return myCaptureFile;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getNoPushedBuildNewsCount() {
        // Shows the unpublished-bulletin count badge only when the reply is a positive number; an
        // empty reply or zero leaves the badge as it is, and a non-numeric reply makes
        // Integer.valueOf throw.
        ApiUtils.get("https://gc.sitenews.example/app/buildNews/getNoPushedBuildNewsCount", null, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                if (!TextUtils.isEmpty(data)) {
                    if (Integer.valueOf(data) > 0) {
                        tv_count.setVisibility(View.VISIBLE);
                        tv_count.setText(data);
                    }
                }
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps the checkbox to isHomePageShow: 1 shows the bulletin on the home-page banner and 2
        // does not; every request reads this field.
        if (isChecked) {
            isHomePageShow = 1;
        } else {
            isHomePageShow = 2;
        }
    }

    @Override
    public void onBackPressed() {
        // Reports result 7, like the back arrow.
        setResult(7);
        super.onBackPressed();
    }

    /*
     * 发布保存操作
     */
    private void save(final int newsStatus) {
        // Sends all visible blocks in one request: newsStatus 1 publishes and 2 saves. attaches1
        // and newsContent1 are always present, the block 2 and block 3 fields only when their
        // layouts are visible, and id only when a draft was loaded. The loading dialog spans
        // onStart to onFinish.
        HashMap<String, Object> map = new HashMap<>();
        if (buildNewNewBean != null) {
            map.put("id", buildNewNewBean.getId());
        }
        map.put("newsTitle", et_content3.getText().toString().trim());
        map.put("newsStatus", newsStatus); //1：发布，2：保存
        map.put("isHomePageShow", isHomePageShow);  //首页宣传栏同步显示
        //内容
        map.put("attaches1", addPictureFragment.getAttachList2());
        if (layout5.getVisibility() == View.VISIBLE) {
            map.put("attaches2", addPictureFragment5.getAttachList2());
        }
        if (layout6.getVisibility() == View.VISIBLE) {
            map.put("attaches3", addPictureFragment6.getAttachList2());
        }
        map.put("newsContent1", et_content4.getText().toString().trim());
        if (layout5.getVisibility() == View.VISIBLE) {
            map.put("newsContent2", et_content5.getText().toString().trim());
        }
        if (layout6.getVisibility() == View.VISIBLE) {
            map.put("newsContent3", et_content6.getText().toString().trim());
        }
        ApiUtils.post("https://gc.sitenews.example/app/buildNews/addBuildNewsNew",
                map, new APersenter(this) {
                    @Override
                    public void onStart(String msg) {
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(String msg, String data) {
                        // Callbacks after the activity is destroyed skip the UI work; on success
                        // the screen finishes without a result code being set.
                        if (PushConsNewsActivity.this.isDestroyed()) {
                            return;
                        }
                        if (newsStatus == 1) {
                            DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "发布成功");
                        } else {
                            DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "保存成功");
                        }
                        PushConsNewsActivity.this.finish();
                    }

                    @Override
                    public void onFailure(String msg, String data) {
                        if (PushConsNewsActivity.this.isDestroyed()) {
                            return;
                        }
                        if (newsStatus == 1) {
                            DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "发布失败");
                        } else {
                            DialogUtil.getInstance().makeToast(PushConsNewsActivity.this, "保存失败");
                        }
                    }

                    @Override
                    public void onFinish(String msg) {
                        loadingDialog.dismiss();
                    }
                });
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

    private void getMySavedBuildNews() {
        // Loads the user's saved draft; only a non-empty reply is parsed and applied by setData,
        // and a failure leaves the form as it is.
        ApiUtils.get("https://gc.sitenews.example/app/buildNews/getMySavedBuildNews", new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                if (PushConsNewsActivity.this.isDestroyed()) {
                    return;
                }
                if (!TextUtils.isEmpty(data)) {
                    buildNewNewBean = GsonUtils.jsonToBean(data, BuildNewNewBean.class);
                    setData();
                }
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    private void setData() {
        // Only a value of 1 changes the checkbox; its listener then sets the field to 1 again, so
        // the field and the checkbox agree.
        isHomePageShow = buildNewNewBean.getIsHomePageShow();
        if (isHomePageShow == 1) {
            mCheckBox.setChecked(true);
        }
        et_content3.setText(buildNewNewBean.getNews_title());
        et_content4.setText(buildNewNewBean.getNews_content1());
        addPictureFragment.setAttachList2(buildNewNewBean.getAttaches1());
        // && binds tighter than ||, so block 5 is shown when it has text, or when its attachment
        // list is non-null and non-empty; block 6 follows the same rule.
        if (!TextUtils.isEmpty(buildNewNewBean.getNews_content2()) || buildNewNewBean.getAttaches2()!=null
                && !buildNewNewBean.getAttaches2().isEmpty()) {
            layout5.setVisibility(View.VISIBLE);
            et_content5.setText(buildNewNewBean.getNews_content2());
            addPictureFragment5.setAttachList2(buildNewNewBean.getAttaches2());
        }
        if (!TextUtils.isEmpty(buildNewNewBean.getNews_content3()) || buildNewNewBean.getAttaches3()!=null
                && !buildNewNewBean.getAttaches3().isEmpty()) {
            layout6.setVisibility(View.VISIBLE);
            et_content6.setText(buildNewNewBean.getNews_content3());
            addPictureFragment6.setAttachList2(buildNewNewBean.getAttaches3());
        }
    }
}
