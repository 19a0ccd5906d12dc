/*
 * Screen for creating a construction project or editing an existing project's basic information,
 * chosen by the editType intent extra. Field values come from the launching intent, from picker
 * screens through onActivityResult (type, manager, address) and, in edit mode, from a project-info
 * request; they are held in fields such as projTypeId, userNo, projState, projStatus and the
 * region values. The submit click checks these fields in a fixed order and then sends them as
 * JSON. Each AZHttpClient callback posts its raw body to mHandler with a message code, and the
 * handler parses it and updates the views. Success results go back to the caller with result code
 * 6, and a permission flag fetched at start decides whether a new project may be assigned to
 * another manager.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.CreateProjBean;
import com.renvovex.com.renvovex.bean.PCDBean;
import com.renvovex.com.renvovex.bean.ProjectItemInfoBean;
import com.renvovex.com.renvovex.bean.SysAlSetBean;
import com.renvovex.com.renvovex.dialog.AddProjectHintDialog;
import com.renvovex.com.renvovex.dialog.CreateProjectHintDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.ProjectSetDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新建项目
 */
public class CreateProjectActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {
    private LinearLayout allView;
    private TextView tv_commit;
    private TextView tv_detail;
    private TextView set;
    private RelativeLayout rl_back;
    private RelativeLayout rl_on_off;
    private TextView tv_title;
    private LinearLayout ll_content1;
    private LinearLayout ll_content6;
    private LinearLayout ll_content7;
    private LinearLayout ll_content8;
    private LinearLayout ll_content9;
    private View view_off;
    private View view_on;
    private TextView tv_content1;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_content8;
    private TextView tv_content9;
    private TextView tv_content10;
    private EditText et_content2;
    private EditText et_content3;
    private EditText et_content4;
    private EditText et_content5;
    private EditText et_content6;
    private TextView hint1;
    private TextView hint2;
    private LinearLayout hint3;
    private TextView hint4;
    private TextView hint5;
    private TextView hint6;

    private View notch_view;
    private Handler mHandler;
    private int projSetState;
    private int projId;
    /**
     * Construction state code 1–4 (not started, under construction, halted, completed). 0 means
     * nothing has been chosen yet, and the submit check rejects it.
     */
    private int projState = 0;
    /**
     * System status code: 1 and 3 show the switch as on and 2 as off. A create sends 3 when the
     * checkbox is ticked and 1 otherwise.
     */
    private int projStatus;
    /**
     * Settlement method, set by the tv_content5 picker as its index + 1. It stays 0 until a pick
     * is made, and a create is rejected while it is 0.
     */
    private int settleType;
    /**
     * Project category id, from the intent, the category picker (request 1) or the project-info
     * response. 0 blocks submit.
     */
    private int projTypeId;
    /**
     * Sync setting: 1 syncing, 2 disabled. It starts at 1, is changed by ProjectSetDialog or the
     * project-info response, and only editPro sends it.
     */
    private int financeStatus = 1;
    private String projTypeName;
    private String projectName;
    private String projShortTitle;
    private String projectNo;
    private String projDeptName;
    private String chargeUserName;
    /**
     * userNo of the chosen project manager. 0 blocks submit, and for a create it is compared with
     * AppContext.userNo in the permission check.
     */
    private int userNo;
    private int count; //工程代码中的汉字个数
    /**
     * dialog2 and dialog3 are built in projCreated2 and projCreated3, and each of those methods
     * dismisses the other dialog if it exists.
     */
    private Dialog dialog1, dialog2, dialog3;
    private int editType; //1新建 2编辑项目基本信息
    private CheckBox checkbox;
    private LinearLayout checkbox_layout;
    private LinearLayout projDeptName_layout;
    private LinearLayout cntrPrice_layout;
    private LinearLayout settleType_layout;
    private LinearLayout projStatus_layout;
    private View line;
    private OptionsPickerView pickerView7;
    /**
     * The order of these labels matters: the picker index i ends up as projState i + 1.
     */
    private ArrayList<String> optionsItems7 = new ArrayList<>();
    /**
     * One query map shared by getSysData and projectInfo. Both put only projId, so each call
     * overwrites the same key.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Settlement labels: fixed total price and fixed comprehensive unit price. The picked index +
     * 1 becomes settleType.
     */
    private String[] strs = {"固定总价", "固定综合单价"};
    private int keyHeight = 100;// 判断键盘是否弹起的最小高度
    /**
     * Height in pixels that the commit button gets back when the soft keyboard hides.
     */
    private int ll_comfirmH = 150; //底部按钮的高度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_createproject);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view takes room only on notch screens; otherwise it is GONE and takes no
        // space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        // Starts the permission request. power7 stays false until the response arrives, so a
        // submit made before then is judged as if the permission were missing.
        getPowerCentre();
    }

    @Override
    public void initView() {
        // Bound to the main looper, so network callbacks can hand over raw JSON and all parsing
        // and view changes happen on the main thread. Message codes: 1 save result, 3 project
        // settings, 4 project info. A body that does not parse into a bean is dropped without any
        // message.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:  //添加项目 编辑项目基本信息
                        CreateProjBean createProjBean = GsonUtils.jsonToBean((String) msg.obj, CreateProjBean.class);
                        if (createProjBean != null) {
                            // Code 1 means success; any other code shows the server's desc text.
                            if (createProjBean.code == 1) {
                                Intent intent = new Intent();
                                switch (editType) {
                                    case 1:  //新建
                                        // For a create, the response data is the new project's id.
                                        // It is kept so member setup can target that project.
                                        projId = createProjBean.data;
                                        // Result 6 is set before either branch, so the caller gets
                                        // a success result whichever way the screen closes.
                                        setResult(6);
                                        // A ticked checkbox marks an opening-registration project
                                        // (status 3). The toast tells the user to register opening
                                        // balances on the PC client and the screen closes;
                                        // otherwise the member-setup dialog is shown.
                                        if (checkbox.isChecked()) {
                                            DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "创建成功，请在PC端登记期初账款！");
                                            finish();
                                        } else {
                                            projCreated1();
                                        }
                                        break;
                                    case 2: //编辑项目基本信息
                                        DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "已编辑");
                                        // The edited values go back as str1..str7 (category, name,
                                        // short title, code, department, manager, state label)
                                        // plus int8 = projStatus, so the caller can update its
                                        // display without reloading.
                                        intent.putExtra("str1", tv_content1.getText().toString());
                                        intent.putExtra("str2", et_content2.getText().toString());
                                        intent.putExtra("str3", et_content3.getText().toString());
                                        intent.putExtra("str4", et_content4.getText().toString());
                                        intent.putExtra("str5", et_content5.getText().toString());
                                        intent.putExtra("str6", tv_content6.getText().toString());
                                        intent.putExtra("str7", tv_content7.getText().toString());
                                        intent.putExtra("int8", projStatus);
                                        setResult(6, intent);
                                        finish();
                                        break;
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(CreateProjectActivity.this, createProjBean.desc);
                            }
                        }
                        break;
                    case 3:
                        // A successful settings response leads on to parseResult, which opens the
                        // settings screen.
                        SysAlSetBean sysAlSetBean = GsonUtils.jsonToBean((String) msg.obj, SysAlSetBean.class);
                        if (sysAlSetBean != null) {
                            if (sysAlSetBean.code == 1) {
                                parseResult(sysAlSetBean.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(CreateProjectActivity.this, sysAlSetBean.code);
                            }
                        }
                        break;
                    case 4: //获取项目基本信息
                        // Edit mode only: the project-info response overwrites the values that
                        // came from the intent.
                        ProjectItemInfoBean projectItemInfoBean = GsonUtils.jsonToBean((String) msg.obj, ProjectItemInfoBean.class);
                        if (projectItemInfoBean != null) {
                            if (projectItemInfoBean.code == 1) {
                                parsResult(projectItemInfoBean.data);
                            } else {
                                DialogUtil.getInstance().makeToast(CreateProjectActivity.this, projectItemInfoBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        set = (TextView) findViewById(R.id.set);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_on_off = (RelativeLayout) findViewById(R.id.rl_on_off);
        tv_title = (TextView) findViewById(R.id.tv_title);

        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content6 = (LinearLayout) findViewById(R.id.ll_content6);
        ll_content7 = (LinearLayout) findViewById(R.id.ll_content7);
        ll_content8 = (LinearLayout) findViewById(R.id.ll_content8);
        ll_content9 = (LinearLayout) findViewById(R.id.ll_content9);
        projDeptName_layout = (LinearLayout) findViewById(R.id.projDeptName_layout);
        cntrPrice_layout = (LinearLayout)findViewById(R.id.cntrPrice_layout);
        settleType_layout =(LinearLayout)findViewById(R.id.settleType_layout);
        projStatus_layout = (LinearLayout)findViewById(R.id.projStatus_layout);
        tv_commit = (TextView) findViewById(R.id.tv_commit);

        view_off = findViewById(R.id.view_off);
        view_on = findViewById(R.id.view_on);
        line = findViewById(R.id.line);

        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_content8 = (TextView) findViewById(R.id.tv_content8);
        tv_content9 = (TextView) findViewById(R.id.tv_content9);
        tv_content10 = (TextView) findViewById(R.id.tv_content10);

        et_content2 = (EditText) findViewById(R.id.et_content2);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        et_content4 = (EditText) findViewById(R.id.et_content4);
        et_content6 = (EditText) findViewById(R.id.et_content6);
        // The watcher keeps count, the number of Han characters in the project code, up to date
        // for the submit check.
        et_content4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The parameter named count hides the field, which is why the field is reached
                // through CreateProjectActivity.this. The count is rebuilt from zero on each
                // change by testing every character against the range U+4E00–U+9FA5; for example,
                // AB工程12 gives 2.
                CreateProjectActivity.this.count = 0;
                for (int i = 0; i < s.length(); i++) {
                    String item = Character.toString(s.charAt(i));
                    if (item.matches("^[\u4e00-\u9fa5]{1}$")) {
                        CreateProjectActivity.this.count++;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_content5 = (EditText) findViewById(R.id.et_content5);
        hint1 = (TextView) findViewById(R.id.hint1);
        hint2 = (TextView) findViewById(R.id.hint2);
        hint3 = (LinearLayout) findViewById(R.id.hint3);
        hint4 = (TextView) findViewById(R.id.hint4);
        hint5 = (TextView) findViewById(R.id.hint5);
        hint6 = (TextView) findViewById(R.id.hint6);

        checkbox = (CheckBox) findViewById(com.baidu.ocr.ui.R.id.checkbox);
        checkbox_layout = (LinearLayout) findViewById(R.id.checkbox_layout);

        //限制长度和小数点前后位数
        CommonUtil.lengthDecimalFilter(et_content6, 10, 2);


        CommonUtil.expandViewTouchDelegate(checkbox, 100, 100, 100, 1000);
        CommonUtil.expandViewTouchDelegate(rl_on_off, 100, 100, 100, 100);

        // Ticking the checkbox shows hint5 and unticking hides it. In edit mode getData hides the
        // whole checkbox row.
        checkbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    hint5.setVisibility(View.VISIBLE);

                } else {
                    hint5.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Opens SysUnSetActivity with request code 3, passing the project's settings as extras. When
     * it returns result 6, onActivityResult calls projCreated2.
     */
    private void parseResult(SysAlSetBean.SysAlSet data) {
        Intent intent = new Intent(this, SysUnSetActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("sysId", data.id);
        intent.putExtra("excpBudPriceMin", data.excpBudPriceMin);
        intent.putExtra("excpBudPriceMax", data.excpBudPriceMax);
        intent.putExtra("excpQpyType", data.excpQpyType);
        intent.putExtra("overhead", data.overhead);
        // Going through BigDecimal stops the price from appearing in scientific notation. For
        // example, the double 1.0E7 becomes the string 1.0E7 and then the plain text 10000000.
        intent.putExtra("cntrPrice", new BigDecimal(String.valueOf(data.cntrPrice)).toPlainString());
        intent.putExtra("builldLogUserName", data.builldLogUserName);
        intent.putExtra("settleType", data.settleType);
        intent.putExtra("projState", data.projState);
        // The list is attached only when it is non-empty, so the receiving screen finds no
        // projectList extra when there are no sub-projects.
        if (data.subProjects != null && data.subProjects.size() > 0) {
            intent.putExtra("projectList", (Serializable) data.subProjects);
        }
        intent.putExtra("buidLogUserNo", data.buidLogUserNo);
        startActivityForResult(intent, 3);
    }

    /**
     * Post-create dialog. Code 0 closes this screen with result 6. Code 1 opens member setup with
     * request 2, and when that returns result 6 this screen also closes with result 6.
     */
    private void projCreated1() {
        CreateProjectHintDialog dialog = new CreateProjectHintDialog();
        dialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: //关闭
                        setResult(6);
                        finish();
                        break;
                    case 1: //成员设置
                        Intent intent = new Intent(CreateProjectActivity.this, ProjectItemPersonActivity.class);
                        intent.putExtra("projId", projId);
                        intent.putExtra("userName", tv_content6.getText().toString().trim());
                        startActivityForResult(intent, 2);
                        break;
                }
            }
        });
        dialog.show(getSupportFragmentManager(), CreateProjectHintDialog.class.getName());
    }

    /**
     * Requests the settings of projId and posts the body to mHandler under code 3.
     */
    private void getSysData() {
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("focusProj/getProjectSet", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that carries a cache response is dropped without posting anything, so
                // the handler only ever sees bodies that did not come with a cached copy.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Dismisses dialog1 and any dialog3 before showing dialog2, so only one created-project dialog
     * is open. Both buttons finish this screen; the confirm button first starts member setup with
     * request 4.
     */
    private void projCreated2() {
        dialog1.dismiss();
        if (dialog3 != null) {
            dialog3.dismiss();
        }
        dialog2 = new Dialog(this, R.style.alert_dialog);
        DialogUtil.getInstance().showProjCreatedDialog2(dialog2, this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定
                Intent intent = new Intent(CreateProjectActivity.this, ProjectItemPersonActivity.class);
                intent.putExtra("projId", projId);
                startActivityForResult(intent, 4);
                dialog2.dismiss();
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭
                dialog2.dismiss();
                finish();
            }
        });
    }

    /**
     * Same pattern as projCreated2, except that confirm opens SysAlSetActivity for projId. Any
     * dialog2 is dismissed first.
     */
    private void projCreated3() {
        dialog1.dismiss();
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        dialog3 = new Dialog(this, R.style.alert_dialog);
        DialogUtil.getInstance().showProjCreatedDialog3(dialog3, this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定
                Intent intent = new Intent(CreateProjectActivity.this, SysAlSetActivity.class);
                intent.putExtra("projId", Integer.valueOf(projId));
                startActivityForResult(intent, 4);
                dialog3.dismiss();
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭
                dialog3.dismiss();
                finish();
            }
        });
    }

    @Override
    public void setListener() {
        // Every listed view routes its clicks to this activity's onClick, which tells them apart
        // by view id.
        rl_back.setOnClickListener(this);
        rl_on_off.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content6.setOnClickListener(this);
        ll_content7.setOnClickListener(this);
        ll_content8.setOnClickListener(this);
        tv_content5.setOnClickListener(this);

        tv_detail.setOnClickListener(this);
        set.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Missing int extras default to 0, which leaves type, manager and mode unset; the submit
        // checks then require a type and a manager to be picked.
        projId = getIntent().getIntExtra("projId", 0);
        projTypeId = getIntent().getIntExtra("projTypeId", 0);
        userNo = getIntent().getIntExtra("userNo", 0);
        editType = getIntent().getIntExtra("editType", 0);
        // Any editType other than 2, including a missing extra (0), gets the create layout: price
        // and settlement rows are shown, department and status rows are hidden.
        if (editType != 2) {
            tv_title.setText("新建项目");
            hint1.setVisibility(View.VISIBLE);
            hint2.setVisibility(View.VISIBLE);
            hint4.setVisibility(View.VISIBLE);

            projDeptName_layout.setVisibility(View.GONE);
            cntrPrice_layout.setVisibility(View.VISIBLE);
            settleType_layout.setVisibility(View.VISIBLE);
            projStatus_layout.setVisibility(View.GONE);

        } else {
            tv_title.setText("项目基本信息设置");
            projDeptName_layout.setVisibility(View.VISIBLE);
            cntrPrice_layout.setVisibility(View.GONE);
            settleType_layout.setVisibility(View.GONE);
            projStatus_layout.setVisibility(View.VISIBLE);

            checkbox_layout.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
            ll_content9.setVisibility(View.VISIBLE);
            hint6.setVisibility(View.VISIBLE);
            hint5.setVisibility(View.GONE);
            tv_detail.setText("删除");
            tv_detail.setOnClickListener(this);
            // Asynchronous request. The values it returns overwrite, later on, whatever the intent
            // extras put in the fields below.
            projectInfo();
        }
        tv_commit.setText("确定");
        projTypeName = getIntent().getStringExtra("projTypeName");
        if (!TextUtils.isEmpty(projTypeName))
            tv_content1.setText(projTypeName);
        projectName = getIntent().getStringExtra("projectName");
        if (!TextUtils.isEmpty(projectName)) {
            et_content2.setText(projectName);
            et_content2.setSelection(projectName.length());
        }
        projShortTitle = getIntent().getStringExtra("projShortTitle");
        if (!TextUtils.isEmpty(projShortTitle)) {
            et_content3.setText(projShortTitle);
            et_content3.setSelection(projShortTitle.length());
        }
        projectNo = getIntent().getStringExtra("projectNo");
        if (!TextUtils.isEmpty(projectNo)) {
            et_content4.setText(projectNo);
            et_content4.setSelection(projectNo.length());
        }
        projDeptName = getIntent().getStringExtra("projDeptName");
        if (!TextUtils.isEmpty(projDeptName)) {
            et_content5.setText(projDeptName);
            et_content5.setSelection(projDeptName.length());
        }
        chargeUserName = getIntent().getStringExtra("chargeUserName");
        if (!TextUtils.isEmpty(chargeUserName)) {
            tv_content6.setText(chargeUserName);
        }
        // Maps intent state codes 1–4 to their labels. Any other value leaves the state label as
        // it is in the layout.
        projState = getIntent().getIntExtra("projState", 0);
        switch (projState) {
            case 1:
                tv_content7.setText("未开工");
                break;
            case 2:
                tv_content7.setText("在建");
                break;
            case 3:
                tv_content7.setText("停工");
                break;
            case 4:
                tv_content7.setText("竣工");
                break;
        }
        // A missing projStatus defaults to 1, so the switch starts as on.
        projStatus = getIntent().getIntExtra("projStatus", 1);
        // Status 3 (opening registration) is drawn the same as 1, on; only 2 draws the off switch
        // and shows hint3.
        switch (projStatus) {
            case 1:
            case 3:
                rl_on_off.setBackgroundResource(R.drawable.on_outbg);
                view_on.setVisibility(View.VISIBLE);
                view_off.setVisibility(View.GONE);
                tv_content8.setText("开启");
                break;
            case 2:
                rl_on_off.setBackgroundResource(R.drawable.off_outbg);
                view_on.setVisibility(View.GONE);
                view_off.setVisibility(View.VISIBLE);
                tv_content8.setText("关闭");
                hint3.setVisibility(View.VISIBLE);
                break;
        }
        //初始化项目状态选择框
        optionsItems7.clear();
        optionsItems7.add("未开工");
        optionsItems7.add("在建");
        optionsItems7.add("停工");
        optionsItems7.add("竣工");
        initOptionPicke7();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Repeated taps on the same view id in quick succession are ignored before any action
        // runs.
        if (FastDoubleClickUtil.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_content1: //项目分类
                startActivityForResult(new Intent(CreateProjectActivity.this, ProjectManageCreaActivity.class), 1);
                break;
            case R.id.ll_content6: //项目负责人
                Intent intent = new Intent(CreateProjectActivity.this, ProjectManagePeopleActivity.class);
                intent.putExtra("choType", 1);
                startActivityForResult(intent, 6);
                break;
            case R.id.ll_content7: //项目状态
                // The keyboard is hidden first so the picker is not covered.
                CommonUtil.hideSoftInput(et_content6);
                if (pickerView7 != null) {
                    pickerView7.show();

                }
                break;
            case R.id.ll_content8: //项目地址
                // The address picker opens only if the location permission helper and then the GPS
                // helper both return true; otherwise the click stops there.
                if (!CommonUtil.openLocationPermission(CreateProjectActivity.this)) {
                    return;
                }
                if (!CommonUtil.openGPSSettings(CreateProjectActivity.this)) {
                    return;
                }
                startActivityForResult(new Intent(CreateProjectActivity.this, ChooseProjectAddressActivity.class), 7);
                break;
            case R.id.rl_on_off: //开关
                //1, 3:开启   2:关闭
                if (projStatus == 1 || projStatus == 3) {
                    projStatus = 2;
                    rl_on_off.setBackgroundResource(R.drawable.off_outbg);
                    view_on.setVisibility(View.GONE);
                    view_off.setVisibility(View.VISIBLE);
                    tv_content8.setText("关闭");
                    hint3.setVisibility(View.VISIBLE);
                } else if (projStatus == 2) {
                    projStatus = 1;
                    rl_on_off.setBackgroundResource(R.drawable.on_outbg);
                    view_on.setVisibility(View.VISIBLE);
                    view_off.setVisibility(View.GONE);
                    tv_content8.setText("开启");
                    hint3.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_back: //返回
                finish();
                break;
            case R.id.set: //同步设置
                new ProjectSetDialog(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // The dialog's message code is stored directly as financeStatus. Choosing
                        // 2 also hides the set button, so the setting cannot be changed again on
                        // this screen.
                        financeStatus = msg.what;
                        switch (financeStatus) {
                            case 1:
                                tv_content10.setText("同步中");
                                break;
                            case 2:
                                tv_content10.setText("禁用");
                                set.setVisibility(View.GONE);
                                break;
                        }
                    }
                }).show(getSupportFragmentManager(), ProjectSetDialog.class.getName());
                break;
            case R.id.tv_commit: //确定
                // The checks run in this order, and the first failure shows its toast and stops
                // the submit. Nothing is sent until all of them pass.
                if (projTypeId == 0) {
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "请选择项目分类");
                    return;
                }
                if (TextUtils.isEmpty(et_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "请输入工程名称");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "请输入工程简称");
                    return;
                }

                if (TextUtils.isEmpty(et_content4.getText().toString())) {
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "请输入工程代码");
                    return;
                }
                // count comes from the et_content4 watcher. For example, a code with five Han
                // characters is rejected here, while one with four passes.
                if (count > 4) {
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "工程代码最多输入4个汉字");
                    return;
                }
                // The department name is required only when editing, and the contract price (next
                // check) only when creating.
                if (TextUtils.isEmpty(et_content5.getText().toString()) && editType == 2) {
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "请输入项目部名称");
                    return;
                }

                if (TextUtils.isEmpty(et_content6.getText().toString()) && editType == 1) {
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "请输入合同价款");
                    return;
                }
                // The trimmed text is compared with the literal string 0. This check applies in
                // both modes.
                if ("0".equals(et_content6.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "合同价款不可为0");
                    return;
                }

                if (settleType == 0 && editType == 1) {
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "请选择结算方式");
                    return;
                }
                if (userNo == 0) {
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "请选择项目负责人");
                    return;
                }
                if (projState == 0) {
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "请选择工程状态");
                    return;
                }

                // The address is tested by the text shown in tv_content9, after trimming, not by
                // the stored region fields.
                if(TextUtils.isEmpty(tv_content9.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(CreateProjectActivity.this,"请选择项目地址");
                    return;
                }

                switch (editType) {
                    case 1://新建

                        // A new project whose manager is someone other than the current user needs
                        // sysType 2 or the power7 permission. Without either, only the hint dialog
                        // is shown and no request is sent.
                        if (userNo != AppContext.userNo && AppContext.sysType!=2 && !power7) {
                            AddProjectHintDialog addProjectHintDialog = new AddProjectHintDialog();
                            addProjectHintDialog.show(getSupportFragmentManager(), AddProjectHintDialog.class.getName());
                        } else {
                            addPro();
                        }
                        break;
                    case 2://编辑项目基本信息
                        editPro();
                        break;
                }
                break;
            case R.id.tv_content5://结算方式
                CommonUtil.hideSoftInput(et_content6);
                PickerViewUtils.show(this, Arrays.asList(strs), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Index 0 gives settleType 1 and index 1 gives settleType 2, and the
                        // picked label is shown.
                        tv_content5.setText(strs[options1]);
                        settleType = options1 + 1;
                    }
                });
                break;
            case R.id.tv_detail: //删除
                String message = "";
                // The message depends on the status. Status 1: on, close it first. Status 2: all
                // data will be erased, continue? Status 3: opening-registration projects can be
                // deleted only from the PC client.
                switch (projStatus) {
                    case 1: //开启
                        message="当前系统状态为“已开启”不可删除\n请在关闭后操作！";
                        break;
                    case 2: //关闭
                        message="删除项目后，所有数据将被清除，无法恢复\n确定继续吗?";
                        break;
                    case 3: //期初登记
                        message="抱歉！\n为了防止操作失误，期初登记项目仅支持电脑端删除。";
                        break;

                }
                HintDialog dialog = new HintDialog();
                dialog.setMessage(message);
                dialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // Whatever the dialog reports, the delete request is sent only when the
                        // status is 2 (off); for statuses 1 and 3 the dialog is informational
                        // only.
                        if (projStatus == 2)
                            delProjId();
                    }
                });
                dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            default:
                break;
        }
    }

    //删除项目
    private void delProjId() {
        // Sends a DELETE with projId as a query parameter. On success the caller receives result 6
        // and this screen closes; on failure the server's message is shown.
        ApiUtils.delete(String.format("%s?%s", "https://api.example/app/project/delProjId", "projId=" + projId, "utf-8"), new APersenter(CreateProjectActivity.this) {
            @Override
            public void onSuccess(String url, String result) {
                setResult(6);
                finish();
                DialogUtil.getInstance().makeToast(CreateProjectActivity.this, "已删除");
            }

            @Override
            public void onFailure(String state, String msg) {
                DialogUtil.getInstance().makeToast(CreateProjectActivity.this, msg);
            }
        });
    }

    /**
     * 获取地区数据
     *
     * @param parentId
     */
    private void getRegionList(int parentId) {
        // Requests the child regions of parentId, with the loading dialog shown from start to
        // finish of the request.
        HttpParams params = new HttpParams();
        params.put("parentId", parentId);
        ApiUtils.get("https://api.example/app/login_regist/getRegionList", params, new APersenter(this) {

            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String data) {
                loadingDialog.dismiss();
                List<PCDBean> pcdBeans = JSON.parseArray(data, PCDBean.class);
            }

            @Override
            public void onFailure(String state, String msg) {
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * The last region item picked in showRegion, used to ignore a repeat pick of the same item.
     */
    PCDBean pcdBean;
    /**
     * Which region level the next pick in showRegion fills: 1 province, 2 city, 3 district.
     */
    private int flag;

    /**
     * 获取地区的方法
     *
     * @param data
     */
    private void showRegion(final List<PCDBean> data) {
        OptionsPickerView pickerView = PickerViewUtils.getOptionsPickerView(this, false, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picking the same object again returns early, so neither the fields nor flag
                // change.
                if (pcdBean != null && pcdBean == data.get(options1)) {
                    return;
                }
                pcdBean = data.get(options1);
                // At level 1 all previous region ids, names and the shown address are cleared
                // before the province is stored, so an earlier city or district cannot survive.
                if (flag == 1) {
                    provinceId = null;
                    cityId = null;
                    districtId = null;
                    provinceName = "";
                    cityName = "";
                    districtName = "";
                    tv_content9.setText(null);
                    provinceId = pcdBean.getId();
                    provinceName = pcdBean.getName();
                } else if (flag == 2) {
                    cityId = pcdBean.getId();
                    cityName = pcdBean.getName();
                } else if (flag == 3) {
                    districtId = pcdBean.getId();
                    districtName = pcdBean.getName();
                }
                tv_content9.setText((provinceName + " " + cityName + " " + districtName).trim());
                // Levels below 3 request the children of the item just picked. flag is then
                // advanced, so the next pick fills the next level.
                if (flag < 3) {
                    //继续加载下一级地区
                    getRegionList(pcdBean.getId());
                }
                flag++;
            }
        });
        pickerView.setPicker(data);
        pickerView.show();
    }

    //添加项目
    private void addPro() {
        JsonObject map = new JsonObject();
        map.addProperty("chargeUserNo", userNo);
        map.addProperty("projShortTitle", et_content3.getText().toString());
        map.addProperty("projState", projState);
        // Ticked checkbox means opening registration (status 3); otherwise the project starts with
        // status 1, on.
        map.addProperty("projStatus", checkbox.isChecked() ? 3 : 1); //3期初登记项目，1关闭开启
        map.addProperty("projTypeId", projTypeId);
        map.addProperty("projectName", et_content2.getText().toString());
        map.addProperty("projectNo", et_content4.getText().toString());
        map.addProperty("settleType", settleType);
        // The validation has already ensured the price text is non-empty and not the literal 0
        // before addPro is reached.
        map.addProperty("cntrPrice", Double.valueOf(et_content6.getText().toString()));
        map.addProperty("provinceId", provinceId);
        map.addProperty("provinceName", provinceName);
        map.addProperty("cityId", cityId);
        map.addProperty("cityName", cityName);
        map.addProperty("districtId", districtId);
        map.addProperty("districtName", districtName);
        map.addProperty("longitude", longitude);
        map.addProperty("latitude", latitude);
        // The loading dialog is dismissed in both callbacks before the cache check, so it closes
        // even when the body is dropped.
        showLoadingDialog2("");
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.example/app/project/addProject", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    //编辑项目基本信息
    private void editPro() {
        // Unlike addPro, this sends projDeptName, projId, financeStatus and the current
        // projStatus, but no price or settlement method. It uses message code 1 as well, and the
        // handler tells the two apart by editType.
        JsonObject map = new JsonObject();
        map.addProperty("chargeUserNo", userNo);
        map.addProperty("projDeptName", et_content5.getText().toString());
        map.addProperty("projShortTitle", et_content3.getText().toString());
        map.addProperty("projState", projState);
        map.addProperty("projStatus", projStatus);
        map.addProperty("projTypeId", projTypeId);
        map.addProperty("projId", projId);
        map.addProperty("projectName", et_content2.getText().toString());
        map.addProperty("projectNo", et_content4.getText().toString());
        map.addProperty("financeStatus", financeStatus);
        map.addProperty("provinceId", provinceId);
        map.addProperty("provinceName", provinceName);
        map.addProperty("cityId", cityId);
        map.addProperty("cityName", cityName);
        map.addProperty("districtId", districtId);
        map.addProperty("districtName", districtName);
        map.addProperty("longitude", longitude);
        map.addProperty("latitude", latitude);
        showLoadingDialog2("");
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp3("https://api.example/app/project/updProjectProjInfo", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Coordinates come from the address picker or the project-info response; they stay 0 if
     * neither has set them.
     */
    private double longitude; //经度
    private double latitude; //纬度
    private String provinceName; //省
    private String cityName;
    private String districtName;
    private Integer provinceId;
    private Integer cityId;
    private Integer districtId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is handled, so a picker closed any other way leaves all fields
        // unchanged.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1: //项目分类
                    if (data != null) {
                        projTypeId = data.getIntExtra("projTypeId", 0);
                        tv_content1.setText(data.getStringExtra("projTypeName"));
                    }
                    break;
                case 2: //编辑成员
                    // Member setup finished after a create, so this screen closes and passes
                    // result 6 on to its caller.
                    setResult(6);
                    finish();
                    break;
                case 3: //自动提交项目之后
                    projCreated2();
                    break;
                case 6: //项目负责人
                    if (data != null) {
                        userNo = data.getIntExtra("userNo", 0);
                        tv_content6.setText(data.getStringExtra("name"));
                    }
                    break;
                case 7:  //项目地址
                    if(data!=null){
                        // The address picker's result sets only names and coordinates; the region
                        // id fields keep their earlier values.
                        provinceName = data.getStringExtra("provinceName");
                        cityName = data.getStringExtra("cityName");
                        districtName = data.getStringExtra("districtName");
                        longitude = data.getDoubleExtra("longitude", 0);
                        latitude = data.getDoubleExtra("latitude", 0);
                        tv_content9.setText((provinceName + " " + cityName + " " + districtName).trim());
                    }
                    break;
            }

        }
    }

    /**
     * 初始化项目状态选择框
     */
    private void initOptionPicke7() {
        pickerView7 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Two-step mapping from the picked label: a type from 0 to 3, then projState =
                // type + 1. For example, 停工 (halted) at index 2 gives type 2 and projState 3.
                String text = optionsItems7.get(options1);
                tv_content7.setText(text);
                String choose = optionsItems7.get(options1);
                int type = -1; //0 未开工，1在建，2停工，3竣工
                switch (choose) {
                    case "未开工":
                        type = 0;
                        break;
                    case "在建":
                        type = 1;
                        break;
                    case "停工":
                        type = 2;
                        break;
                    case "竣工":
                        type = 3;
                        break;
                }
                switch (type) {
                    case 0: //未开工
                        projState = 1;
                        break;
                    case 1: //在建
                        projState = 2;
                        break;
                    case 2: //停工
                        projState = 3;
                        break;
                    case 3: //竣工
                        projState = 4;
                        break;
                    default:
                        break;
                }
            }
        }).setTitleText("选择工程状态")
                .setContentTextSize(18)
                .setDividerColor(0xFF00FF00)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000)
                .build();
        // The label list is shared with the listener, which looks the picked index up in it.
        pickerView7.setPicker(optionsItems7);//添加数据
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The root layout's changes drive onLayoutChange, which shows or hides the commit button
        // as the keyboard opens and closes.
        allView.addOnLayoutChangeListener(CreateProjectActivity.this);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // While the soft keyboard is showing, the commit button is given height 0 so it takes no
        // space. When the keyboard hides, its height goes back to ll_comfirmH.
        boolean isShow = isSoftShowing(); //软键盘弹出
        if (isShow) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_commit.getLayoutParams();
            layoutParams.height = 0;
            tv_commit.setLayoutParams(layoutParams);

        } else {
            // 软件盘隐藏
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_commit.getLayoutParams();
            layoutParams.height = ll_comfirmH;
            tv_commit.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取项目基本信息
     */
    private void projectInfo() {
        // Edit mode only: loads the project's stored info for projId and posts it to mHandler
        // under code 4.
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("project/getProjectProjInfo", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Fills the views from the project-info response, then copies the codes into the fields used
     * by submit.
     */
    private void parsResult(ProjectItemInfoBean.ProjectItemInfo data) {
        tv_content1.setText(data.projTypeName); //分类名称
        et_content2.setText(data.projectName); //工程名称
        et_content3.setText(data.projShortTitle); //工程简称
        et_content4.setText(data.projectNo);//工程代码
        et_content5.setText(data.projDeptName);//项目部名称
        tv_content6.setText(data.chargeUserName);//项目负责人

        // Null names become empty text and the result is not trimmed. If all three are null the
        // text is two spaces, which the submit check trims to empty and reports as no address.
        tv_content9.setText((data.provinceName == null ? "" : data.provinceName) + " " + (data.cityName == null ? "" : data.cityName) + " " + (data.districtName == null ? "" : data.districtName));


        //项目状态
        switch (data.projState) {
            case 1:
                tv_content7.setText("未开工");
                break;
            case 2:
                tv_content7.setText("在建");
                break;
            case 3:
                tv_content7.setText("停工");
                break;
            case 4:
                tv_content7.setText("竣工");
                break;
        }
        //系统状态
        switch (data.projStatus) {
            // Status 1 changes only the label and leaves the switch as getData drew it. Status 2
            // draws the off switch.
            case 1: //已开启
                tv_content8.setText("已开启");
                break;
            case 2: //已关闭
                tv_content8.setText("已关闭");
                rl_on_off.setBackgroundResource(R.drawable.off_outbg);
                view_on.setVisibility(View.GONE);
                view_off.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (editType != 2) {
                    checkbox.setChecked(true);
                }
                tv_content8.setText("期初登记");
                // For status 3 the switch is hidden and its click listener removed, so an
                // opening-registration status cannot be toggled here.
                rl_on_off.setVisibility(View.GONE);
                rl_on_off.setOnClickListener(null);
                break;
        }
        //同步选择
        financeStatus = data.financeStatus; //1同步中，2禁用
        // A disabled sync (2) hides the set button, as happens when it is chosen in
        // ProjectSetDialog.
        switch (financeStatus) {
            case 1:
                tv_content10.setText("同步中");
                break;
            case 2:
                tv_content10.setText("禁用");
                set.setVisibility(View.GONE);
                break;
        }
        // The codes are copied after the views are filled, so a later submit sends what the server
        // returned, including the region ids and the coordinates.
        projState = data.projState;//项目状态
        projStatus = data.projStatus;//系统状态
        projTypeId = data.projTypeId; //分类id
        userNo = data.chargeUserNo; //负责人userNo
        provinceId = data.provinceId;
        cityId = data.cityId;
        districtId = data.districtId;
        provinceName = data.provinceName;
        cityName = data.cityName;
        districtName = data.districtName;
        longitude = data.longitude;
        latitude = data.latitude;
    }

    //获取权限
    private void getPowerCentre() {
        // Reads the power_7 boolean. power7 is only ever set to true here, so on failure or a
        // false value it stays false.
        ApiUtils.get("https://api.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject.getBooleanValue("power_7")) {
                    power7 = true;
                }
            }

            @Override
            public void onFailure(String state, String msg) {
            }
        });
    }

    /**
     * Permission flag used by the create check in onClick; false until getPowerCentre reports
     * power_7 as true.
     */
    private boolean power7;
}
