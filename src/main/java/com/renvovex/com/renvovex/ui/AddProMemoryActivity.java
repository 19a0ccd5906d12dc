/*
 * Lets the user record a new project memo entry (type, event date, amounts, extension days, title,
 * content, files and photos) or edit an existing one, then sends it to the server. getData picks
 * the mode from the "object" extra, fills the form and loads the project list. onClick validates
 * the form and calls pushMemory or modify. Network and upload callbacks run off the main thread
 * and post Messages to mHandler; the what codes 1, 5, 6, 7, 8 and 9 carry each result back. Photos
 * flow from camera or gallery into onActivityResult, then message 6, then uploadFile, then message
 * 7 or 8, which keeps datas and attachList in step for the grid adapter.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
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
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.adapter.ConstruPhotosAdapter;
import com.renvovex.com.renvovex.adapter.SpaceItemDecoration;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPhotosAddedListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.MainTransferBean;
import com.renvovex.com.renvovex.bean.NusualTypeBean;
import com.renvovex.com.renvovex.bean.ProMemoryBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FilePath;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.ImageFactory;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 添加备忘录
 */
public class AddProMemoryActivity extends AZhuBaseActivity {
    /**
     * Name of the camera output file in the external storage root; camera() builds tempFile from
     * it and passes it as EXTRA_OUTPUT.
     */
    private static String PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * onActivityResult matches this request code to pick up the captured photo from tempFile or
     * the returned Uri.
     */
    private static final int PHOTO_REQUEST_CAREMA = 1;// 拍照
    /**
     * Used both as the gallery picker request code and as the request code of the storage
     * permission request made by gallery().
     */
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    private static final int REQUEST_IMAGE = 4;

    /**
     * Request code for both the camera and the storage permission requests made from camera() and
     * the rationale dialogs.
     */
    private static final int RESULT_CODE_STARTCAMERA = 5;//是否打开摄像头权限

    private ImageView iv_icon;
    private Handler mHandler;
    private RelativeLayout rl_back, rl_nodatas;
    private TextView tv_title, tv_content1, tv_tips, tv_go1, tv_go3, tv_cancel, tv_commit, tv_remark;
    private LinearLayout ll_content1, ll_bottom;
    private ScrollView ll_proj;
    private EditText et_content2, et_content3;
    /**
     * Holds the confirm dialog built by deleteDialog, so its click handler can dismiss it.
     */
    private Dialog dialog, dialog2;

    /**
     * Bottom sheet offering camera, gallery or cancel. It is rebuilt on every tap of the add tile
     * and dismissed by the tv_content1 to tv_content3 cases of onClick.
     */
    private BaseBottomDialog cameraDialog;
    /* 拍照临时文件*/
    private File tempFile;
    /**
     * Chosen event date as a timestamp. 0 means no date has been chosen, and tv_commit refuses to
     * submit in that case.
     */
    private long happen_time;
    private MyRecyclerView rcy_photos;
    private View line1;

    private View viewMidline;
    private Intent intentCamera;
    private Bitmap bitmap;
    /**
     * Items shown by the photo grid: one Bitmap per uploaded photo, plus at most one "imgadd"
     * string for the add tile, kept at the end. Once six photos are present the add tile is left
     * out.
     */
    private ArrayList<Object> datas = new ArrayList<>();
    private ConstruPhotosAdapter adapter;

    public static final String TYPE = "application/octet-stream";
    /**
     * Upload results for grid photos, appended in the same order as their Bitmaps in datas, so one
     * grid position indexes both lists.
     */
    private List<UploadAttach.Upload> attachList = new ArrayList<>();
    /**
     * Path of the image waiting to be uploaded. It is set in onActivityResult, read by message 6
     * and message 7, and reset to empty after a successful upload.
     */
    private String selectedFilePath = "";

    /**
     * Rationale dialog for the camera or storage permission. Once built, it is shown again on
     * later denials instead of being rebuilt.
     */
    private Dialog permisDialog;//权限弹出框
    private UploadFileFragment uploadFileFragment;
    private AddPictureFragment addPictureFragment;
    private LinearLayout allView;
    private boolean isEdit;//true：编辑备忘录  false：添加备忘录
    /**
     * Selected project id; 0 until a project is chosen or passed in, and getUnusualTypeList
     * refuses to load types while it is 0.
     */
    private int projId;
    @BindView(R.id.cost_money)
    EditText costMoney;
    @BindView(R.id.actual_money)
    EditText actualMoney;
    @BindView(R.id.extend_days)
    EditText extendDays;
    @BindView(R.id.happen_time)
    TextView happenTime;
    @BindView(R.id.type_name)
    TextView typeName;
    /**
     * Memo being edited, or null in add mode. modify writes the form values into it, so message 9
     * can return it to the caller.
     */
    private ProMemoryBean.ProMemory object;
    private View notch_view;
    /**
     * Selected type id; 0 when no type has been picked. modify only sends it when it is non-zero.
     */
    private int type_id;
    private String type_name;
    private int memoryId;
    /**
     * Query parameters for the project list request; nothing is put into it.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<MainTransferBean.MainTransfer> mainTransferList = new ArrayList<>();
    /**
     * Type list cached after the first successful load. Later taps reuse it without a new request.
     */
    private List<NusualTypeBean> listNusalType;

    /**
     * Uses pan mode so the keyboard shifts the window instead of resizing it. Sets the theme top
     * bar colour and shows the notch spacer view only on notch screens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTopBarColor(getResources().getColor(R.color.aztheme));
        setContentView(R.layout.activity_addpromemory);

        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {//判断是否是刘海屏手机
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Binds the @BindView fields and @OnClick ids before anything below uses costMoney,
        // actualMoney, extendDays, happenTime or typeName.
        ButterKnife.bind(this);

        // Built on the main looper because okhttp and OSS callbacks arrive on background threads,
        // while views and dialogs may only be touched on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Result of pushMemory. Code 1 toasts "发布成功", stores the project id and name
                    // in AppContext, returns result 6 and closes. Any other code hides the loading
                    // dialog and shows the server's desc. A response that fails to parse leaves
                    // the loading dialog up.
                    case 1: {
                        String data = (String) msg.obj;
                        BaseBean result = GsonUtils.jsonToBean(data, BaseBean.class);
                        if (result != null) {
                            if (result.code == 1) {
                                DialogUtil.getInstance().makeToast(AddProMemoryActivity.this, "发布成功");

                                // Stored globally; in edit mode getData reads the project id back
                                // from AppContext.projId.
                                AppContext.projId = String.valueOf(projId);
                                AppContext.projName = tv_content1.getText().toString();

                                setResult(6);
                                finish();
                            } else {
                                dismissLoadingDialog();
                                DialogUtil.getInstance().makeToast(AddProMemoryActivity.this, result.desc);
                            }
                        }
                    }
                    break;
                    // Result of initProj. A non-empty list reveals the form and bottom bar. Code 7
                    // shows a no-project message chosen by AppContext.POWER11: 1 adds the
                    // create-project link, 2 asks the user to contact an administrator. Other
                    // codes toast by code.
                    case 5: {
                        String data = (String) msg.obj;
                        MainTransferBean result = GsonUtils.jsonToBean(data, MainTransferBean.class);
                        if (result != null) {
                            if (result.code == 1) {
                                if (result.data != null && result.data.size() > 0) {
                                    rl_nodatas.setVisibility(View.GONE);
                                    ll_proj.setVisibility(View.VISIBLE);
                                    ll_bottom.setVisibility(View.VISIBLE);
                                }
                            } else if (result.code == 7) {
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
                                DialogUtil.getInstance().makeCodeToast(AddProMemoryActivity.this, result.code);
                            }
                        }
                    }
                    break;
                    // Posted with a 200 ms delay from onActivityResult, after the upload loading
                    // dialog has been shown.
                    case 6: {
                        //上传所选图片
                        uploadFile(selectedFilePath);
                    }
                    break;
                    // Success from uploadFile. The attachment is appended to attachList, and the
                    // local image is decoded and scaled down with imageZoom before its Bitmap is
                    // appended to datas at the matching index.
                    case 7: {
                        //图片上传成功
                        UploadAttach result = (UploadAttach) msg.obj;
                        if (result != null) {
                            if (result.code == 1) {
                                attachList.add(result.data);

                                bitmap = CommonUtil.getBitmap(selectedFilePath);
                                bitmap = CommonUtil.imageZoom(bitmap, 310.0);
                                datas.add(bitmap);
                                // Takes the add tile out so it can be re-appended last. Example:
                                // [A, "imgadd"] plus new B gives [A, "imgadd", B], then [A, B],
                                // and since 2 ≤ 5, [A, B, "imgadd"].
                                for (int i = 0; i < datas.size(); i++) {
                                    if (TextUtils.equals(String.valueOf(datas.get(i)), "imgadd")) {
                                        datas.remove(i);
                                    }
                                }
                                // With six photo Bitmaps the size is 6, so no add tile returns and
                                // the grid stays at six photos.
                                if (datas.size() <= 5) {
                                    datas.add("imgadd");
                                }
                                adapter.resetData(datas);
                                selectedFilePath = "";
                            } else {
                                DialogUtil.getInstance().makeToast(AddProMemoryActivity.this, result.desc);
                            }
                        }
                        dismissLoadingDialog();
                    }
                    break;
                    // Failure from uploadFile. Puts the add tile back if it is missing and fewer
                    // than six items are present, then toasts "文件未找到" (file not found).
                    case 8://上传失败
                        dismissLoadingDialog();
                        if (!datas.contains("imgadd") && datas.size() < 6) {
                            datas.add("imgadd");
                            adapter.resetData(datas);
                        }
                        DialogUtil.getInstance().makeToast(AddProMemoryActivity.this, "文件未找到");
                        break;
                    // Result of modify. On code 1, the locally updated object goes back in the
                    // "object" extra with result 6. Other codes show the server's desc.
                    case 9:
                        String str = (String) msg.obj;
                        BaseBean bean = GsonUtils.jsonToBean(str, BaseBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                DialogUtil.getInstance().makeToast(AddProMemoryActivity.this, "修改成功");
                                Intent intent1 = new Intent();
                                intent1.putExtra("object", object);
                                setResult(6, intent1);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(AddProMemoryActivity.this, bean.desc);
                            }
                        }
                        break;
                }
            }
        };


        rl_back = (RelativeLayout) findViewById(R.id.rl_back);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_go1 = (TextView) findViewById(R.id.tv_go1);
        tv_go3 = (TextView) findViewById(R.id.tv_go3);

        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        rl_nodatas = (RelativeLayout) findViewById(R.id.rl_nodatas);
        ll_proj = (ScrollView) findViewById(R.id.ll_proj);
        viewMidline = findViewById(R.id.view_midline);
        line1 = findViewById(R.id.line1);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);

        et_content2 = (EditText) findViewById(R.id.et_content2);
        et_content2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns once the title passes 50 characters; it neither trims nor blocks the
                // input.
                if (s.length() > 50) {
                    DialogUtil.getInstance().makeToast(AddProMemoryActivity.this, "输入字符数已超过限制");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_content3 = (EditText) findViewById(R.id.et_content3);
        et_content3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same warning for the content field, with a 1000 character threshold.
                if (s.length() > 1000) {
                    DialogUtil.getInstance().makeToast(AddProMemoryActivity.this, "输入字符数已超过限制");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);


        rcy_photos = (MyRecyclerView) findViewById(R.id.rcy_photos);

        // The grid starts with just the add tile.
        datas.add("imgadd");
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcy_photos.setLayoutManager(manager);
        rcy_photos.addItemDecoration(new SpaceItemDecoration(0, 0, 10, 20));
        // The adapter calls onAdded when the add tile is tapped and onDeleted with the tapped
        // photo's position. AppContext.getSecurityToken runs before the camera or gallery sheet
        // opens, and uploadFile later reads AppContext.securityTokenBean and sOSSClient.
        adapter = new ConstruPhotosAdapter(AddProMemoryActivity.this, datas, new OnPhotosAddedListener() {
            @Override
            public void onAdded() {
                AppContext.getInstance().getSecurityToken();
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

            @Override
            public void onDeleted(int position) {
                deleteDialog(position);
            }
        });
        rcy_photos.setAdapter(adapter);

        //过滤emoji表情
        CommonUtil.editTextFilter(et_content2, 25);
        CommonUtil.editTextFilter(et_content3, 1000);
        //限制输入位数
        CommonUtil.lengthDecimalFilter(costMoney, 7, 2);
        CommonUtil.lengthDecimalFilter(actualMoney, 7, 2);
        CommonUtil.lengthDecimalFilter(extendDays, 3, 2);

        // Both fragments come from the layout by id. Their flags are set here, before getData
        // hands them the attachment lists in edit mode.
        uploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.uploadFileFragment);
        uploadFileFragment.isHideAttachLayout = true;
        uploadFileFragment.isCameraFile = false;

        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        addPictureFragment.isShowTitle = false;
    }

    /**
     * The bottom sheet's rows use the ids tv_content1, tv_content2 and tv_content3 and send clicks
     * to this activity. There onClick maps them to camera, gallery and cancel.
     */
    private void initDialogView(View v) {
        TextView tv_content1 = (TextView) v.findViewById(R.id.tv_content1);
        TextView tv_content2 = (TextView) v.findViewById(R.id.tv_content2);
        TextView tv_content3 = (TextView) v.findViewById(R.id.tv_content3);

        tv_content1.setOnClickListener(this);
        tv_content2.setOnClickListener(this);
        tv_content3.setOnClickListener(this);
    }

    /**
     * Registers this activity for clicks on the form controls. In add mode it hides the cancel
     * button and the divider between the two bottom buttons, leaving only the commit button.
     */
    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        tv_go1.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
        if (!isEdit) {
            tv_cancel.setVisibility(View.GONE);
        }
        if (!isEdit) {
            viewMidline.setVisibility(View.GONE);
        }
    }

    /**
     * GETs the open project list. A network response body is posted as message 5. Cached responses
     * and failures are dropped, so the screen keeps its layout's initial state in those cases.
     */
    private void initProj() {
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("homepage/getAllOpenProjectList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {

                } else {
                    Message message = Message.obtain();
                    message.what = 5;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void getData() {
        // Defaults to 0 when the caller passes no project; the user must then pick one through
        // ll_content1.
        projId = getIntent().getIntExtra("projId", 0);
        object = (ProMemoryBean.ProMemory) getIntent().getSerializableExtra("object");

        // A passed memo switches the screen to edit mode. The project id then comes from
        // AppContext.projId, which must hold a decimal integer here or Integer.valueOf throws.
        if (object != null) {
            isEdit = true;
            projId = Integer.valueOf(AppContext.projId);
            memoryId = object.id;
            type_id = object.type_id;
            happen_time = object.happen_time;
            type_name = object.type_name;

            // The project row is hidden in edit mode, so the project cannot be changed, and
            // tv_commit skips the project check.
            ll_content1.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            typeName.setText(object.type_name);
            et_content2.setText(object.remarkTitle);
            et_content3.setText(object.remarkContent);
            // The amount and day fields are nullable on the bean and are filled only when present.
            if (object.cost_money != null) {
                costMoney.setText(object.cost_money + "");
            }
            if (object.actual_money != null) {
                actualMoney.setText(object.actual_money + "");
            }
            if (object.extend_days != null) {
                extendDays.setText(object.extend_days + "");
            }
            // A timestamp of 0 or below leaves the date field blank; happen_time still holds it,
            // so tv_commit asks for a date.
            if (object.happen_time > 0) {
                happenTime.setText(DateUtils.formatTimeToString(object.happen_time, "yyyy-MM-dd"));
            }

            uploadFileFragment.setAttachList2(object.attachVOS);

            // Picture attachments reach addPictureFragment 300 ms later on a new Handler, and only
            // when the list is non-empty.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (object.attachVOS_pic != null && !object.attachVOS_pic.isEmpty()) {
                        addPictureFragment.setAttachList2(object.attachVOS_pic);
                    }
                }
            }, 300);
        }
        if (isEdit) {
            tv_title.setText("修改签证索赔");
            tv_cancel.setText("取消");
            tv_commit.setText("确定");
        } else {
            tv_title.setText("记录签证索赔");
            tv_commit.setText("保存到系统");
            tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
        }

        iv_icon.setImageResource(R.mipmap.noproject_prc);
        tv_remark.setText("在各自岗位和视角备忘施工中重要事件，\n集中展示，永不丢失。");

        // The project list loads in both modes; message 5 reveals the form when the list is
        // non-empty.
        initProj();

        iv_icon.setImageResource(R.mipmap.noproject_prc);
    }

    /**
     * One dispatcher for every click: views registered in setListener and initDialogView, and the
     * ButterKnife ids type_name, happen_time and tv_uploadfile.
     */
    @Override
    @OnClick({R.id.type_name, R.id.happen_time, R.id.tv_uploadfile})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.happen_time:
                // The year-month-day picker uses three nested lists. options1 picks the year,
                // option2 the month within that year, and options3 the day within that month. The
                // joined "y-m-d" text is parsed and stored as happen_time.
                PickerViewUtils.initYMDList();
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = PickerViewUtils.yearList.get(options1)
                                + "-"
                                + PickerViewUtils.ymList.get(options1).get(option2)
                                + "-"
                                + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        happen_time = com.renvovex.com.renvovex.util.DateUtils.getDateToTimeStamp(
                                com.renvovex.com.renvovex.util.DateUtils.getStringToDate_YYYY_MM_DD_EN(tx));
                        happenTime.setText(tx);
                    }
                });
                break;
            // Types are loaded per project, so getUnusualTypeList first checks that a project is
            // set.
            case R.id.type_name:
                getUnusualTypeList();
                break;
            case R.id.rl_back:
                finish();
                break;
            // Opens the project chooser with request code 1. onActivityResult reads projId and
            // projName when it returns result 6.
            case R.id.ll_content1:
                Intent intent = new Intent(AddProMemoryActivity.this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c8");
                startActivityForResult(intent, 1);
                break;
            // Both links use request code 45. On return, onActivityResult either shows the
            // empty-staff state or reloads the projects.
            case R.id.tv_go1:
                startActivityForResult(new Intent(AddProMemoryActivity.this, ProjectManageActivity.class), 45);
                break;
            case R.id.tv_go3:
                startActivityForResult(new Intent(this, OrganizationActivity.class), 45);
                break;
            case R.id.tv_uploadfile:
                uploadFileFragment.onViewClicked();
                break;
            // Preview path: after the project, title and content checks, opens AddPreviewActivity.
            // Grid items go through AppContext.objects and the upload list through the
            // "attachList" extra. Request 2 closes this screen when the preview returns result 6.
            case R.id.tv_cancel:
                if (isEdit) {
                    finish();
                }

                if (TextUtils.equals(tv_content1.getText().toString(), "请选择项目")) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入备忘名称");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入备忘内容");
                    return;
                }

                Intent intent2 = new Intent(this, AddPreviewActivity.class);
                intent2.putExtra("title", et_content2.getText().toString());
                intent2.putExtra("content", et_content3.getText().toString());
                AppContext.objects = datas;
                intent2.putExtra("newsType", 5);
                intent2.putExtra("type", "5");
                intent2.putExtra("attachList", (Serializable) attachList);
                intent2.putExtra("projId", projId);
                intent2.putExtra("projName", tv_content1.getText().toString());
                startActivityForResult(intent2, 2);

                break;
            // Checks run in order: project (add mode only), title, content, type, date. The first
            // missing one toasts and stops; otherwise edit mode calls modify and add mode calls
            // pushMemory.
            case R.id.tv_commit:
                if (TextUtils.equals(tv_content1.getText().toString(), "请选择项目") && !isEdit) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入备忘名称");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入备忘内容");
                    return;
                }
                if (TextUtils.isEmpty(typeName.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请选择类型");
                    return;
                }
                if (happen_time == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择发生日期");
                    return;
                }
                if (isEdit) {
                    modify();
                } else {
                    pushMemory();
                }
                break;
            // Rows of the bottom sheet: take a photo, pick from the gallery, or just close the
            // sheet.
            case R.id.tv_content1:
                camera();
                cameraDialog.dismiss();
                break;
            case R.id.tv_content2:
                gallery();
                cameraDialog.dismiss();
                break;
            case R.id.tv_content3:
                cameraDialog.dismiss();
                break;
        }
    }

    /**
     * Sends a new entry built from the form, the two fragments' attachment lists, happen_time and
     * the chosen type. Money and extension fields are included only when non-empty and must parse
     * as numbers. The reply arrives as message 1.
     */
    private void pushMemory() {
        showLoadingDialog(R.string.pushing);
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("remarkTitle", et_content2.getText().toString().trim());
        map.put("remarkContent", et_content3.getText().toString().trim());
        map.put("attaches", uploadFileFragment.getAttachList2());
        map.put("attaches_pic", addPictureFragment.getAttachList2());

        map.put("happen_time", happen_time);
        map.put("type_id", type_id);
        map.put("type_name", type_name);
        if (!TextUtils.isEmpty(actualMoney.getText().toString().trim())) {
            map.put("actual_money", Double.valueOf(actualMoney.getText().toString().trim()));
        }
        if (!TextUtils.isEmpty(costMoney.getText().toString().trim())) {
            map.put("cost_money", Double.valueOf(costMoney.getText().toString().trim()));
        }
        if (!TextUtils.isEmpty(extendDays.getText().toString().trim())) {
            map.put("extend_days", Double.valueOf(extendDays.getText().toString()));
        }

        AZHttpClient.postAsyncHttp2("https://server.example/app/unusual/addUnusualProcess", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure is moved onto the main thread through mHandler.post, so the loading
                // dialog and toast are handled there.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        DialogUtil.getInstance().makeToast(AddProMemoryActivity.this, "发布失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a network response is parsed; a cached response is ignored and the loading
                // dialog stays up.
                if (response.cacheResponse() != null) {

                } else {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Launches the system camera. With storage present, the photo is written to tempFile through
     * EXTRA_OUTPUT. On API 23+ the camera permission is checked first, then read storage. A
     * missing one shows or prepares the rationale dialog, requests the permission and returns
     * without opening the camera, so the user must tap again. Without storage, the intent is
     * started with no EXTRA_OUTPUT.
     */
    public void camera() {
        intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (hasSdcard()) {
            tempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
            Uri u;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 检查该权限是否已经获取
                int i = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
                if (i != PackageManager.PERMISSION_GRANTED) {
                    // When the system wants a rationale, createDialog(1) only builds the dialog.
                    // Otherwise an existing dialog is shown, or a new one is built and shown with
                    // type 2.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        createDialog(1);
                    } else {
                        if (permisDialog != null) {
                            permisDialog.show();
                        } else {
                            createDialog(2);
                        }
                    }
                    // 如果没有授权，则请求授权
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                    return;
                } else {
                    boolean hasReadPermission = CommonUtil.openReadPermission(this);
                    if (!hasReadPermission) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            createDialog2(1);
                        } else {
                            if (permisDialog != null) {
                                permisDialog.show();
                            } else {
                                createDialog2(2);
                            }
                        }
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_CODE_STARTCAMERA);
                        return;
                    } else {
                        //有权限---拍照
                        u = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".image_provider", tempFile);
                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, u);
                    }
                }
            } else {
                //23以下---拍照
                u = Uri.fromFile(tempFile);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, u);
            }
        }
        startActivityForResult(intentCamera, PHOTO_REQUEST_CAREMA);
    }

    /**
     * Opens the image picker only when read storage is granted. Otherwise it requests the
     * permission and returns, and the picker is not opened in that call.
     */
    public void gallery() {
        int hasReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
            // 如果没有授权，则请求授权
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PHOTO_REQUEST_GALLERY);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");//选择图片
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    /**
     * Builds the camera permission dialog; only type 2 shows it at once. "是" re-requests the
     * permission if it is already granted, otherwise it opens this app's system settings page. "否"
     * just closes the dialog.
     */
    private void createDialog(int type) {
        permisDialog = new AlertDialog.Builder(this)
                .setTitle("是否打开摄像头权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int i = ActivityCompat.checkSelfPermission(AddProMemoryActivity.this, Manifest.permission.CAMERA);
                        if (i == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(AddProMemoryActivity.this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                        } else {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The app details settings action exists from API 9. The FROYO branch
                            // targets the older InstalledAppDetails screen through its package
                            // extra.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        }
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();

        if (type == 2) {
            permisDialog.show();
        }
    }

    /**
     * Same flow as createDialog, for the read storage permission.
     */
    private void createDialog2(int type) {
        permisDialog = new AlertDialog.Builder(this)
                .setTitle("是否打开存储权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int i = ActivityCompat.checkSelfPermission(AddProMemoryActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (i == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(AddProMemoryActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RESULT_CODE_STARTCAMERA);
                        } else {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        }
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();

        if (type == 2) {
            permisDialog.show();
        }
    }

    /**
     * Confirms and deletes one photo. The item at position is removed from both datas and
     * attachList, which relies on their shared ordering. The add tile is then moved to the end and
     * kept only while fewer than six items remain. Example: six photos, delete index 2, five
     * remain, so [A, B, D, E, F, "imgadd"].
     */
    private void deleteDialog(final int position) {
        dialog = new Dialog(this, R.style.alert_dialog);
        DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        datas.remove(position);
                        attachList.remove(position);
                        for (int i = 0; i < datas.size(); i++) {
                            if (TextUtils.equals(String.valueOf(datas.get(i)), "imgadd")) {
                                datas.remove(i);
                            }
                        }
                        if (datas.size() < 6) {
                            datas.add("imgadd");
                        }
                        adapter.resetData(datas);

                        dialog.dismiss();
                        break;
                }
            }
        }, "确定删除该图片吗?");
    }

    /**
     * resultCode 6 is handled per request code (project chosen, preview done, staff or project
     * setup returned). Result 7 restores the add tile. Photo request codes are then checked
     * whatever the resultCode is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        projId = data.getIntExtra("projId", 0);
                        tv_content1.setText(data.getStringExtra("projName"));
                        // Darkens the project text once a real project has been picked.
                        tv_content1.setTextColor(Color.parseColor("#666666"));
                    }
                    break;
                case 2:
                    finish();
                    break;
                case 45:
                    // With fewer than three staff in AppContext.empCount, the empty state with the
                    // staff link replaces the form. Otherwise the project list is loaded again.
                    if (AppContext.empCount < 3) {
                        tv_go3.setVisibility(View.VISIBLE);
                        rl_nodatas.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.mipmap.noone_prc);
                        ll_proj.setVisibility(View.GONE);
                        ll_bottom.setVisibility(View.GONE);
                    } else {
                        initProj();

                        iv_icon.setImageResource(R.mipmap.noproject_prc);
                    }
                    break;
            }
        }

        if (resultCode == 7) {
            // Adds the add tile back only when fewer than six entries are present.
            if (datas.size() < 6) {
                datas.add("imgadd");
            }
            adapter.resetData(datas);
        }

        if (requestCode == PHOTO_REQUEST_GALLERY) {
            // A null Intent (for example after backing out of the picker) does nothing. Otherwise
            // the chosen Uri is resolved to a file path and uploaded 200 ms later through message
            // 6.
            if (data != null) {
                Uri uri = data.getData();
                selectedFilePath = FilePath.getFileAbsolutePath(this, uri);

                dismissLoadingDialog();
                showLoadingDialog2("正在上传");
                Message message = Message.obtain();
                message.what = 6;
                mHandler.sendMessageDelayed(message, 200);
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA) {
            // With EXTRA_OUTPUT set, many cameras return no Intent. Data with a Uri is uploaded
            // from tempFile when it holds the photo, otherwise from the returned Uri.
            if (data != null) {
                // An Intent without a Uri is ignored, so nothing is uploaded.
                Uri uri = data.getData();
                if (uri == null) {

                    return;
                }
                if (!hasSdcard()) {
                    DialogUtil.getInstance().makeToast(this, "未找到存储卡，无法存储照片");
                } else {
                    // A non-empty tempFile means the camera wrote the photo there. An empty or
                    // absent one falls back to resolving the returned Uri.
                    selectedFilePath = tempFile != null && tempFile.length() > 0
                            ? tempFile.getAbsolutePath() : FilePath.getFileAbsolutePath(this, uri);
                    showLoadingDialog2("正在上传");
                    Message message = Message.obtain();
                    message.what = 6;
                    mHandler.sendMessageDelayed(message, 200);
                }
            } else {
                // 取消拍照时直接返回
                if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_CANCELED) {
                    return;
                }

                // The add tile is removed before uploading; case 7, case 8 or the result-code-7
                // path puts it back.
                for (int i = 0; i < datas.size(); i++) {
                    if (TextUtils.equals(String.valueOf(datas.get(i)), "imgadd")) {
                        datas.remove(i);
                    }
                }

                // With no Intent returned, the camera is taken to have written tempFile, whose
                // path is resolved and uploaded through message 6.
                selectedFilePath = FilePath.getFileAbsolutePath(this, Uri.fromFile(tempFile));
                showLoadingDialog2("正在上传");
                Message message = Message.obtain();
                message.what = 6;
                mHandler.sendMessageDelayed(message, 200);
            }
        }
    }

    /**
     * First rescales the image to the screen size and writes it as a JPEG copy in the cache
     * directory, then uploads that copy to OSS in parts. A failure in the first step is logged,
     * and the upload proceeds with the original path.
     */
    public void uploadFile(String path) {
        String uploadPath = path;
        try {
            // Scales the decoded image to the screen size stored in AppContext; an IOException
            // here falls through to uploading the original path.
            Bitmap bmp = CommonUtil.getBitmap(path);
            bmp = ImageFactory.ratio(bmp, AppContext.width, AppContext.height);
            // The cache copy keeps the source file's name, so two sources with the same name share
            // one cache file.
            File cacheFile = new File(getCacheDir(), new File(path).getName());
            cacheFile.createNewFile();
            File pathFile2 = saveFile(bmp, cacheFile.getAbsolutePath());
            RequestBody.create(MediaType.parse(TYPE), pathFile2);
            uploadPath = pathFile2.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Final copy so the OSS callbacks can read the chosen path.
        final String finalPath = uploadPath;

        try {
            File file1 = new File(finalPath);
            // The object key comes from CommonUtil, and the bucket name from the security token
            // bean in AppContext.
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file1);
            MultipartUploadRequest request = new MultipartUploadRequest(AppContext.securityTokenBean.getBucketName(), finalObjectKey, finalPath);
            request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });
            // The OSS result arrives on a background thread and is passed back as message 7 on
            // success or message 8 on failure.
            AppContext.sOSSClient.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess");
                    Log.i("OSS", "onSuccess " + AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey));
                    String autoFileOrFilesSize = CommonUtil.getAutoFileOrFilesSize(finalPath);

                    UploadAttach upload = new UploadAttach();
                    upload.code = 1;
                    upload.data = upload.new Upload();
                    // The stored URL is the object key with a leading slash, without the bucket
                    // host.
                    upload.data.attachUrl = "/" + finalObjectKey;
                    upload.data.attachName = file1.getName();
                    upload.data.fileSize = autoFileOrFilesSize;
                    upload.data.uploadstate = 1;

                    upload.data.attachType = CommonUtil.getAttachType(file1);
                    // Image extensions get a thumbnail URL that asks OSS image processing for a
                    // 200 by 200 fill crop. Other types leave thumbnailUrl unset.
                    switch (upload.data.attachType.toLowerCase()) {
                        case "png":
                        case "jpeg":
                        case "jpg":
                        case "bmp":
                        case "heic":
                            upload.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                    }

                    // Byte size of the file actually uploaded, that is the rescaled cache copy
                    // when that step succeeded.
                    upload.data.attachSize = file1.length();

                    Message message = Message.obtain();
                    message.what = 7;
                    message.obj = upload;
                    Bundle bundle = new Bundle();
                    bundle.putString("path", path);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Request failed
                    if (serviceException != null) {
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    Message message = Message.obtain();
                    message.what = 8;
                    mHandler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Message message = Message.obtain();
            message.what = 8;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 to picPath and returns that file. An IOException
     * from opening or writing the stream goes to the caller, and uploadFile then keeps the
     * original path.
     */
    public File saveFile(Bitmap bm, String picPath) throws IOException {
        File file;
        file = new File(picPath);
        if (!file.exists()) {
            file.mkdir();
        }
        File fileTemp = new File(picPath);

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fileTemp));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();

        return fileTemp;
    }

    /**
     * Shows the type picker. It needs a selected project, uses the cached list when one exists,
     * and otherwise GETs the list for projId. The reply is parsed with fastjson, then cached and
     * shown. Failures are silent; the loading dialog is shown on start and dismissed on finish.
     */
    private void getUnusualTypeList() {
        if (projId == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择项目");
            return;
        }
        if (listNusalType != null) {
            showUnusualType();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://server.example/app/unusual/getUnusualTypeList", params, new APersenter(this) {

            @Override
            public void onStart(String service) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String service, String value) {

                listNusalType = JSON.parseArray(value, NusualTypeBean.class);
                if (listNusalType != null) {
                    showUnusualType();
                }
            }

            @Override
            public void onFailure(String service, String error) {

            }

            @Override
            public void onFinish(String service) {
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * The picker has one column. options1 indexes listNusalType, and the chosen item's id and name
     * go into type_id, type_name and the type field.
     */
    private void showUnusualType() {
        PickerViewUtils.show(this, listNusalType, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                NusualTypeBean item = listNusalType.get(options1);
                type_id = item.getId();
                type_name = item.getType_name();
                typeName.setText(type_name);

            }
        });
    }

    /**
     * Sends the edited entry by PUT, with the memo id as a string. type_id is sent only when
     * non-zero, and the amount fields only when non-empty. The same values are written into object
     * so message 9 can return it. Network failures are not reported, and the reply arrives as
     * message 9.
     */
    private void modify() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(memoryId));
        map.put("remarkTitle", et_content2.getText().toString().trim());
        map.put("remarkContent", et_content3.getText().toString().trim());
        map.put("attaches", uploadFileFragment.getAttachList2());
        map.put("attaches_pic", addPictureFragment.getAttachList2());

        map.put("happen_time", happen_time);
        if (type_id != 0) {
            map.put("type_id", type_id);
        }
        map.put("type_name", type_name);
        if (!TextUtils.isEmpty(actualMoney.getText().toString().trim())) {
            map.put("actual_money", Double.valueOf(actualMoney.getText().toString().trim()));
            if (object != null) {
                object.actual_money = (Double) map.get("actual_money");
            }
        }
        if (!TextUtils.isEmpty(costMoney.getText().toString().trim())) {
            map.put("cost_money", Double.valueOf(costMoney.getText().toString().trim()));
            if (object != null) {
                object.cost_money = (Double) map.get("cost_money");
            }
        }
        if (!TextUtils.isEmpty(extendDays.getText().toString().trim())) {
            map.put("extend_days", Double.valueOf(extendDays.getText().toString()));
            if (object != null) {
                object.extend_days = (Double) map.get("extend_days");
            }
        }

        //赋值
        if (object != null) {
            object.type_id = type_id;
            object.type_name = type_name;
            object.remarkTitle = (String) map.get("remarkTitle");
            object.remarkContent = (String) map.get("remarkContent");
            object.happen_time = happen_time;
            // Copies the file attachment list into the returned object as well, so the caller sees
            // the edited attachments.
            object.attachVOS = (ArrayList) uploadFileFragment.getAttachList2();
        }

        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp2("https://server.example/app/unusual/updUnusualProcess", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a network response is parsed; a cached response is ignored.
                if (response.cacheResponse() != null) {

                } else {
                    Message message = Message.obtain();
                    message.what = 9;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

}
