/*
 * Runs an indirect-cost reimbursement form. The user picks a project, then a cost category, enters
 * the bill name, claim, tax and petty-cash offset amounts, and attaches files. Submitting
 * validates the fields and hands every value to ChooseProFundActivity. Network callbacks never
 * touch views; they post the raw body to mHandler under a what code, and the handler updates the
 * screen on the main thread. Choosing a project sets projId and starts three requests: approval
 * templates, cost categories and the petty-cash balance. An attachment goes from camera or file
 * picker to preUpload, then handler case 5, uploadFile, and handler case 6.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renvovex.com.renvovex.adapter.UploadAttachAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ChooseProFunBean;
import com.renvovex.com.renvovex.bean.IndirectCostBean;
import com.renvovex.com.renvovex.bean.MainTransferBean;
import com.renvovex.com.renvovex.bean.ProcedureTypeBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.DownloadUtil;
import com.renvovex.com.renvovex.util.FilePath;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Registers itself as the TextWatcher of the claim and offset fields, so every edit in either one
 * recomputes the payable amount; the OnLayoutChangeListener method has an empty body.
 */
public class IndirectCostActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener, TextWatcher {
    /**
     * Owns the attachment list: handler case 6 appends each finished upload to it, and moneyApp
     * reads it at submit time.
     */
    private UploadFileFragment uploadFileFragment;
    private ArrayList<String> datas4 = new ArrayList<>();
    private List<UploadAttach.Upload> attachList = new ArrayList<>();
    private List<UploadAttach.Upload> attachList2 = new ArrayList<>();
    private UploadAttachAdapter adapter2;
    private Handler mHandler;
    /**
     * Query map shared by initProjs and initTmpl. The innerType and projId keys that initTmpl puts
     * here stay in the map, so a later initProjs call sends them too.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private HashMap<String, Object> hashMap2 = new HashMap<>();
    private int currentAttach = 0;
    /**
     * projId is 0 until a project comes back from NewChooseProjectActivity, and ll_content2
     * refuses to open the category picker while it is 0. subProjId is never assigned in this
     * class, so it is forwarded to ChooseProFundActivity as 0.
     */
    private int projId, subProjId;

    private RelativeLayout rl_back;
    private TextView tv_cancel, tv_commit, tv_title,
            tv_content1, tv_content2, tv_remark, tv_content3, tv_content4;
    /**
     * createDialog and createDialog2 both store their prompt in permisDialog. When permisDialog is
     * not null, camera() shows whichever prompt was built last.
     */
    private Dialog dialog, dialog2, permisDialog;
    private EditText et_content3, et_content4, et_content5, et_content6, et_content7;
    private LinearLayout ll_content1, ll_content2, ll_proj, allView, ll_bottom,petty_cash_layout;

    private MyRecyclerView recycler_view;
    private Intent intentCamera;
    /**
     * Target of the camera's EXTRA_OUTPUT. camera() sets it, and onActivityResult reads it to
     * build the upload path, so it has to survive until the camera returns.
     */
    private File tempFile;
    /**
     * Static, and overwritten with the current millisecond time on each capture, so each photo
     * gets a new file name.
     */
    private static String PHOTO_FILE_NAME = "temp_photo.jpg";

    /**
     * Request code for both the camera permission request and the storage permission request.
     * onRequestPermissionsResult checks only the camera grant.
     */
    private static final int RESULT_CODE_STARTCAMERA = 55;
    private static final int REQUEST_EXTERNAL_STRONGE = 2;//请求授权文件读取
    private static final int PHOTO_REQUEST_CAREMA = 11;//请求相机
    /**
     * Has the same value as the project-picker request code 1. onActivityResult tells the two
     * apart by result code: 6 for the project picker, RESULT_OK for the file picker.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private View line;

    private BaseBottomDialog cameraDialog;
    public static final String TYPE = "application/octet-stream";
    /**
     * Absolute path of the file chosen for upload. onActivityResult writes it, and handler case 5
     * reads it later when it calls uploadFile.
     */
    private String selectedFilePath = "";
    private String fileSize = "";
    private String fileName = "";
    private static final int CREATE_FINISHED = 3;
    /**
     * Holds the projects from the last non-empty list response. Handler case 2 uses its size to
     * choose between showing the form and showing the empty view.
     */
    private List<MainTransferBean.MainTransfer> mainTransferList = new ArrayList<>();
    private RelativeLayout rl_nodatas;
    private TextView tv_tips, tv_go3;
    private ImageView iv_icon;
    private View notch_view;
    private TextView tv_go1, tv_go2;
    private int ll_comfirmH;
    private int keyHeight = 100;

    /**
     * Null until the cost-category list for the chosen project has loaded; rebuilt on each
     * successful getIndirectCostList.
     */
    private OptionsPickerView pickerView1;
    /**
     * Petty-cash balance set by getSurplusMoney. When it is positive, moneyApp requires an offset
     * that is no larger than it. An empty response leaves the previous value in place.
     */
    private double surplusMoney;
    /**
     * Reset to 0 on each submit, so a project without petty cash sends 0.
     */
    private double offset_money;
    /**
     * Set by handler case 10 from the template-type list and passed to ProcedureInnerActivity by
     * tv_go2; stays 0 if no type matches.
     */
    private int tmplTypeId;
    private String tmplTypeName;

    /**
     * The notch spacer is shown only on notched screens. The upload fragment is looked up from the
     * layout here, so it exists before any upload result reaches handler case 6.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indirectcost);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }


        uploadFileFragment = (UploadFileFragment)
                getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        uploadFileFragment.isCameraFile = false;
    }

    /**
     * Builds the message handler and binds the views. et_content4 and et_content7 get this
     * activity as their TextWatcher, so a change to the claim amount or the offset refreshes the
     * payable total.
     */
    @Override
    public void initView() {
        // Network callbacks post their bodies here so that all view updates run on the main
        // thread. Cases: 1 project list, 2 approval templates, 5 start upload, 6 upload done, 7
        // upload failed, 10 template types.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Project list result. Only a non-empty list replaces mainTransferList and
                    // hides the empty view; an empty list leaves the old entries. Code 7 passes
                    // without a toast, and any other code except 1 goes to makeCodeToast.
                    case 1:
                        MainTransferBean mainTransferBean = GsonUtils.jsonToBean((String) msg.obj, MainTransferBean.class);
                        if (mainTransferBean != null) {
                            if (mainTransferBean.code == 1) {
                                if (mainTransferBean.data != null && mainTransferBean.data.size() > 0) {
                                    mainTransferList.clear();
                                    mainTransferList.addAll(mainTransferBean.data);
                                    rl_nodatas.setVisibility(View.GONE);
                                }
                            } else if (mainTransferBean.code != 7) {
                                DialogUtil.getInstance().makeCodeToast(IndirectCostActivity.this, mainTransferBean.code);
                            }
                        }
                        break;
                    // Template query result. For code 1 with templates, the form shows if case 1
                    // found projects; otherwise the empty-view text depends on POWER11, and value
                    // 1 also shows the create shortcut tv_go1. Code 7 leads to messages about a
                    // missing approval flow. The empty view replaces the form, and the text and
                    // buttons depend on POWER5, plus POWER11 when there are no projects.
                    case 2:
                        ChooseProFunBean chooseProFunBean = GsonUtils.jsonToBean((String) msg.obj, ChooseProFunBean.class);
                        if (chooseProFunBean != null) {
                            if (chooseProFunBean.code == 1) {
                                if (chooseProFunBean.data != null && chooseProFunBean.data.size() > 0) {
                                    if (mainTransferList.size() > 0) {
                                        rl_nodatas.setVisibility(View.GONE);
                                        ll_proj.setVisibility(View.VISIBLE);
                                    } else {
                                        if (AppContext.POWER11 == 1) {
                                            tv_tips.setText("您还没有关联的项目，快去创建一个吧！");
                                            tv_go1.setVisibility(View.VISIBLE);
                                            tv_go2.setVisibility(View.GONE);
                                        } else if (AppContext.POWER11 == 2) {
                                            tv_tips.setText("抱歉！没有与您关联的项目。请联系管理员，以免影响您的正常工作。");
                                            tv_go2.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else if (chooseProFunBean.code == 7) {
                                if (mainTransferList.size() > 0) {
                                    rl_nodatas.setVisibility(View.VISIBLE);
                                    ll_proj.setVisibility(View.GONE);
                                    if (AppContext.POWER5 == 1) {
                                        tv_tips.setText("您还没有间接费审批流程,\n快去创建吧");
                                        tv_go1.setVisibility(View.GONE);
                                        tv_go2.setVisibility(View.VISIBLE);
                                        // Whenever tv_go2 is made visible, the template types are
                                        // fetched, so tmplTypeId is filled before the user taps
                                        // it.
                                        initProceType();
                                    } else if (AppContext.POWER5 == 2) {
                                        tv_tips.setText("抱歉！暂无相关审批流程。");
                                        iv_icon.setImageResource(R.mipmap.noprocess_prc);
                                        tv_go1.setVisibility(View.GONE);
                                        tv_go2.setVisibility(View.GONE);
                                    }
                                } else {
                                    rl_nodatas.setVisibility(View.VISIBLE);
                                    ll_proj.setVisibility(View.GONE);
                                    if (AppContext.POWER11 == 1) {
                                        if (AppContext.POWER5 == 1) {
                                            tv_tips.setText("您还没有关联的项目和“费用报销审批”流程，\n快去分别创建吧！");
                                            tv_go1.setVisibility(View.VISIBLE);
                                            tv_go2.setVisibility(View.VISIBLE);
                                            initProceType();
                                        } else if (AppContext.POWER5 == 2) {
                                            tv_tips.setText("您还没有关联的项目，快去创建一个吧！");
                                            iv_icon.setImageResource(R.mipmap.noproject_prc);
                                            tv_go1.setVisibility(View.VISIBLE);
                                        }
                                    } else if (AppContext.POWER11 == 2) {
                                        if (AppContext.POWER5 == 1) {
                                            tv_tips.setText("您的公司还未创建“费用报销审批”流程，\n现在就去创建吧！");
                                            tv_go1.setVisibility(View.GONE);
                                            tv_go2.setVisibility(View.VISIBLE);
                                            initProceType();
                                            iv_icon.setImageResource(R.mipmap.noprocess_prc);
                                        } else if (AppContext.POWER5 == 2) {
                                            tv_tips.setText("抱歉！该审批流程还未设置且没有与您关联的项目。\n请联系管理员，以免影响您的正常工作。");
                                            tv_go2.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(IndirectCostActivity.this, chooseProFunBean.code);
                            }
                        }
                        break;
                    // Posted by preUpload after the loading dialog is shown; the upload starts
                    // with the path saved in selectedFilePath.
                    case 5:
                        uploadFile(selectedFilePath);
                        break;
                    case 6:
                        // The uploaded file joins the fragment's list, which moneyApp submits.
                        attachList2 = uploadFileFragment.getAttachList2();
                        attachList2.add(((UploadAttach) msg.obj).data);
                        uploadFileFragment.setAttachList2(attachList2);
                        // The loading dialog opened by preUpload closes on both outcomes, here and
                        // in case 7.
                        dismissLoadingDialog();
                        break;
                    case 7:
                        DialogUtil.getInstance().makeToast(IndirectCostActivity.this, "上传失败");
                        dismissLoadingDialog();
                        break;
                    // Scans every template type and keeps the id and name of the one whose
                    // tmplTypeName equals the built-in reimbursement label. If several match, the
                    // last one wins; if none match, both fields keep their old values. A code
                    // other than 1 shows the server's desc text.
                    case 10:
                        ProcedureTypeBean procedureTypeBean = GsonUtils.jsonToBean((String) msg.obj, ProcedureTypeBean.class);
                        if (procedureTypeBean != null) {
                            if (procedureTypeBean.code == 1) {
                                if (procedureTypeBean.data != null ) {
                                    for (int i = 0; i< procedureTypeBean.data.size();i++){
                                        switch (procedureTypeBean.data.get(i).tmplTypeName) {
                                            case "内置-费用报销审批":
                                                tmplTypeId = procedureTypeBean.data.get(i).tempTypeId;
                                                tmplTypeName = procedureTypeBean.data.get(i).tmplTypeName;
                                                break;
                                        }
                                    }
                                }
                            }else {
                                DialogUtil.getInstance().makeToast(IndirectCostActivity.this,procedureTypeBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_proj = (LinearLayout) findViewById(R.id.ll_proj);
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);

        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        petty_cash_layout = (LinearLayout) findViewById(R.id.petty_cash_layout);
        rl_nodatas = (RelativeLayout) findViewById(R.id.rl_nodatas);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_go1 = (TextView) findViewById(R.id.tv_go1);
        tv_go2 = (TextView) findViewById(R.id.tv_go2);
        tv_go3 = (TextView) findViewById(R.id.tv_go3);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        et_content4 = (EditText) findViewById(R.id.et_content4);
        et_content5 = (EditText) findViewById(R.id.et_content5);
        et_content6 = (EditText) findViewById(R.id.et_content6);
        et_content7 = (EditText) findViewById(R.id.et_content7);
        initEditText3(et_content4);
        initEditText3(et_content5);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_cancel.setText("取消");
        tv_commit.setText("提交审批");
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        line = findViewById(R.id.line);
        dialog2 = new Dialog(this, R.style.alert_dialog);
        et_content4.addTextChangedListener(this);
        et_content7.addTextChangedListener(this);
    }

    /**
     * ll_content1 and ll_content2 open the project and category pickers; tv_go1 to tv_go3 are the
     * empty-view shortcuts. The form's own tv_content views are not registered, so clicks with
     * those ids come from the bottom dialog bound in initDialogView.
     */
    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        tv_go1.setOnClickListener(this);
        tv_go2.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
    }

    /**
     * Starts the flow by loading the project list. Templates, categories and petty cash load only
     * after a project is chosen.
     */
    @Override
    public void getData() {
        tv_title.setText("间接费报销");
        initProjs();
        tv_remark.setText("在这里，您可以申请项目中的各项“间接费报销”。");
        iv_icon.setImageResource(R.mipmap.noproject_prc);
    }

    /**
     * Fetches the open project list and posts it as what 1. Responses served from the HTTP cache
     * are dropped, and a failed call posts nothing, so the screen keeps its current state.
     */
    private void initProjs() {
        AZHttpClient.getInstance().getAsyncHttp("homepage/getAllOpenProjectList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    //说明是网络，不是缓存
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // The body is read here on the OkHttp callback thread, and only the resulting
                    // String is handed to the main-thread handler.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Asks for the approval templates of inner type 8 for projId and posts the body as what 2. It
     * writes into the shared hashMap, so it has to run after projId is set.
     */
    private void initTmpl() {
        hashMap.put("innerType", "8");
        hashMap.put("projId", projId + "");
        AZHttpClient.getInstance().getAsyncHttp("approve/getTempListByInnerType", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    //说明是网络，不是缓存
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }
    /**
     * Fetches every approval template type and posts it as what 10, from which handler case 10
     * picks tmplTypeId.
     */
    private void initProceType() {
        AZHttpClient.getInstance().getAsyncHttp("https://app.example/app/approve/getAllTempType", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    //说明是网络，不是缓存
                    Message msg = Message.obtain();
                    msg.what = 10;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Routes clicks from the form, the empty view and the bottom attachment dialog. Here
     * tv_content1, tv_content2 and tv_content3 are the dialog's capture, pick and dismiss entries.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_commit:
                moneyApp();
                break;
            case R.id.tv_content3:
                cameraDialog.dismiss();

                break;
            // Off Wi-Fi the user must confirm in a dialog before the attachment chooser opens; on
            // Wi-Fi it opens at once.
            case R.id.tv_uploadfile:
                if (!DownloadUtil.getInstance().isWifiConnected(IndirectCostActivity.this)) {
                    dialog = new Dialog(IndirectCostActivity.this, R.style.alert_dialog);
                    DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    showCameraDialog();
                                    break;
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }, "并没有链接WIFI，是否要继续上传？");
                } else {
                    showCameraDialog();
                }
                break;
            case R.id.tv_content1:
                camera();
                cameraDialog.dismiss();
                break;
            case R.id.tv_content2:
                gallery();
                cameraDialog.dismiss();
                break;
            case R.id.ll_content1:
                intent = new Intent(IndirectCostActivity.this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType","c31");
                // Request code 1. The chosen project comes back with result code 6 and is handled
                // in onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_content2:
                closeKeyboard();
                // Categories are loaded per project, so without projId there is nothing to pick.
                // While getIndirectCostList is still pending, pickerView1 can be null, and the tap
                // then does nothing.
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请先选择项目名称");
                    return;
                }
                if(pickerView1 != null){
                    pickerView1.show();
                }

                break;
            case R.id.tv_go1:
                intent = new Intent(this, ProjectManageActivity.class);
                // All three shortcuts use request code 3. On a return with result 6,
                // onActivityResult either asks for more staff or reloads the projects.
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_go2:
                Intent intent1 = new Intent(this, ProcedureInnerActivity.class);
                intent1.putExtra("tempTypeId", tmplTypeId);
                intent1.putExtra("tmplTypeName", tmplTypeName);
                intent1.putExtra("itemType", 2);
                startActivityForResult(intent1, 3);
                break;
            case R.id.tv_go3:
                intent = new Intent(this, OrganizationActivity.class);
                startActivityForResult(intent, 3);
                break;
        }
    }

    /**
     * Calls getSecurityToken on AppContext before the chooser opens; uploadFile later reads the
     * bucket name from AppContext.securityTokenBean.
     */
    private void showCameraDialog() {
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

    /**
     * Binds the three dialog entries to this activity's onClick. The local views shadow the fields
     * of the same names, which belong to the form layout.
     */
    private void initDialogView(View v) {
        TextView tv_content1 = (TextView) v.findViewById(R.id.tv_content1);
        TextView tv_content2 = (TextView) v.findViewById(R.id.tv_content2);
        TextView tv_content3 = (TextView) v.findViewById(R.id.tv_content3);
        tv_content1.setOnClickListener(this);
        tv_content2.setOnClickListener(IndirectCostActivity.this);
        tv_content3.setOnClickListener(IndirectCostActivity.this);
    }


    /**
     * Builds a single-column picker over the category list. Only options1 is used, and the chosen
     * cost name replaces the placeholder in tv_content2 that moneyApp checks.
     */
    private void initOptionPicker1(final List<IndirectCostBean> list) {
        //条件选择器
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String costName = list.get(options1).getCostName();
                tv_content2.setText(costName);
                tv_content2.setTextColor(Color.parseColor("#666666"));
            }
        }).setTitleText("选择费用类别").setContentTextSize(18)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        pickerView1.setPicker(list);
    }


    /**
     * Validates in order and stops at the first failure with a toast: project, category, bill
     * name, claim amount, tax amount, then the petty-cash offset when a balance exists. Project
     * and category count as unset while their text still equals the placeholder.
     */
    private void moneyApp() {
        if (TextUtils.equals(tv_content1.getText().toString(), "请选择")) {
            DialogUtil.getInstance().makeToast(this, "请选择项目名称");
            return;
        }
        if (TextUtils.equals(tv_content2.getText().toString(), "请选择")) {
            DialogUtil.getInstance().makeToast(this, "请选择费用类别");
            return;
        }
        if (TextUtils.isEmpty(et_content3.getText().toString())) {
            DialogUtil.getInstance().makeToast(this, "请输入报销单名称");
            return;
        }
        if (TextUtils.isEmpty(et_content4.getText().toString())) {
            DialogUtil.getInstance().makeToast(this, "请输入报销金额");
            return;
        }
        if (TextUtils.isEmpty(et_content5.getText().toString())) {
            DialogUtil.getInstance().makeToast(this, "请输入税票金额");
            return;
        }
        double payMoney = Double.valueOf(et_content4.getText().toString());
        offset_money = 0;
        // An offset is required only when surplusMoney is positive. Example: with a balance of 200
        // and a claim of 150, an offset of 180 fails the first check because 180 > 150; an offset
        // of 120 passes both checks and is sent as offset_money.
        if (surplusMoney > 0) {
            String money = et_content7.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                DialogUtil.getInstance().makeToast(this, "请输入备用金冲抵");
                return;
            } else {
                offset_money = Double.valueOf(money);
                if (offset_money > payMoney) {
                    DialogUtil.getInstance().makeToast(this, "备用金冲抵不可大于报销金额");
                    return;
                }
                if (offset_money > surplusMoney) {
                    DialogUtil.getInstance().makeToast(this, "备用金冲抵不可大于可冲抵金额");
                    return;
                }
            }
        }
        // Attachments are taken from the fragment at submit time and passed as a Serializable list
        // together with the form values.
        attachList2 = uploadFileFragment.getAttachList2();
        Intent intent = new Intent(this, ChooseProFundActivity.class);
        intent.putExtra("fundResc", "报销申请");
        intent.putExtra("subProjId", subProjId);
        intent.putExtra("projId", projId);
        intent.putExtra("appBillName", et_content3.getText().toString());
        intent.putExtra("payMoney", et_content4.getText().toString());
        intent.putExtra("taxMoney", et_content5.getText().toString());
        intent.putExtra("costRemark", et_content6.getText().toString());
        intent.putExtra("overHeadTypeName", tv_content2.getText().toString());
        intent.putExtra("attaches", (Serializable) attachList2);
        intent.putExtra("offset_money", offset_money);
        // Request code 5. A result of 6 from ChooseProFundActivity makes this activity finish with
        // result 6 as well.
        startActivityForResult(intent, 5);
    }

    /**
     * Runs a multipart upload of the file into the bucket named in AppContext.securityTokenBean,
     * under a key from CommonUtil.getOSSObjectKey. Each outcome is reported through mHandler, 6
     * with the built attachment and 7 on failure, so view work happens on the main thread.
     */
    public void uploadFile(final String filePath) {
        try {
            final File file = new File(filePath);
            //生成OSS上的对象名
            final String finalObjectKey = CommonUtil.getOSSObjectKey(file);
            // 构造上传请求
            MultipartUploadRequest request = new MultipartUploadRequest<>(AppContext.securityTokenBean.getBucketName(), finalObjectKey, filePath);
            request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });
            AppContext.sOSSClient.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    Log.i("OSS", "onSuccess");
                    // The presigned public URL is only logged; the attachment keeps the path
                    // relative to the key instead.
                    String url = AppContext.sOSSClient.presignPublicObjectURL(AppContext.securityTokenBean.getBucketName(), finalObjectKey);
                    Log.i("OSS", "onSuccess " + url);
                    //转换文件大小并保存成bean对象
                    String fileSize = CommonUtil.getAutoFileOrFilesSize(filePath);
                    UploadAttach uploadAttach = new UploadAttach();
                    uploadAttach.code = 1;
                    uploadAttach.data = uploadAttach.new Upload();
                    // Stored as a path made of a slash followed by the object key, not as a full
                    // URL.
                    uploadAttach.data.attachUrl = "/" + finalObjectKey;
                    uploadAttach.data.attachName = file.getName();
                    uploadAttach.data.fileSize = fileSize;
                    uploadAttach.data.uploadstate = 1;
                    uploadAttach.data.attachType = CommonUtil.getAttachType(file);
                    // Image types also get a thumbnail path whose query asks the storage service
                    // to fill-resize the image to 200 by 200 pixels.
                    switch (uploadAttach.data.attachType.toLowerCase()) {
                        case "jpg":
                        case "jpeg":
                        case "png":
                        case "bmp":
                        case "heic":
                            uploadAttach.data.thumbnailUrl = "/" + finalObjectKey + "?x-oss-process=image/resize,m_fill,h_200,w_200";
                            break;
                    }
                    // fileSize holds the formatted text from CommonUtil, while attachSize holds
                    // the raw byte count from File.length.
                    uploadAttach.data.attachSize = file.length();
                    Message msg = Message.obtain();
                    msg.what = 6;
                    msg.obj = uploadAttach;
                    Bundle bundle = new Bundle();
                    bundle.putString("path", filePath);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    if (serviceException != null) {
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    Message msg = Message.obtain();
                    msg.what = 7;
                    mHandler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are printed and are not
            // reported through mHandler.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Result code 6 comes back from this screen's child activities: request 1 means a project was
     * chosen, 3 a return from a shortcut, and 5 a finished submission. RESULT_OK results further
     * down handle the file picker and the camera.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        projId = data.getIntExtra("projId", 0);
                        tv_content1.setText(data.getStringExtra("projName"));
                        tv_content1.setTextColor(Color.parseColor("#666666"));
                        // Choosing a project starts the template, category and petty-cash
                        // requests, and each one reads the new projId.
                        initTmpl();
                        getIndirectCostList();
                        getSurplusMoney();
                    }
                    break;
                case 3:
                    // When AppContext.empCount is below 3, the empty view switches to the
                    // add-staff prompt with tv_go3; otherwise tv_go3 hides and the projects are
                    // reloaded.
                    if (AppContext.empCount < 3) {
                        tv_tips.setText("体验全部功能，企业人员应不少于3人\n快去添加吧!");
                        tv_go1.setVisibility(View.GONE);
                        tv_go2.setVisibility(View.GONE);
                        ll_proj.setVisibility(View.GONE);
                        tv_go3.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.mipmap.noone_prc);
                    } else {
                        tv_remark.setText("在这里，您可以申请项目中的各项“间接费报销”。");
                        initProjs();
                        tv_go3.setVisibility(View.GONE);
                    }

                    break;
                case 5:
                    setResult(6);
                    finish();
            }
        }
        // A camera result that carries an Intent returns here; a result without one falls through
        // to the tempFile upload below.
        if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK) {
            //从相机返回的数据
            if (data != null) {
                Uri uri = data.getData();
                if (uri == null) {
                }
                return;
            }
        }
        // Canceled picks with request code 1, which covers both the project picker and the file
        // picker, end here.
        if (resultCode == RESULT_CANCELED && requestCode == 1) {
            return;
        } else if (resultCode == RESULT_OK) {
            if (requestCode == PICK_FILE_REQUEST) {
                if (data == null) {
                    return;
                }
                // FilePath turns the content Uri into a file path; if that path is empty,
                // preUpload returns without uploading.
                selectedFilePath = FilePath.getFileAbsolutePath(this, data.getData());
                preUpload();
            } else if (requestCode == PHOTO_REQUEST_CAREMA) {
                selectedFilePath = FilePath.getFileAbsolutePath(this, Uri.fromFile(tempFile));
                preUpload();
            }
        }
    }

    /**
     * Takes the file name after the last slash, so /storage/docs/a.pdf gives a.pdf, and asks
     * CommonUtil for a formatted size. That helper returns the over-10M message in place of a
     * size, so a match with that text rejects the file. Otherwise the loading dialog opens and
     * what 5 is posted, and the upload starts from the handler.
     */
    private void preUpload() {
        if (TextUtils.isEmpty(selectedFilePath)) {
            return;
        }
        int index = selectedFilePath.lastIndexOf("/");
        fileName = selectedFilePath.substring(index + 1);
        Log.i("azhu", "filename :" + fileName);
        //文件大小
        fileSize = CommonUtil.getAutoFileOrFilesSize(selectedFilePath);
        Log.i("azhu", "fileSize:" + fileSize);
        if (TextUtils.equals(fileSize, "上传附件大小不能超过10M")) {
            DialogUtil.getInstance().makeToast(this, "上传附件大小不能超过10M");
            return;
        }
        showLoadingDialog2("正在上传");
        mHandler.sendEmptyMessage(5);
    }


    /**
     * Without external storage, capture starts with no EXTRA_OUTPUT. On API 23 and above, a
     * missing camera or read permission triggers a prompt and a request, then returns, so capture
     * waits for another tap. The output Uri then comes from the FileProvider authority, which is
     * the package name plus .image_provider. Older versions pass a file Uri.
     */
    public void camera() {
        intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (hasSdcard()) {
            Uri imageUri = null;
            PHOTO_FILE_NAME = System.currentTimeMillis() + ".jpg";
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    PHOTO_FILE_NAME);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        createDialog(1);
                    } else {
                        if (permisDialog != null) {
                            permisDialog.show();
                        } else {
                            createDialog(2);
                        }
                    }
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                    return;
                }
                if (!CommonUtil.openReadPermission(this)) {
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
                }
                imageUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName()
                        + ".image_provider", tempFile);
            } else {
                imageUri = Uri.fromFile(tempFile);
            }
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        startActivityForResult(intentCamera, PHOTO_REQUEST_CAREMA);
    }

    /**
     * Mode 2 shows the prompt at once; mode 1 only builds it into permisDialog for a later show.
     * Yes re-requests the permission if it is already granted; otherwise it opens the app's page
     * in system settings.
     */
    private void createDialog(final int mode) {
        permisDialog = new AlertDialog.Builder(this).setTitle("是否打开摄像头权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ActivityCompat.checkSelfPermission(IndirectCostActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(IndirectCostActivity.this, new String[]{Manifest.permission.CAMERA}, RESULT_CODE_STARTCAMERA);
                        } else {
                            //跳转到系统设置权限页面
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // From GINGERBREAD onward the app-details settings action is used; the
                            // FROYO branch uses the older settings class with a package-name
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
                }).create();
        if (mode == 2) {
            permisDialog.show();
        }
    }

    /**
     * Same flow as createDialog but for read storage. Its yes button re-requests only
     * READ_EXTERNAL_STORAGE, under the shared request code.
     */
    private void createDialog2(final int mode) {
        permisDialog = new AlertDialog.Builder(this).setTitle("是否打开存储权限")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ActivityCompat.checkSelfPermission(IndirectCostActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(IndirectCostActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RESULT_CODE_STARTCAMERA);
                        } else {
                            //跳转到系统设置权限页面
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
                }).create();
        if (mode == 2) {
            permisDialog.show();
        }
    }

    /**
     * Without write-storage permission it only requests that permission, and the user has to tap
     * again. Otherwise it opens a chooser for any openable file type, whose answer arrives as
     * PICK_FILE_REQUEST.
     */
    public void gallery() {
        //动态获取权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
        } else {
            //选择文件
            Intent intentToPickPic = new Intent(Intent.ACTION_GET_CONTENT);
            intentToPickPic.setType("*/*");
            intentToPickPic.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intentToPickPic, PICK_FILE_REQUEST);
        }
    }

    /**
     * Only closes permisDialog once the camera permission is granted; no capture or pick is
     * restarted from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RESULT_CODE_STARTCAMERA) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if (permisDialog != null) {
                    permisDialog.dismiss();
                }
            }
        }
    }

    /**
     * Loads the project's cost categories, parses them as IndirectCostBean and rebuilds the
     * picker. On failure it sends the same request again.
     */
    private void getIndirectCostList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://app.example/app/moneyApply/getIndirectCostList", params, new APersenter(this) {
            @Override
            public void onSuccess(String enName, String result) {
                List<IndirectCostBean> data = JSON.parseArray(result, IndirectCostBean.class);
                initOptionPicker1(data);
            }

            @Override
            public void onFailure(String error, String code) {
                getIndirectCostList();
            }
        });
    }

    /**
     * An empty body hides the petty-cash row and shows the divider line. A positive balance shows
     * the row with the amount, for example 350.5 sets surplusMoney to 350.5. Zero or a negative
     * value hides the row and clears the text.
     */
    public void getSurplusMoney() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://app.example/app/moneyApply/getMySurplusMoney", params, new APersenter(this) {
            @Override
            public void onSuccess(String enName, String result) {
                if (TextUtils.isEmpty(result)) {
                    petty_cash_layout.setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                } else {
                    petty_cash_layout.setVisibility(View.VISIBLE);
                    line.setVisibility(View.GONE);
                    surplusMoney = Double.valueOf(result);
                    if (surplusMoney > 0) {
                        tv_content3.setText("可冲抵金额：¥" + result);
                    } else {
                        petty_cash_layout.setVisibility(View.GONE);
                        line.setVisibility(View.VISIBLE);
                        tv_content3.setText(null);
                    }
                }
            }

            @Override
            public void onFailure(String error, String code) {
            }
        });
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Called for both et_content4 and et_content7, since each registers this activity as its
     * watcher.
     */
    @Override
    public void afterTextChanged(Editable s) {
        actualPayment();
    }

    /**
     * Shows the claim minus the offset once both fields have text. The first format uses Locale.US
     * so the dot decimal parses back through Double.valueOf; for example, 120 and 45.5 give 74.50.
     * The displayed text uses the default locale.
     */
    private void actualPayment() {
        String baiyinMoney = et_content7.getText().toString().trim();
        String costMoney = et_content4.getText().toString();
        if (TextUtils.isEmpty(baiyinMoney) || TextUtils.isEmpty(costMoney)) {
            return;
        }
        double baiyin_money = Double.valueOf(baiyinMoney);
        double cost_money;
        if (!TextUtils.isEmpty(costMoney)) {
            cost_money = Double.valueOf(costMoney);
            double diffMoney = Double.valueOf(String.format(Locale.US, "%.2f", (cost_money - baiyin_money)));
            tv_content4.setText(String.format("%.2f", diffMoney));
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }
}
