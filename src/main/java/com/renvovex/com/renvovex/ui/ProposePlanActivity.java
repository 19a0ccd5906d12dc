/*
 * Builds a form for creating a material plan bill. The user picks a project, a sub-project, a
 * purchaser and an arrival date, types a name, then submits it to the server. Each server call
 * replies on an OkHttp callback thread and passes the raw JSON body to mHandler on the main
 * looper, tagged with a message code that selects the parser and the screen update. Choosing a
 * project in a child screen starts a fan-out of requests, and their replies fill the pickers and
 * set the projPara, projEmp and status values that later clicks consult. Results from child
 * screens come back through onActivityResult, keyed first by result code and then by request code.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ChooseProFunBean;
import com.renvovex.com.renvovex.bean.EmployeeBean;
import com.renvovex.com.renvovex.bean.MainTransferBean;
import com.renvovex.com.renvovex.bean.ProcedureTypeBean;
import com.renvovex.com.renvovex.bean.ProjSetBean;
import com.renvovex.com.renvovex.bean.ProposeBean;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.bean.SysAlSetBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//新建材料计划单

public class ProposePlanActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title,tv_cancel,tv_commit, tv_content1, tv_content2, tv_content4, tv_content5,
            tv_content6, tv_detail,tv_remark;
    private EditText et_content3;
    private LinearLayout ll_content1, ll_content2, ll_content4, ll_content5,ll_content;
    private RelativeLayout rl_nodatas;
    private TextView tv_tips, tv_go1, tv_go2, tv_go3;
    private ImageView iv_icon;
    private View notch_view;
    /**
     * Purchasers from message 1. pickerView2 shows their userName values, and the picked row's
     * userNo goes to prchUserNo.
     */
    private ArrayList<EmployeeBean.Employee> optionsItems2 = new ArrayList<>();
    /**
     * Sub-projects from message 4. pickerView1 lists their objName, and a pick stores the row's id
     * in subjId.
     */
    private ArrayList<SubProBean.SubPro> optionsItems1 = new ArrayList<>();
    /**
     * Holds the userName text rows given to pickerView2, in the same order as optionsItems2. It is
     * refilled on each initOptionPicker2 call.
     */
    private List<String> userNoList = new ArrayList<>();
    /**
     * Text rows for pickerView1, one objName per sub-project, in the same order as optionsItems1
     * so a picked index maps back to that list.
     */
    private List<String> subList = new ArrayList<>();
    /**
     * Query parameters passed to initProjs, initTmpl, initSubj, initEmployee, getProjSet,
     * getProjSet2 and getSysData. getProjSet and getProjSet2 clear it before adding projId. The
     * other four add keys on top of whatever it already holds, so keys put by one request stay in
     * the map for the next.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Date picker built once in getData and reused. Its selection fills tv_content5 and date.
     */
    private TimePickerView pvCustomTime1;
    /**
     * Main-looper handler that turns network replies into UI changes. It is created in initView,
     * so no request may start before that.
     */
    private Handler mHandler;
    /**
     * projId stays 0 until a project comes back from the chooser, and the row clicks and submit
     * refuse to act while it is 0. subjId is the chosen sub-project id. projEmp and projPara come
     * from project settings (messages 8 and 9): 1 lets the matching picker open, and 2 means the
     * setting is missing.
     */
    private int projId,subjId,projEmp,projPara,tmplTypeId,//模板类型id
            status;//点收人状态，2 表示已停用
    /**
     * prchUserNo is the chosen purchaser's number. date holds the DateUtils.dateToStamp result for
     * the picked day and is sent as planAppearTime.
     */
    private String prchUserNo, date,tmplTypeName;//模板类型名称
    /**
     * Each is built only after a non-empty sub-project or purchaser list arrives, so it stays null
     * until then; the click handlers check for that.
     */
    private OptionsPickerView pickerView1,pickerView2;
    /**
     * Projects from message 5. Message 6 uses its size to tell whether the user has any project.
     */
    private List<MainTransferBean.MainTransfer> mainTransferList = new ArrayList<>();
    /**
     * dialog1 and dialog2 offer to open the project system settings, and dialog3 offers the
     * project staff screen. Each is recreated every time it is shown.
     */
    private Dialog dialog1,dialog2,dialog3,dialog4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_proplan);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only on notched screens so the layout clears the cutout.
        // hasNotchScreen is inherited.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Dispatches on msg.what, which the issuing callback sets: 1 purchasers, 2 save result, 3
        // save failure, 4 sub-projects, 5 projects, 6 approval templates, 8 and 9 project
        // settings, 10 template types, 11 system settings. msg.obj carries the raw JSON body. A
        // null parse result skips the case's update.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        EmployeeBean employeeBean = GsonUtils.jsonToBean((String) msg.obj, EmployeeBean.class);
                        if (employeeBean != null) {
                            if (employeeBean.code == 1) {
                                optionsItems2.clear();
                                optionsItems2.addAll(employeeBean.data);
                                // An empty list toasts and returns before the picker is built,
                                // leaving pickerView2 as it was. If it was never built, tapping
                                // the purchaser row then toasts that there is no purchaser.
                                if (optionsItems2.size() <= 0) {
                                    DialogUtil.getInstance().makeToast(ProposePlanActivity.this, "未获取到采购人信息");
                                    return;
                                }
                                initOptionPicker2();
                            } else if (employeeBean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProposePlanActivity.this, employeeBean.code);
                            } else {
                                optionsItems2.clear();
                                DialogUtil.getInstance().makeToast(ProposePlanActivity.this, employeeBean.desc);
                            }
                        }
                        break;
                    case 2:
                        // Closes the loading dialog shown by savePlanBill first, so it goes away
                        // whatever the outcome.
                        dismissLoadingDialog();
                        ProposeBean proposeBean = GsonUtils.jsonToBean((String) msg.obj, ProposeBean.class);
                        if (proposeBean != null) {
                            if (proposeBean.code == 1) {
                                dismissLoadingDialog();
                                // On success, the new plan id from data goes to the
                                // material-adding screen, along with the project, the sub-project
                                // and the checker name currently shown. Request code 0 lets
                                // onActivityResult close this screen when that one returns 6.
                                Intent intent = new Intent(ProposePlanActivity.this, ProPlanAddMeActivity.class);
                                intent.putExtra("projId",projId);
                                intent.putExtra("planId", Integer.valueOf(proposeBean.data));//计划单ID
                                intent.putExtra("subProjId", subjId);
                                intent.putExtra("isCreate",true);
                                intent.putExtra("checkUserName",tv_content6.getText().toString());
                                startActivityForResult(intent, 0);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProposePlanActivity.this, proposeBean.code);
                            }
                        }
                        break;
                    case 3:
                        // Sent only from savePlanBill's onFailure, so a network failure just
                        // closes the loading dialog, with no message to the user.
                        dismissLoadingDialog();
                        break;
                    case 4:
                        SubProBean subProBean = GsonUtils.jsonToBean((String) msg.obj, SubProBean.class);
                        if (subProBean != null) {
                            if (subProBean.code == 1) {
                                optionsItems1.clear();
                                optionsItems1.addAll(subProBean.data);
                                // An empty sub-project list returns silently, leaving pickerView1
                                // unbuilt or as it was built before.
                                if (optionsItems1.size() <= 0) {
                                    return;
                                }
                                initOptionPicker1();
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProposePlanActivity.this, subProBean.code);
                            }
                        }
                        break;
                    case 5:
                        // An empty project list shows the no-data panel, and code 7 does the same.
                        // Any other code gets a code toast. A null data field with code 1 changes
                        // nothing.
                        MainTransferBean bean = GsonUtils.jsonToBean((String) msg.obj, MainTransferBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                if (bean.data != null) {
                                    if (bean.data.size() <= 0) {
                                        rl_nodatas.setVisibility(View.VISIBLE);
                                    } else {
                                        mainTransferList.clear();
                                        mainTransferList.addAll(bean.data);
                                        rl_nodatas.setVisibility(View.GONE);
                                    }
                                }
                            } else if (bean.code == 7) {
                                rl_nodatas.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProposePlanActivity.this, bean.code);
                            }
                        }
                        break;
                    case 6:
                        // Chooses between the form and the no-data panel from two facts: whether
                        // approval templates exist (this reply) and whether projects exist
                        // (mainTransferList from message 5). AppContext.POWER11 picks the project
                        // prompt and POWER5 the approval-flow prompt. For each, 1 shows a button
                        // to create the missing item and 2 tells the user to contact an
                        // administrator. Other values leave the panel text unchanged.
                        ChooseProFunBean chooseProFunBean = GsonUtils.jsonToBean((String) msg.obj, ChooseProFunBean.class);
                        if (chooseProFunBean != null) {
                            if (chooseProFunBean.code == 1) {
                                // Templates exist. With no projects, show the project prompt;
                                // otherwise hide the panel and show the form. A code-1 reply with
                                // an empty list changes nothing.
                                if (chooseProFunBean.data != null && chooseProFunBean.data.size() >0) {
                                    if (mainTransferList.size() <= 0) {
                                        switch (AppContext.POWER11) {
                                            case 1:
                                                tv_tips.setText("您还没有关联的项目，快去创建一个吧！");
                                                tv_go1.setVisibility(View.VISIBLE);
                                                tv_go2.setVisibility(View.GONE);
                                                break;
                                            case 2:
                                                tv_tips.setText("抱歉！没有与您关联的项目。请联系管理员，\n以免影响您的正常工作。");
                                                tv_go2.setVisibility(View.GONE);
                                                break;
                                        }
                                    } else {
                                        rl_nodatas.setVisibility(View.GONE);
                                        ll_content.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (chooseProFunBean.code == 7) {
                                if (mainTransferList.size() > 0) {
                                    rl_nodatas.setVisibility(View.VISIBLE);
                                    ll_content.setVisibility(View.GONE);
                                    switch (AppContext.POWER5) {
                                        case 1:
                                            tv_tips.setText("您还没有材料单审批流程,\n快去创建吧");
                                            tv_go1.setVisibility(View.GONE);
                                            tv_go2.setVisibility(View.VISIBLE);
                                            initProceType();
                                            break;
                                        case 2:
                                            tv_tips.setText("抱歉！暂无相关审批流程。");
                                            tv_go1.setVisibility(View.GONE);
                                            tv_go2.setVisibility(View.GONE);
                                            iv_icon.setImageResource(R.mipmap.noprocess_prc);
                                            break;

                                    }
                                } else {
                                    rl_nodatas.setVisibility(View.VISIBLE);
                                    ll_content.setVisibility(View.GONE);
                                    switch (AppContext.POWER11) {
                                        case 1:
                                            switch (AppContext.POWER5) {
                                                case 1:
                                                    tv_tips.setText("您还没有关联的项目和“材料单审批”流程，\n快去分别创建吧！");
                                                    tv_go1.setVisibility(View.VISIBLE);
                                                    tv_go2.setVisibility(View.VISIBLE);
                                                    initProceType();
                                                    break;
                                                case 2:
                                                    tv_tips.setText("您还没有关联的项目，快去创建一个吧！");
                                                    tv_go1.setVisibility(View.VISIBLE);
                                                    tv_go2.setVisibility(View.GONE);
                                                    iv_icon.setImageResource(R.mipmap.noproject_prc);
                                                    break;

                                            }
                                            break;
                                        case 2:
                                            switch (AppContext.POWER5) {
                                                case 1:
                                                    tv_tips.setText("您还没有关联的项目和材料单审批流程，\n快去创建材料单审批流程吧");
                                                    tv_go1.setVisibility(View.INVISIBLE);
                                                    tv_go2.setVisibility(View.VISIBLE);
                                                    initProceType();
                                                    iv_icon.setImageResource(R.mipmap.noprocess_prc);
                                                    break;
                                                case 2:
                                                    tv_tips.setText("抱歉！该审批流程还未设置且没有与您关联的项目。\n请联系管理员，以免影响您的正常工作。");
                                                    tv_go2.setVisibility(View.GONE);
                                                    break;
                                            }
                                    }
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProposePlanActivity.this, chooseProFunBean.code);
                            }
                        }
                        break;
                    case 8:
                        // Only projEmp is kept from this reply. It steers the purchaser-row click
                        // in onClick.
                        ProjSetBean projSetBean = GsonUtils.jsonToBean((String) msg.obj, ProjSetBean.class);
                        if (projSetBean != null) {
                            projEmp = projSetBean.data.projEmp;
                        }
                        break;
                    case 9:
                        // projPara steers the sub-project click. When it is 2, AppContext.POWER12
                        // of 1 or 3 opens a dialog whose confirm button fetches system settings
                        // through getSysData; message 11 then opens the settings screen. A value
                        // of 2 only shows a toast. onClick repeats the same branch, so the prompt
                        // appears both when a project is chosen and when the sub-project row is
                        // tapped.
                        ProjSetBean projSetBean1 = GsonUtils.jsonToBean((String) msg.obj, ProjSetBean.class);
                        if (projSetBean1 != null) {
                            if (projSetBean1.code == 1) {
                                projPara = projSetBean1.data.projPara;
                                if (projPara == 2) {
                                    switch (AppContext.POWER12) {
                                        case 1:
                                        case 3:
                                            dialog1 = new Dialog(ProposePlanActivity.this, R.style.alert_dialog);
                                            DialogUtil.getInstance().showCCDialog(dialog1, ProposePlanActivity.this, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    switch (v.getId()) {
                                                        case R.id.tv_confirm:
                                                            getSysData();
                                                            dialog1.dismiss();
                                                            break;
                                                        case R.id.tv_cancel:
                                                            dialog1.dismiss();
                                                            break;
                                                    }
                                                }
                                            }, "提示", "项目系统设置未设置，请先前往设置！", "取消", "去设置");
                                            break;
                                        case 2:
                                            DialogUtil.getInstance().makeToast(ProposePlanActivity.this, "当前没有项目参数设置，请联系负责人");
                                            break;
                                    }

                                }
                            } else {
                                DialogUtil.getInstance().makeToast(ProposePlanActivity.this, projSetBean1.desc);
                            }
                        }
                        break;
                    case 10:
                        ProcedureTypeBean proceTypeBean = GsonUtils.jsonToBean((String) msg.obj, ProcedureTypeBean.class);
                        if (proceTypeBean != null) {
                            if (proceTypeBean.code == 1) {
                                if (proceTypeBean.data != null) {
                                    // Scans the template types for the one whose name equals the
                                    // built-in material-approval name, and keeps its id and name
                                    // for tv_go2. If several match, the last one wins. If none
                                    // match, tmplTypeId and tmplTypeName keep their previous
                                    // values (0 and null at first).
                                    for (int i = 0; i < proceTypeBean.data.size(); i++) {
                                        String str = proceTypeBean.data.get(i).tmplTypeName;
                                        switch (str) {
                                            case "内置-材料单审批":
                                                tmplTypeId = proceTypeBean.data.get(i).tempTypeId;
                                                tmplTypeName = proceTypeBean.data.get(i).tmplTypeName;
                                                break;
                                        }
                                    }
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(ProposePlanActivity.this, proceTypeBean.desc);
                            }
                        }
                        break;
                    case 11:
                        SysAlSetBean sysAlSetBean = GsonUtils.jsonToBean((String) msg.obj, SysAlSetBean.class);
                        if (sysAlSetBean != null) {
                            if (sysAlSetBean.code == 1) {
                                // parseResult opens the settings screen with request code 2.
                                parseResult(sysAlSetBean.data);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProposePlanActivity.this, sysAlSetBean.code);
                            }
                        }
                        break;
                }
            }
        };
        // initView must run before setListener and getData, which use these views.
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);

        ll_content1 = findViewById(R.id.ll_content1);
        ll_content2 = findViewById(R.id.ll_content2);
        ll_content4 = findViewById(R.id.ll_content4);
        ll_content5 = findViewById(R.id.ll_content5);

        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5 = findViewById(R.id.tv_content5);
        tv_content6 = findViewById(R.id.tv_content6);

        et_content3 = findViewById(R.id.et_content3);
        tv_detail = findViewById(R.id.tv_detail);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_commit = findViewById(R.id.tv_commit);

        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        rl_nodatas =  findViewById(R.id.rl_nodatas);
        tv_tips=findViewById(R.id.tv_tips);
        tv_remark=findViewById(R.id.tv_remark);
        tv_go1=findViewById(R.id.tv_go1);
        tv_go2=findViewById(R.id.tv_go2);
        tv_go3=findViewById(R.id.tv_go3);
        iv_icon=findViewById(R.id.iv_icon);
        ll_content=findViewById(R.id.ll_content);
    }

    @Override
    public void setListener() {
        // The activity is the click listener for each of these views; onClick switches on the view
        // id.
        rl_back.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        ll_content4.setOnClickListener(this);
        ll_content5.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_go1.setOnClickListener(this);
        tv_go2.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Fills the fixed texts, starts the project list request (message 5) and builds the date
        // picker once. Everything else waits until a project is chosen.
        tv_title.setText("新建材料计划单");
        tv_detail.setText("补单");
        tv_remark.setText("在这里，您可以新建材料计划单并提交审批。");
        initProjs();
        iv_icon.setImageResource(R.mipmap.noproject_prc);
        initTimePickerView1();
    }

    //计划到场时间
    private void initTimePickerView1() {
        //设置系统时间
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Calendar months are zero-based, so each month argument is one less than the month it
        // selects. These two calendars bound the picker's scrollable range, and the wheel opens on
        // today.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);

        // The listener formats the picked day as yyyy-MM-dd and shows it in tv_content5 in the
        // chosen-value colour. It echoes the day in a toast and converts it with
        // DateUtils.dateToStamp into date.
        pvCustomTime1 =new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                tv_content5.setText(sdf.format(date));
                tv_content5.setTextColor(Color.parseColor("#666666"));
                DialogUtil.getInstance().makeToast(ProposePlanActivity.this, sdf.format(date));
                try {
                    // Parses the string back with the same pattern it was formatted with. If
                    // DateUtils still throws, date keeps its previous value while the label
                    // already shows the new day.
                    ProposePlanActivity.this.date = DateUtils.dateToStamp(sdf.format(date), "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }).
                setDate(selectedDate).
                setRangDate(startDate, endDate).
                setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call the OnTimeSelectListener above
                                // with the current wheel values. The custom layout's buttons
                                // replace the default ones, so this is the path that commits a
                                // date.
                                pvCustomTime1.returnData();
                                pvCustomTime1.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime1.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#37cc37"))
                .build();
    }

    //获取项目
    private void initProjs() {
        // Loads the open projects as message 5. A reply served from OkHttp's cache is dropped
        // without a message, and a failure posts nothing, so the screen stays as it was.
        AZHttpClient.getInstance().getAsyncHttp("homepage/getAllOpenProjectList", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 5;
                // Reads the body here on OkHttp's callback thread, since reading it does I/O and
                // can happen only once. Only the resulting string crosses to mHandler.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //获取模板
    private void initTmpl() {
        // Requests the approval templates for projId as message 6. It is called from
        // onActivityResult after a project is chosen, so projId is already set. innerType and
        // projId stay in hashMap afterwards.
        hashMap.put("innerType", "4");
        hashMap.put("projId", projId + "");
        AZHttpClient.getInstance().getAsyncHttp("approve/getTempListByInnerType", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 6;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //模板类型
    private void initProceType() {
        // Fetches all template types as message 10, with no query map. It is fired only on the
        // paths of message 6 that make tv_go2 visible.
        AZHttpClient.getInstance().getAsyncHttp("https://api.example/app/approve/getAllTempType", new okhttp3.Callback() {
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content1://关联项目
                // Opens the project chooser with request code 1. Its result sets projId and starts
                // the per-project requests.
                Intent intent2 = new Intent(this, NewChooseProjectActivity.class);
                intent2.putExtra("title", "选择项目");
                intent2.putExtra("intentType", "c10");
                intent2.putExtra("moduleType",9);
                startActivityForResult(intent2, 1);
                break;
            case R.id.ll_content2://选择分部
                // Tapping the sub-project row before choosing a project only shows a toast.
                if(projId==0){
                    DialogUtil.getInstance().makeToast(ProposePlanActivity.this,"请先选择项目名称");
                    return;
                }
                // projPara is 0 until message 9 arrives, and then nothing opens. A value of 1
                // shows the sub-project picker if message 4 has built it. A value of 2 means the
                // project settings are missing and repeats the prompt from message 9.
                switch (projPara){
                    case 1:
                        if (pickerView1 != null) {
                            pickerView1.show();
                        }
                        break;
                    case 2:
                        switch (AppContext.POWER12){
                            case 1:
                            case 3:
                                dialog2 = new Dialog(ProposePlanActivity.this, R.style.alert_dialog);
                                DialogUtil.getInstance().showCCDialog(dialog2, ProposePlanActivity.this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                getSysData();
                                                dialog2.dismiss();
                                                break;
                                            case R.id.tv_cancel:
                                                dialog2.dismiss();
                                                break;
                                        }
                                    }
                                }, "提示", "项目系统设置未设置，请先前往设置！", "取消", "去设置");
                                break;
                            case 2:
                                DialogUtil.getInstance().makeToast(ProposePlanActivity.this,"当前没有项目参数设置，请联系负责人");
                                break;
                        }
                        break;
                }
                // Takes focus off the name field and hides the keyboard so it does not cover the
                // picker or dialog.
                et_content3.clearFocus();
                closeKeybord(et_content3, this);
                break;

            case R.id.ll_content4://选择采购人
                if(projId==0){
                    DialogUtil.getInstance().makeToast(ProposePlanActivity.this,"请先选择项目名称");
                    return;
                }
                // projEmp comes from message 8. A value of 1 shows the purchaser picker, or a
                // toast if no purchaser list has built it yet. A value of 2 means the project
                // staff are unset: POWER13 of 1 or 3 offers to open the staff screen with request
                // code 4, and 2 only toasts.
                switch (projEmp){
                    case 1:
                        if (pickerView2 != null) {
                            pickerView2.show();
                        } else {
                            DialogUtil.getInstance().makeToast(ProposePlanActivity.this, "当前没有采购人");
                        }
                        break;
                    case 2:
                        switch (AppContext.POWER13){
                            case 1:
                            case 3:
                                dialog3 = new Dialog(ProposePlanActivity.this, R.style.alert_dialog);
                                DialogUtil.getInstance().showCCDialog(dialog3, ProposePlanActivity.this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_confirm:
                                                Intent intent3=new Intent(ProposePlanActivity.this, ProjectItemPersonActivity.class);
                                                intent3.putExtra("projId",Integer.valueOf(projId));
                                                startActivityForResult(intent3,4);
                                                dialog3.dismiss();
                                                break;
                                            case R.id.tv_cancel:
                                                dialog3.dismiss();
                                                break;
                                        }
                                    }
                                }, "提示", "项目人员未设置，请先前往设置！", "取消", "去设置");
                                break;
                            case 2:
                                DialogUtil.getInstance().makeToast(ProposePlanActivity.this,"当前没有项目机构设置，请联系负责人");
                                break;
                        }
                        break;
                }
                et_content3.clearFocus();//清除焦点
                closeKeybord(et_content3, this);
                break;
            case R.id.ll_content5:
                if(projId==0){
                    DialogUtil.getInstance().makeToast(ProposePlanActivity.this,"请先选择项目名称");
                    return;
                }
                et_content3.clearFocus();//清除焦点
                closeKeybord(et_content3, ProposePlanActivity.this);
                // A second hide through the system service uses ll_content4's window token, which
                // belongs to the same window as the name field.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(ll_content4.getWindowToken(), 0);
                }
                if (pvCustomTime1!=null){
                    pvCustomTime1.show();
                }
                break;
            case R.id.tv_commit://提交
                //材料计划单：关联“项目”,关联"分部"，计划单名称，"采购人"，"计划到场时间"均为必填, 点击［提交］按钮,
                // 需要判断点收人是否已被停用
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(ProposePlanActivity.this, "请选择项目");
                    return;
                } else if (TextUtils.equals(tv_content2.getText().toString(), "请选择")) {
                    DialogUtil.getInstance().makeToast(ProposePlanActivity.this, "请选择分部");
                    return;
                } else if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(ProposePlanActivity.this, "请输入计划单名称");
                    return;
                } else if (TextUtils.equals(tv_content4.getText().toString().trim(), "请选择")) {
                    DialogUtil.getInstance().makeToast(ProposePlanActivity.this, "请选择采购人");
                    return;
                } else if (TextUtils.equals(tv_content5.getText().toString().trim(), "请选择")) {
                    DialogUtil.getInstance().makeToast(ProposePlanActivity.this, "请选择计划到场时间");
                    return;
                }
                // status comes back from the project chooser. While the checker is disabled the
                // bill is not sent.
                if (status == 2) {
                    DialogUtil.getInstance().makeToast(ProposePlanActivity.this, "点收人已被停用，请在[项目人员]中设置");
                } else {
                    savePlanBill();
                }
                break;

            case R.id.tv_cancel://最后取消
                finish();
                break;
            case R.id.tv_detail:
                // Opens the supplement-plan screen with request code 5. A return code of 8 then
                // finishes this screen with 6.
                startActivityForResult(new Intent(this, SupplementPlanActivity.class), 5);
                break;
            // The three prompt buttons open creation or management screens with request code 3. A
            // return with 6 re-checks the staff count and reloads projects.
            case R.id.tv_go1:
                //创建项目
                startActivityForResult(new Intent(this, ProjectManageActivity.class), 3);
                break;
            case R.id.tv_go2:
                //创建流程
                Intent intent = new Intent(this, ProcedureInnerActivity.class);
                // Passes the template type found by message 10. If that reply has not arrived or
                // had no match, tmplTypeId is still 0.
                intent.putExtra("tempTypeId",tmplTypeId);
                intent.putExtra("tmplTypeName",tmplTypeName);
                intent.putExtra("itemType",2);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_go3:
                //管理项目人员
                startActivityForResult(new Intent(this, OrganizationActivity.class), 3);
                break;
        }
    }

    private void initOptionPicker1() {//条件选择器初始化
        // Rebuilt on each non-empty sub-project reply, replacing any earlier picker. A pick writes
        // the row's objName to tv_content2 and its id to subjId. The index maps correctly because
        // subList is filled from optionsItems1 in the same order.
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx;
                tx = optionsItems1.get(options1).objName;

                tv_content2.setText(tx);
                tv_content2.setTextColor(Color.parseColor("#666666"));
                subjId=optionsItems1.get(options1).id;
            }
        }).setTitleText("选择分部").setContentTextSize(18).setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1).setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY).setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE).setTextColorCenter(Color.BLACK).isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();

        subList.clear();
        for (int i = 0; i < optionsItems1.size(); i++) {
            subList.add(optionsItems1.get(i).objName);
        }
        pickerView1.setPicker(subList);
    }

    private void initOptionPicker2() {//条件选择器初始化 选择采购人
        // Rebuilt on each non-empty purchaser reply. A pick shows the row's userName in
        // tv_content4 and keeps its userNo in prchUserNo for savePlanBill. userNoList is filled
        // from optionsItems2 in the same order so the index lines up.
        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx;
                tx = optionsItems2.get(options1).userName;
                tv_content4.setText(tx);
                tv_content4.setTextColor(Color.parseColor("#666666"));
                prchUserNo=optionsItems2.get(options1).userNo;
            }
        }).setTitleText("选择人员").setContentTextSize(18).setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1).setBgColor(Color.WHITE).setTitleBgColor(Color.DKGRAY).setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE).setTextColorCenter(Color.BLACK).isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();

        userNoList.clear();
        for (int i = 0; i < optionsItems2.size(); i++) {
            userNoList.add(optionsItems2.get(i).userName);
        }
        pickerView2.setPicker(userNoList);
    }

    //材料计划单-新建
    private void savePlanBill() {
        // Shows the loading dialog that message 2 or 3 closes, then posts the form as JSON. projId
        // and subjId go as strings and date as DateUtils produced it. The purchaser name is read
        // back from the label, not from the list.
        showLoadingDialog(R.string.load_ing);
        JsonObject jb = new JsonObject();
        jb.addProperty("mtrlPlanName", et_content3.getText().toString().trim());
        jb.addProperty("planAppearTime",date);
        jb.addProperty("prchUserName",tv_content4.getText().toString().trim());
        jb.addProperty("prchUserNo",prchUserNo);
        jb.addProperty("projId", String.valueOf(projId));
        jb.addProperty("subProjId", String.valueOf(subjId));
        // On failure, message 3 closes the loading dialog; a reply arrives as message 2.
        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/createPlan/addMtrlPlanNew", jb, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the sub-projects for the given project as message 4. projId is added to the shared
     * hashMap without clearing it.
     */
    private void initSubj(int id) {
        hashMap.put("projId", String.valueOf(id));
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getSubProjects", hashMap, new okhttp3.Callback() {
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

    /**
     * Loads the purchasers for the project as message 1, whose handler builds pickerView2.
     */
    private void initEmployee(int id) {
        hashMap.put("projId", String.valueOf(id));
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getPurchaser", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /*
     * 是否显示键盘
     **/
    public static boolean isSoftInputShow(Activity activity) {
        // True only when the window has a decor view, the input method manager reports active, and
        // some view in the window holds focus.
        return activity.getWindow().peekDecorView() != null &&
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive() &&
                activity.getWindow().getCurrentFocus() != null;
    }

    /*
     * 关闭键盘
     **/
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the soft keyboard tied to the edit text's window. Flags of 0 hide it whether it
        // was shown implicitly or explicitly.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Fetches the same project settings as getProjSet but posts message 8, whose handler keeps
     * projEmp. The two requests run side by side, and each reply updates its own field.
     */
    private void getProjSet2() {//获取项目设置
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("project/getProjectSetInfo", hashMap, new okhttp3.Callback() {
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

    /**
     * Posts message 9, whose handler keeps projPara and may prompt for missing system settings.
     */
    private void getProjSet() {//获取项目设置
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("project/getProjectSetInfo", hashMap, new okhttp3.Callback() {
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

    /**
     * Fetches the project's system settings as message 11, which opens the settings screen. It is
     * reached from the confirm button of dialog1 or dialog2.
     */
    private void getSysData() {//获取项目预警界面
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("focusProj/getProjectSet", hashMap, new okhttp3.Callback() {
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

    //解析和传值
    private void parseResult(SysAlSetBean.SysAlSet sysAlSet) {
        // Copies the settings into extras for SysUnSetActivity and opens it with request code 2. A
        // return with 6 reloads the sub-projects and both settings.
        Intent intent = new Intent(this, SysUnSetActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("sysId", sysAlSet.id);
        intent.putExtra("excpBudPriceMin", sysAlSet.excpBudPriceMin);
        intent.putExtra("excpBudPriceMax", sysAlSet.excpBudPriceMax);
        intent.putExtra("excpQpyType", sysAlSet.excpQpyType);
        intent.putExtra("overhead", sysAlSet.overhead);
        // Passes the price through BigDecimal so exponent notation from String.valueOf is written
        // out in full. For example, a value that prints as 1.5E7 becomes 15000000.
        String cntrPrice = String.valueOf(sysAlSet.cntrPrice);
        BigDecimal b = new BigDecimal(cntrPrice);
        String plainStr = b.toPlainString();
        intent.putExtra("cntrPrice", plainStr);
        intent.putExtra("builldLogUserName", sysAlSet.builldLogUserName);
        intent.putExtra("settleType", sysAlSet.settleType);
        intent.putExtra("projState", sysAlSet.projState);
        // Adds the sub-project list only when it is non-empty. The cast needs the list's runtime
        // class to be Serializable.
        if (sysAlSet.subProjects != null && sysAlSet.subProjects.size() > 0) {
            intent.putExtra("projectList", (Serializable) sysAlSet.subProjects);
        }
        intent.putExtra("buidLogUserNo", sysAlSet.buidLogUserNo);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result codes 6 and 8. Any other code, including the platform's cancelled
        // and OK codes, leaves the screen unchanged.
        switch (resultCode) {
            case 6:
                switch (requestCode) {
                    case 0:
                        // The material screen opened after saving returned 6, so pass 6 on to this
                        // screen's caller and close.
                        setResult(resultCode);
                        finish();
                        break;
                    case 1:
                        if (data != null) {
                            // A project id of 0 means nothing was picked, and the reloads are
                            // skipped. status is still read below.
                            projId = data.getIntExtra("projId", 0);
                            if (projId != 0) {
                                // Both settings requests clear hashMap, then initSubj,
                                // initEmployee and initTmpl add to it. Between them they post
                                // messages 9, 8, 4, 1 and 6. The dependent labels go back to the
                                // placeholder, so the submit checks demand fresh choices for the
                                // new project.
                                getProjSet();
                                getProjSet2();
                                if (!TextUtils.isEmpty(data.getStringExtra("projName"))) {
                                    tv_content1.setText(data.getStringExtra("projName"));
                                    tv_content1.setTextColor(Color.parseColor("#666666"));
                                }
                                if (!TextUtils.isEmpty(data.getStringExtra("checkUserName"))) {
                                    tv_content6.setText(data.getStringExtra("checkUserName"));
                                    tv_content6.setTextColor(Color.parseColor("#666666"));
                                } else {
                                    tv_content6.setText("未设置");
                                }
                                initSubj(projId);
                                initEmployee(projId);
                                initTmpl();
                                tv_content1.setTextColor(Color.parseColor("#666666"));
                                tv_content2.setText("请选择");
                                tv_content2.setTextColor(Color.parseColor("#999999"));
                                tv_content4.setText("请选择");
                                tv_content4.setTextColor(Color.parseColor("#999999"));
                                tv_content5.setText("请选择");
                                tv_content5.setTextColor(Color.parseColor("#999999"));
                            }
                            status = data.getIntExtra("status",0);
                            // A disabled checker is reported right away and again on submit, where
                            // it blocks the save.
                            if(status==2){
                                DialogUtil.getInstance().makeToast(ProposePlanActivity.this, "点收人已被停用，请在[项目人员]中设置");
                            }
                        }
                        break;
                    case 2:
                        // Returning from the system settings screen re-reads the sub-projects and
                        // both settings, so projPara and projEmp reflect what was just saved.
                        initSubj(projId);
                        getProjSet();
                        getProjSet2();
                        break;
                    case 3:
                        // After a creation screen returns, fewer than three employees in
                        // AppContext switches the panel to the staff-management prompt. Otherwise
                        // the buttons are restored and projects reload, which lets message 5
                        // update the panel.
                        if(AppContext.empCount<3) {
                            rl_nodatas.setVisibility(View.VISIBLE);
                            tv_go1.setVisibility(View.GONE);
                            tv_go2.setVisibility(View.GONE);
                            tv_go3.setVisibility(View.VISIBLE);
                            iv_icon.setImageResource(R.mipmap.noone_prc);
                        }else {
                            tv_remark.setText("在这里，您可以新建材料计划单并提交审批。”");
                            tv_go1.setVisibility(View.VISIBLE);
                            tv_go2.setVisibility(View.VISIBLE);
                            tv_go3.setVisibility(View.GONE);
                            initProjs();
                        }
                        break;
                    case 4://项目人员
                        // Returning from the staff screen updates the checker label when a name
                        // comes back. It then reloads the purchasers (message 1) and projEmp
                        // (message 8).
                        if (data != null) {
                            if (!TextUtils.isEmpty(data.getStringExtra("checkUserName"))) {
                                tv_content6.setText(data.getStringExtra("checkUserName"));
                                tv_content6.setTextColor(Color.parseColor("#666666"));
                            }
                        }
                        initEmployee(projId);
                        getProjSet2();
                        break;
                }
                break;
            case 8:
                switch (requestCode) {
                    case 5:
                        // Returning from the supplement screen with 8 closes this one with 6, the
                        // same code passed upward after request 0.
                        setResult(6);
                        finish();
                        break;

                }
                break;
        }
    }
}
