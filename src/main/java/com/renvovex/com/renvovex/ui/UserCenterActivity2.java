/*
 * Shows the signed-in user's profile and account actions: on start it loads the user info and the
 * list of companies the user belongs to, and lets the user switch company, change the avatar, log
 * out, cancel the account, share the app and open other screens or WeChat mini programs. Each
 * network callback wraps its response body in a Message with a numeric what code and posts it to
 * mHandler on the main looper, which parses the JSON and then updates views or navigates. initView
 * must run before setListener and getData, because they rely on the views and the handler it
 * creates. Shared state includes companyList, the request map hashMap, the companyNo and
 * companyName picked for a switch, and the avatar bitmap with its Base64 form.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.CompanyAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ChangeCompanyBean;
import com.renvovex.com.renvovex.bean.UserCenterBean;
import com.renvovex.com.renvovex.bean.UserCompanyBean;
import com.renvovex.com.renvovex.dialog.PermissionDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GlideEngine;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.InfoConfig;
import com.renvovex.com.renvovex.util.WxShareUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.SexPopupWindow;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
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
 * Registers itself as the View.OnClickListener for its layout views and for the views inside its
 * bottom dialogs, so every tap lands in onClick and is dispatched there by view id.
 */
public class UserCenterActivity2 extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_quit,tv_title,tv_detail,tv_name,tv_company,tv_phone,tv_sex,tv_cancel_account;
    private ImageView iv_detail,iv_iconbg;
    private RoundedImageView iv_icon;
    private LinearLayout ll_content1;
    private LinearLayout ll_content2;
    private LinearLayout ll_content3;
    private LinearLayout ll_content4;
    private LinearLayout ll_content5;
    private LinearLayout ll_content6;
    private LinearLayout ll_content7;
    private LinearLayout ll_content8;
    private SexPopupWindow popupWindow;
    private RecyclerView recycler_view;
    private CompanyAdapter adapter;
    /**
     * Backing list for the company picker; the handler replaces its contents in place (clear then
     * addAll), so the CompanyAdapter built in initDialogView2 gets this same list and later
     * resetData calls stay in step with it.
     */
    private List<UserCompanyBean.UserCompany> companyList=new ArrayList<>();
    private View notch_view;

    /**
     * Created once in initView and used by handler case 2 for QQ sharing.
     */
    public Tencent mTencent;
    /**
     * Filled by shareToQQ just before message 2 is posted; the handler reads it when that message
     * runs, so it must be assigned first.
     */
    private Bundle params;
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    private static final int PHOTO_REQUEST_CAREMA = 55;
    private static final int PHOTO_REQUEST_GALLERY = 66;
    /**
     * Set by camera() before any permission request, because onRequestPermissionsResult reuses it
     * to build the capture Uri once the grant arrives.
     */
    private File tempFile;
    private Uri inputUri;
    private Dialog dialog2;
    private static final int NEW_PHONE = 6;
    /**
     * Holds the most recently picked and downscaled avatar; handler case 9 shows it again once the
     * upload succeeds, and the WeChat share actions pass it to WxShareUtils.
     */
    private Bitmap bitmap;
    private Uri outputUri;
    private static final int RESULT_CODE_STARTCAMERA = 88;
    private Dialog permisDialog;
    private static final int PHOTO_REQUEST_CUT = 77;
    /**
     * Kept as a field so the capture intent prepared in camera() can be launched later from
     * onRequestPermissionsResult after the camera permission is granted.
     */
    private Intent intentCamera;
    private BaseBottomDialog cameraDialog;
    private BaseBottomDialog shareDialog;
    private BaseBottomDialog companyDialog;

    private static final int REQUEST_IMAGE = 1;
    /**
     * Must equal the request code passed to PictureSelector.forResult in onClick; onActivityResult
     * uses it to find the cropped avatar result.
     */
    private static final int REQUEST_LIST_CODE = 111;

    private int sex=-1;
    /**
     * Company number of the pending switch, written by changeCompany and copied into
     * AppContext.companyNo by handler case 5 when the server accepts the switch.
     */
    private int companyNo;
    private String mobile;
    /**
     * Display name of the switch target; both callers of changeCompany set it first, so handler
     * case 5 can pass it on to MainActivity.
     */
    private String companyName;
    private String curCompanyName;
    /**
     * Static, so it is shared by every instance: convertIconToString writes the compressed byte
     * count here and modifyUserInfo reads it, which only works when the conversion runs first.
     */
    private static long fileSize;
    /**
     * One map instance is reused as the parameters for every GET request here; changeCompany
     * clears it and adds companyNo, so any request made after a switch attempt also carries that
     * value.
     */
    private HashMap<String,String> hashMap=new HashMap<>();


    private ArrayList<String> datas = new ArrayList<>();
    /**
     * Base64 text of the compressed avatar sent by modifyUserInfo; reset to empty when the upload
     * fails or the server returns an error code.
     */
    private String decodeIcon="";
    private Handler mHandler;
    private String imgTypeStr;
    private int infoType=0;
    /**
     * Becomes true only after handler case 3 parses a successful company list; until then, tapping
     * the switch button shows a toast instead of the picker.
     */
    private boolean isGet=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usercenter2);
        // Colours the status bar with the theme colour and the navigation bar with the background
        // colour, and turns on ImmersionBar's automatic dark mode for the bar icons.
        ImmersionBar.with(this).barColorInt(ContextCompat.getColor(this, R.color.aztheme)).autoDarkModeEnable(true).navigationBarColor(R.color.ql_background).init();
    }


    @Override
    public void initView() {

        // Bound to the main looper so that results posted from network callbacks touch views only
        // on the UI thread; the what codes are 1 user info, 2 QQ share, 3 company list, 5 company
        // switch, 9 avatar upload and 11 company list followed by an automatic switch.
        mHandler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        // A null bean is treated as nothing to show; code 1 means success, and any
                        // other code is passed to makeCodeToast.
                        UserCenterBean bean= GsonUtils.jsonToBean((String) msg.obj,UserCenterBean.class);
                        if (bean!=null){
                            if (bean.code==1){
                                parseResult(bean.data);
                            }else {
                                DialogUtil.getInstance().makeCodeToast(UserCenterActivity2.this,bean.code);
                            }
                        }

                        break;
                    case 2:
                        // Running the share here keeps the QQ SDK call on the main thread, and
                        // after shareToQQ has filled params.
                        mTencent.shareToQQ(UserCenterActivity2.this, params, new MyIUiListener());
                        break;
                    case 3:
                        UserCompanyBean bean1= GsonUtils.jsonToBean((String) msg.obj,UserCompanyBean.class);
                        if (bean1!=null){
                            if (bean1.code==1){
                                companyList.clear();
                                companyList.addAll(bean1.data);
                                // adapter stays null until the company picker has been opened
                                // once, so before that only the list is updated, and the picker
                                // reads it when it is built.
                                if (adapter!=null)
                                    adapter.resetData(companyList);
                                // Case 11 replaces the list too but leaves this flag alone, so
                                // only a successful load through message 3 unlocks the picker.
                                isGet=true;
                            }else {
                                DialogUtil.getInstance().makeCodeToast(UserCenterActivity2.this,bean1.code);
                            }
                        }
                        break;
                    case 5:
                        ChangeCompanyBean bean3= GsonUtils.jsonToBean((String) msg.obj,ChangeCompanyBean.class);
                        if (bean3!=null){
                            if (bean3.code==1){
                                DialogUtil.getInstance().makeToast(UserCenterActivity2.this,bean3.desc);
                                // On a successful switch, supplierState, sysType and versionStyle
                                // from the response are stored in AppContext, then MainActivity is
                                // started with flag 2 and the postId, and this activity closes;
                                // companyNo and companyName come from the fields set before the
                                // request.
                                Intent intent=new Intent(UserCenterActivity2.this, MainActivity.class);
                                AppContext.supplierState =bean3.data.entpPowerCode.supplierState;
                                AppContext.sysType =bean3.data.employee.sysType;
                                AppContext.companyNo = companyNo;
                                AppContext.versionStyle =bean3.data.employee.versionStyle;
                                intent.putExtra("companyName",companyName);
                                intent.putExtra("flag",2);
                                intent.putExtra("postId",bean3.data.employee.postId);
                                startActivity(intent);
                                finish();
                            }else {
                                DialogUtil.getInstance().makeToast(UserCenterActivity2.this,bean3.desc);
                            }
                        }

                        break;
                    case 9:
                        BaseBean bean9 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean9!=null){
                            if (bean9.code == 1) {
                                // The bitmap was already shown when it was picked; this sets it
                                // again after the server accepts the upload, while an error code
                                // clears decodeIcon instead.
                                iv_icon.setImageBitmap(bitmap);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(UserCenterActivity2.this, bean9.code);
                                decodeIcon = "";
                            }
                        }

                        break;
                    case 11:
                        UserCompanyBean bean11= GsonUtils.jsonToBean((String) msg.obj,UserCompanyBean.class);
                        if (bean11!=null){
                            if (bean11.code==1){
                                companyList.clear();
                                companyList.addAll(bean11.data);
                                if (adapter!=null)
                                    adapter.resetData(companyList);

                                // After the company list is reloaded, its first entry becomes the
                                // switch target; for example a list of [A, B] sets companyName to
                                // A's name and requests a switch to A's number, while an empty
                                // list changes nothing.
                                if (companyList!=null&&companyList.size()>0) {
                                    companyName=companyList.get(0).etpName;
                                    changeCompany(companyList.get(0).companyNo);
                                }
                            }else {
                                DialogUtil.getInstance().makeCodeToast(UserCenterActivity2.this,bean11.code);
                            }
                        }
                        break;

                }
            }
        };

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",this.getApplicationContext());
        // lightBar is a static field of the base class, so setting it here also holds for any
        // later code that reads it.
        AZhuBaseActivity.lightBar=true;
        setStatusBar();
        rl_back=(RelativeLayout)findViewById(R.id.rl_back);
        tv_quit=(TextView)findViewById(R.id.tv_quit);
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_detail=(TextView)findViewById(R.id.tv_detail);
        iv_icon=(RoundedImageView)findViewById(R.id.iv_icon);
        iv_iconbg=(ImageView)findViewById(R.id.iv_iconbg);
        tv_name=(TextView)findViewById(R.id.tv_name);
        tv_company=(TextView)findViewById(R.id.tv_company);
        tv_phone=(TextView)findViewById(R.id.tv_phone);
        tv_cancel_account=(TextView)findViewById(R.id.tv_cancel_account);
        ll_content1=(LinearLayout)findViewById(R.id.ll_content1);
        ll_content2=(LinearLayout)findViewById(R.id.ll_content2);
        ll_content3=(LinearLayout)findViewById(R.id.ll_content3);
        ll_content4=(LinearLayout)findViewById(R.id.ll_content4);
        ll_content5=(LinearLayout)findViewById(R.id.ll_content5);
        ll_content6=(LinearLayout)findViewById(R.id.ll_content6);
        ll_content7=(LinearLayout)findViewById(R.id.ll_content7);
        ll_content8=(LinearLayout)findViewById(R.id.ll_content8);

    }

    @Override
    public void setListener() {
        // All clickable views share this activity as their listener; onClick tells them apart by
        // id.
        rl_back.setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        tv_quit.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        ll_content3.setOnClickListener(this);
        ll_content4.setOnClickListener(this);
        ll_content5.setOnClickListener(this);
        ll_content6.setOnClickListener(this);
        ll_content7.setOnClickListener(this);
        ll_content8.setOnClickListener(this);
        tv_cancel_account.setOnClickListener(this);


        CommonUtil.expandViewTouchDelegate(rl_back,100,100,100,100);
    }

    @Override
    public void getData() {
        tv_title.setText("我的易工");

        tv_detail.setText("切换");
        // setCompoundDrawables draws with the drawable's own bounds, so setBounds must come first;
        // here the bounds are the drawable's minimum size, and the padding is 4 dp converted to
        // pixels.
        Drawable drawable=getResources().getDrawable(R.mipmap.ic_qh);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        tv_detail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this,4));
        tv_detail.setCompoundDrawables(drawable, null, null, null);

        // Passed unchanged to the company app screen when ll_content1 is tapped.
        curCompanyName=getIntent().getStringExtra("curCompanyName");
        Glide.with(this).load(R.mipmap.landingpage_head_bg).into(iv_iconbg);

        // The two requests run independently; their replies arrive as messages 1 and 3 in
        // whichever order the server answers.
        getUserInfo();
        getCompanys();
    }


    private void getUserInfo() {
        String UserInfoUrl="center/userInfo";
        AZHttpClient.getAsyncHttp(UserInfoUrl,hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from the cache are dropped, so only a network response reaches
                // the handler; network failures are ignored here.
                if (response.cacheResponse() != null) {
                } else {
                    Message msg=Message.obtain();
                    msg.what=1;
                    msg.obj=response.body().string();
                    mHandler.sendMessage(msg);
                }

            }
        });
    }

    private void getCompanys() {
        String ProjectUrl="center/getCompanys";
        AZHttpClient.getAsyncHttp(ProjectUrl,hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg=Message.obtain();
                // Message 4 matches no case in the handler, so a failed company request leaves
                // isGet false and the picker locked.
                msg.what=4;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg=Message.obtain();
                    msg.what=3;
                    msg.obj=response.body().string();
                    mHandler.sendMessage(msg);
                }

            }
        });
    }

    /**
     * Same request as getCompanys, but the reply goes out as message 11, which also switches to
     * the first company returned; called after the company app screen answers with NEW_PHONE.
     */
    private void getCompanys2() {
        String ProjectUrl="center/getCompanys";
        AZHttpClient.getAsyncHttp(ProjectUrl,hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg=Message.obtain();
                    msg.what=11;
                    msg.obj=response.body().string();
                    mHandler.sendMessage(msg);
                }

            }
        });
    }


    /**
     * Loads the avatar from AppContext.prefix plus the relative path, or the default head image
     * when the path is empty, and stores the same full URL (or an empty string) under "imgUrl" in
     * InfoConfig; exceptions while loading are swallowed, so the text fields below are still
     * filled.
     */
    private void parseResult(UserCenterBean.UserCenter bean) {
        try {
            if (!TextUtils.isEmpty(bean.headImageUrl)){
                Glide.with(this).load(AppContext.prefix+bean.headImageUrl).into(iv_icon);
                InfoConfig.setData(this,"imgUrl",AppContext.prefix+bean.headImageUrl);
            }else {
                Glide.with(this).load(R.mipmap.landingpage_head).into(iv_icon);
                InfoConfig.setData(this,"imgUrl","");
            }

        }catch (Exception e){

        }
        tv_name.setText(bean.userName);
        tv_company.setText(bean.companyName);
        // Kept so that ll_content1 can hand the account number to the company app screen.
        mobile=bean.mobile;
        tv_phone.setText("帐号: "+bean.mobile);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_icon:
                //判断是否有读取文件权限，没有的话，去取
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Both storage read and camera permission must be granted before the picker
                    // opens; otherwise PermissionDialog with flag 3 is shown, and nothing is
                    // picked on this tap.
                    PermissionDialog permdialog = new PermissionDialog();
                    permdialog.flag = 3;
                    permdialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
                } else {
                    // Opens a single-image gallery with a camera option and a circular crop; the
                    // cropped path comes back in onActivityResult under request code 111.
                    PictureSelector.create(UserCenterActivity2.this)
                            .openGallery(PictureMimeType.ofImage())//图片样式
                            .imageEngine(new GlideEngine())//图片加载样式
                            .imageSpanCount(3)//每行显示个数
                            .selectionMode(PictureConfig.SINGLE)//单图样式
                            .isPreviewImage(true)//预览
                            .isCamera(true)//是否开启拍照功能
                            .imageFormat(".jpeg")
                            .isZoomAnim(true)
                            .setOutputCameraPath(AppContext.getSDPath())//拍照存储位置
                            .isPreviewEggs(true)//手机实际像素点显示
                            .isEnableCrop(true)
                            .circleDimmedLayer(true)
                            .rotateEnabled(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .isAndroidQTransform(true)
                            .forResult(111);
                }
                break;
            case R.id.tv_detail:
                // The picker needs the company list; isGet keeps it from opening before handler
                // case 3 has filled companyList.
                if (!isGet){
                    DialogUtil.getInstance().makeToast(this,"未获取到企业数据，请等待");
                    return;
                }
                // The dialog's view is wired in initDialogView2, which builds a fresh adapter from
                // the current companyList each time it binds the view.
                companyDialog = BottomDialog.create(getSupportFragmentManager())
                        .setViewListener(new BottomDialog.ViewListener() {
                            @Override
                            public void bindView(View v) {
                                initDialogView2(v);
                            }
                        })
                        .setLayoutRes(R.layout.dialog_company)
                        .setDimAmount(0.6f)
                        .setTag("BottomDialog")
                        .show();
                break;
            case R.id.tv_quit:
                // Confirming logout signs off the Umeng profile, clears the stored password and
                // AppContext.projId, opens LoginActivity2 and finishes this screen.
                dialog2 = new Dialog(this,R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;
                            case R.id.tv_confirm:
                                MobclickAgent.onProfileSignOff();
                                InfoConfig.setData(UserCenterActivity2.this,"password","");
                                AppContext.projId="";
                                Intent intent=new Intent(UserCenterActivity2.this, LoginActivity2.class);
                                startActivity(intent);
                                finish();
                                dialog2.dismiss();
                                break;

                        }

                    }
                },"确定要退出登录吗？");
                break;
            case R.id.ll_content1:

                // Started for a result with request 11; a reply of NEW_PHONE (6) makes
                // onActivityResult reload the companies through getCompanys2 and switch to the
                // first one.
                Intent intent4=new Intent(UserCenterActivity2.this, AZhuCompanyAppActivity.class);
                intent4.putExtra("mobile",mobile);
                intent4.putExtra("curCompanyName",curCompanyName);
                startActivityForResult(intent4, 11);
                break;
            case R.id.ll_content2:
                // Opens the help page in whichever app handles ACTION_VIEW for this link.
                Uri uri = Uri.parse("https://docs.example/help");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent2);

                break;
            case R.id.ll_content3:
                // Request 5: when this screen returns NEW_PHONE with a "phone" extra,
                // onActivityResult shows the new account number.
                startActivityForResult(new Intent(this, ANPasswordActivity.class), 5);
                break;
            case R.id.ll_content4:
                startActivity(new Intent(UserCenterActivity2.this, RecommendedActivity.class));
                break;
            case R.id.ll_content5:
                startActivity(new Intent(UserCenterActivity2.this, AZhuUserFeedBackActivity.class));
                break;
            case R.id.ll_content6:
                startActivity(new Intent(UserCenterActivity2.this, AZhuAboutActivity.class));
                break;
            case R.id.ll_content7:
                // ll_content7 and ll_content8 launch different WeChat mini programs on different
                // page paths.
                toWXLaunchMiniProgram1();
                break;
            case R.id.ll_content8:
                toWXLaunchMiniProgram();
                break;
            case R.id.tv_cancel_account:
                dialog2 = new Dialog(this,R.style.alert_dialog);
                // Account cancellation runs only after confirmation in the same kind of dialog as
                // logout; userCancel makes the request and handles the navigation.
                DialogUtil.getInstance().showDelDialog(dialog2, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;
                            case R.id.tv_confirm:
                                userCancel();
                                dialog2.dismiss();
                                break;

                        }

                    }
                },"注销账号后不可恢复，确定要注销吗？");
                break;
            //放弃修改头像
            case R.id.tv_content3:
                // These ids belong to the bottom-dialog layouts whose views are bound to this
                // listener; each action dismisses its dialog field, so that dialog has to exist
                // before its buttons can be tapped.
                cameraDialog.dismiss();
                break;
            //拍摄照片
            case R.id.tv_content1:
                camera();
                cameraDialog.dismiss();
                break;
            //从相册选取
            case R.id.tv_content2:
                gallery();
                cameraDialog.dismiss();
                break;
            //取消分享
            case R.id.tv_content3b:
                shareDialog.dismiss();
                break;
            case R.id.tv_content3c:
                companyDialog.dismiss();
                break;
            //QQ分享
            case R.id.ll_share1:
                shareToQQ();
                shareDialog.dismiss();
                break;
            //微信分享
            case R.id.ll_share2:
                // ll_share2 and ll_share3 send the same link, title, text and current bitmap, and
                // differ only in the last argument, 1 or 2, passed to WxShareUtils.shareWeb.
                WxShareUtils.shareWeb(UserCenterActivity2.this,"YOUR_WECHAT_APP_ID","https://app.example/customer/upload/recommend/view/", "易工", "企业OA，工程管理实用工具。自动整合企业资源，提供信息交互的服务平台。",bitmap,1);
                shareDialog.dismiss();
                break;
            case R.id.ll_share3:
                WxShareUtils.shareWeb(UserCenterActivity2.this,"YOUR_WECHAT_APP_ID","https://app.example/customer/upload/recommend/view/", "易工", "企业OA，工程管理实用工具。自动整合企业资源，提供信息交互的服务平台。",bitmap,2);
                shareDialog.dismiss();
                break;
            //短信分享
            case R.id.ll_share4:
                // Opens the SMS composer with the recommendation text already filled in.
                sendSms(this,"推荐使用[易工]—企业OA，工程管理实用工具。https://app.example/customer/upload/recommend/view/");
                shareDialog.dismiss();
                break;
        }
    }

    private void toWXLaunchMiniProgram() {
        // The check avoids sending a launch request when WeChat is missing; in that case only a
        // toast is shown.
        IWXAPI api = WXAPIFactory.createWXAPI(UserCenterActivity2.this, "YOUR_WECHAT_APP_ID");
        //判断微信是否安装，否则无法拉起其他小程
        if (!api.isWXAppInstalled()) {
            DialogUtil.getInstance().makeToast(UserCenterActivity2.this, "您还没有安装微信");
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINIPROGRAM_ID"; // 小程序的原始id
            req.path = "pages/mine/applications/real-name-registration/pay-attention-official-account";                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // The release type opens the published mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }
    }

    private void toWXLaunchMiniProgram1() {
        IWXAPI api = WXAPIFactory.createWXAPI(UserCenterActivity2.this, "YOUR_WECHAT_APP_ID");
        //判断微信是否安装，否则无法拉起其他小程
        if (!api.isWXAppInstalled()) {
            DialogUtil.getInstance().makeToast(UserCenterActivity2.this, "您还没有安装微信");
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_SERVICE_MINIPROGRAM_ID"; // 小程序的原始id
            req.path = "pages/mine/contact";                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }
    }

    /**
     * Binds the share dialog's four share rows and its cancel text to this activity's onClick.
     */
    private void initDialogView(View v) {
        LinearLayout ll_share1=(LinearLayout)v.findViewById(R.id.ll_share1);
        LinearLayout ll_share2=(LinearLayout)v.findViewById(R.id.ll_share2);
        LinearLayout ll_share3=(LinearLayout)v.findViewById(R.id.ll_share3);
        LinearLayout ll_share4=(LinearLayout)v.findViewById(R.id.ll_share4);
        TextView tv_content3b=(TextView)v.findViewById(R.id.tv_content3b);

        ll_share1.setOnClickListener(this);
        ll_share2.setOnClickListener(this);
        ll_share3.setOnClickListener(this);
        ll_share4.setOnClickListener(this);
        tv_content3b.setOnClickListener(this);
    }

    private void initDialogView2(View v) {
        recycler_view=(RecyclerView)v.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager2=new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager2);
        // The adapter shares companyList and reports the picked company's code as a string, which
        // is parsed with Integer.valueOf; a non-numeric code would throw NumberFormatException.
        adapter=new CompanyAdapter(this, companyList, R.layout.item_company, new OnMaterialClickListener() {
            @Override
            public void OnClick(String code, String name) {
                companyName = name;
                changeCompany(Integer.valueOf(code));
            }
        });
        recycler_view.setAdapter(adapter);
        // With more than five companies the list is capped at 200 dp and scrolls; for example six
        // entries get a fixed 200 dp height, while five keep the layout's own height.
        if (companyList!=null&&companyList.size()>5){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recycler_view.getLayoutParams();
            params.height=DeviceUtils.dip2Px(this,200);
            recycler_view.setLayoutParams(params);
        }

        TextView tv_content3c=(TextView)v.findViewById(R.id.tv_content3c);
        tv_content3c.setOnClickListener(this);
    }

    private void changeCompany(final int companyNo) {
        String UserInfoUrl="center/changeCompany";
        // Clearing the shared map drops earlier parameters, so the switch request carries only
        // companyNo; the value is also kept in the field for handler case 5.
        hashMap.clear();
        hashMap.put("companyNo",companyNo+"");
        this.companyNo =companyNo;
        AZHttpClient.getAsyncHttp(UserInfoUrl,hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg=Message.obtain();
                    msg.what=5;
                    msg.obj=response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }


    public void gallery() {
        // Without storage read permission this only asks for it with request code 66 and returns;
        // the user has to tap again after granting to get the picker.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PHOTO_REQUEST_GALLERY);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
        }
    }

    public void camera() {
        intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (hasSdcard()) {
            // The photo goes to a fixed file name in the external storage root, so each capture
            // overwrites the previous one.
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    PHOTO_FILE_NAME);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (ActivityCompat.checkSelfPermission(UserCenterActivity2.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            UserCenterActivity2.this, Manifest.permission.CAMERA)) {
                        // createDialog(1) only builds the dialog without showing it; permisDialog
                        // is shown here only when an earlier call has already built it.
                        createDialog(1);
                    } else {
                        if (permisDialog != null) {
                            permisDialog.show();
                        }
                    }

                    // The flow continues in onRequestPermissionsResult with code 88, which
                    // launches intentCamera once the permission is granted.
                    ActivityCompat.requestPermissions(UserCenterActivity2.this,
                            new String[]{Manifest.permission.CAMERA},
                            RESULT_CODE_STARTCAMERA);
                    return;
                } else {
                    uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".image_provider", tempFile);
                    intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
            } else {
                uri = Uri.fromFile(tempFile);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
        }
        // When hasSdcard() is false no output Uri is set, and ACTION_IMAGE_CAPTURE then returns
        // only a small bitmap in the result extras.
        startActivityForResult(intentCamera,
                PHOTO_REQUEST_CAREMA);
    }

    /**
     * Builds the camera permission dialog; only flag 2 shows it at once, and other flags just keep
     * it in permisDialog for later.
     */
    private void createDialog(final int flag) {
        permisDialog = new AlertDialog.Builder(UserCenterActivity2.this)
                .setTitle("是否打开摄像头权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When the permission is reported as granted, a new request with code 88
                        // is made; otherwise the app details settings page is opened so the user
                        // can enable it there.
                        if (ActivityCompat.checkSelfPermission(UserCenterActivity2.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(UserCenterActivity2.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    RESULT_CODE_STARTCAMERA);
                        } else {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The GINGERBREAD branch covers API 9 and above; the older settings
                            // component is used only at FROYO or below.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        if (flag == 2) {
            permisDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch reads resultCode first: 7 forwards NEW_PHONE to the caller and closes;
        // NEW_PHONE is then read together with requestCode, so request 1 or 3 reloads the
        // companies, 5 shows the returned phone and 11 reloads the list and switches company.
        switch (resultCode){
            case 7:
                setResult(NEW_PHONE);
                finish();
                break;
            case NEW_PHONE:
                if (requestCode==REQUEST_IMAGE||requestCode==3){
                    getCompanys();
                }else if (requestCode==5){
                    if (data!=null){
                        tv_phone.setText("帐号: "+data.getStringExtra("phone"));
                    }
                }else if (requestCode==11){
                    getCompanys2();
                }
                break;

        }

        // Every result is also offered to the QQ SDK; for request 10100 with result 10103, 10104
        // or 11103, the data is passed once more to handleResultData.
        Tencent.onActivityResultData(requestCode,resultCode,data,new MyIUiListener());
        // QQ 分享回调
        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                Tencent.handleResultData(data, new MyIUiListener());
            }
        }
        // This branch also runs whenever requestCode equals resultCode, for example request 5
        // answered with 5; a missing intent ends the method here, and the phone is shown without
        // the account prefix.
        if (requestCode == NEW_PHONE || requestCode == resultCode) {
            if (data == null) {
                return;
            }
            tv_phone.setText(data.getStringExtra("phone"));
        }
        if (requestCode == REQUEST_LIST_CODE && data != null){
            // The picker was opened in single mode, so only the first item is read, and its
            // cropped path is used.
            List<LocalMedia> lists=PictureSelector.obtainMultipleResult(data);
            String cpath=lists.get(0).getCutPath();
            // The image type is the text after the last dot, for example "/x/crop.jpeg" gives
            // "jpeg"; with no dot, lastIndexOf returns -1, so the whole path is used.
            imgTypeStr=cpath.substring(cpath.lastIndexOf(".") + 1);
            // A null bitmap, from a file that cannot be decoded, stops the method here before any
            // upload.
            bitmap=getSmallBitmap(cpath);
            if (bitmap == null)
                return;
            //判断拍照时的角度
            int degree=CommonUtil.readPictureDegree(cpath);
            CommonUtil.rotaingImageView(degree,bitmap);
            // Order matters: convertIconToString sets both decodeIcon and the static fileSize, and
            // modifyUserInfo sends both.
            decodeIcon=convertIconToString(bitmap);
            iv_icon.setImageBitmap(bitmap);

            modifyUserInfo();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Listener handed to the QQ SDK for share and result callbacks; all three callbacks do
     * nothing.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }
    }
    /**
     * Posts the avatar as JSON with the compressed byte count, the Base64 text and the file
     * extension; the reply reaches handler case 9, and a network failure clears decodeIcon.
     */
    private void modifyUserInfo() {
        JsonObject body=new JsonObject();
        body.addProperty("fileSize",fileSize);
        body.addProperty("imgStr",decodeIcon);
        body.addProperty("imgType",imgTypeStr);
        AZHttpClient.getInstance().postAsyncHttp("https://app.example/app/" +"center/modifyUrl", body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                decodeIcon="";
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {

                } else {
                    Message msg=Message.obtain();
                    msg.what=9;
                    msg.obj=response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialog2=null;

    }



    /**
     * Compresses the bitmap as WEBP at quality 40 and Base64-encodes the bytes; the DEFAULT flag
     * wraps lines, so the string is about four thirds of fileSize plus line breaks, for example
     * 30,000 bytes give 40,000 characters before line breaks.
     */
    public static String convertIconToString(Bitmap bitmap)// 转换图片函数
    {

        ByteArrayOutputStream out = new ByteArrayOutputStream();// 初始化一个流对象
        bitmap.compress(Bitmap.CompressFormat.WEBP, 40, out);// 把bitmap以40%质量压缩为WEBP写入out
        byte[] bytes = out.toByteArray();
        fileSize = bytes.length;
        String newPhoto = Base64.encodeToString(bytes, Base64.DEFAULT);// 转换成base64类型的String

        return newPhoto;
    }




    /**
     * 根据路径获得图片信息并按比例压缩，返回bitmap
     */
    public static Bitmap getSmallBitmap(String filePath) {
        // The first decode with inJustDecodeBounds only fills in the width and height without
        // allocating pixels, so CommonUtil.calculateInSampleSize can choose a sample size against
        // 480 by 800 before the real decode; a sample size of 2 halves both dimensions.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = CommonUtil.calculateInSampleSize(options, 480, 800);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }

    @SuppressWarnings("deprecation")
    private String getPath(Uri uri) {
        // Resolves a content Uri to a file path through the MediaStore DATA column, reading the
        // first row of the managed query.
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 88 comes only from camera(), which has already set tempFile and intentCamera; if
        // the permission is still denied, nothing is launched.
        if (requestCode == RESULT_CODE_STARTCAMERA) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".image_provider", tempFile);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intentCamera,
                    PHOTO_REQUEST_CAREMA);
        }
    }

    private void shareToQQ() {
        // The share itself runs when the handler processes message 2, which reads this bundle.
        params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "易工");
        params.putString("summary", "企业OA，工程管理实用工具。自动整合企业资源，提供信息交互的服务平台。");
        params.putString("targetUrl",
                "https://app.example/customer/upload/recommend/view/");
        params.putString("imageUrl", "https://app.example/customer/upload/10048/20190510/20190510163214_96.png");
        params.putString("cflag", "其它附加功能");

        Message msg = Message.obtain();
        msg.what = 2;
        mHandler.sendMessage(msg);
    }

    public static Boolean sendSms(Context context, String text) {
        // ACTION_SENDTO with an smsto: Uri opens an SMS app, and sms_body fills in the message;
        // the method always returns null.
        Uri uri = Uri.parse("smsto:");// 设置uri
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);// 创建一个意图用于跳转
        intent.putExtra("sms_body", text);// 设置短信文本内容
        context.startActivity(intent);
        return null;
    }

    private void userCancel() {
        // APersenter's loading dialog is shown at start and hidden in onFinish; on success the
        // same local sign-out as logout runs, while a failure leaves the user on this screen.
        ApiUtils.post("https://app.example/app/" +"center/userCancel", null, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String result) {
                MobclickAgent.onProfileSignOff();
                InfoConfig.setData(UserCenterActivity2.this,"password","");
                AppContext.projId="";
                Intent intent=new Intent(UserCenterActivity2.this, LoginActivity2.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {

            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }



}
