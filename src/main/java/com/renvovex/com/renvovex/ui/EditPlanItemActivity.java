/*
 * Adds a schedule plan, adds an item to a plan, or edits or deletes one item, with the mode taken
 * from the editType extra. getData reads the launch extras and pre-fills the form in edit mode. It
 * then requests the project's responsible-person list and builds the two date pickers. Each picker
 * checks its choice against the other's date, held in currentDate1 and currentDate2. On commit the
 * form is checked and a JSON request is sent. Every OkHttp callback passes the raw body to
 * mHandler with a what code from 1 to 4. On the main thread the handler parses it, and on success
 * sets result code 6 and finishes.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EditPlanItemBean;
import com.renvovex.com.renvovex.bean.SchedulePlanChargeBean;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EditPlanItemActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private LinearLayout ll_content4;
    private TextView tv_title, tv_content2a, tv_content2b, tv_content4, tv_commit,tv_detail;
    private EditText et_content1, et_content3;
    /**
     * Both pickers are built at the end of getData and stay null until then, so onClick checks
     * them before calling show.
     */
    private TimePickerView pvCustomTime1, pvCustomTime2;//自定义布局
    private Handler mHandler;
    private OptionsPickerView pickerView1;//选择器
    /**
     * Dates as eight-digit yyyyMMdd strings, used only for integer comparison between start and
     * end; empty until pre-filled in edit mode or chosen in a picker.
     */
    private String currentDate1 = "", currentDate2 = "";
    /**
     * Query-parameter map shared by initCharge and deletePlan, which is why deletePlan clears it
     * before adding its own key.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * The server's responsible-person list; cList holds their names in the same order, so a picker
     * index is also an index into this list.
     */
    private ArrayList<SchedulePlanChargeBean.SchedulePlanCharge> chargeList = new ArrayList<>();
    private ArrayList<String> cList = new ArrayList<>();

    /**
     * Read from the chargeUserNo extra and sent only by addSchePlan; the person the user picks
     * goes into stepChargeUserNo instead.
     */
    private int chargeUserNo; //负责人编号
    private String cntrDays;//合同工期
    private int planType;
    private int projId;
    private String schedName;
    private String stepName;
    private String planBeginTime;
    private String planEndTime;
    private String chargeUserName;
    private int workerCount;
    private int stepChargeUserNo;//计划项目负责人
    /**
     * Picks the title, whether the delete action is wired, and which request tv_commit sends; any
     * value other than 1, 2 or 3 passes validation but sends nothing.
     */
    private int editType;//1.添加计划  2.添加计划项目 3.编辑计划项
    private int scheId;
    /**
     * Set by DateUtils.dateToStamp from the pre-filled or picked dates; the code only tests them
     * for emptiness at commit, so commit is blocked until both dates are set.
     */
    private String date1, date2;
    /**
     * Kept as a field so the confirm and cancel listener created inside onClick can dismiss the
     * same dialog instance.
     */
    private Dialog dialog;
    private int stepId;
    /**
     * A value of 3 makes onClick refuse both delete and edit; the two add modes ignore it.
     */
    private int schedStatus;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0x00000000 is a fully transparent ARGB colour for the top bar.
        setTopBarColor(0x00000000);
        setContentView(R.layout.activity_editplanitem);
        notch_view = findViewById(R.id.notch_view);
        // The notch_view spacer is shown only when hasNotchScreen reports a notch, so content sits
        // below the cutout.
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because OkHttp calls onResponse on a background thread, and
        // views, toasts and finish must run on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // Code 1 serves both add requests. On success the server's data is
                        // returned as the scheId extra together with schedName. If parsing gives
                        // null, nothing is shown and the screen stays open.
                        EditPlanItemBean editPlanBean = GsonUtils.jsonToBean((String) msg.obj, EditPlanItemBean.class);
                        if (editPlanBean != null) {
                            if (editPlanBean.code == 1) {
                                DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "已添加");
                                Intent intent = new Intent();
                                intent.putExtra("scheId", editPlanBean.data);
                                intent.putExtra("schedName", schedName);
                                setResult(6, intent);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, editPlanBean.desc);
                            }
                        }
                        break;
                    case 2:
                        SchedulePlanChargeBean schedulePlanChargeBean = GsonUtils.jsonToBean((String) msg.obj, SchedulePlanChargeBean.class);
                        if (schedulePlanChargeBean != null) {
                            if (schedulePlanChargeBean.code == 1) {
                                // Clearing before addAll keeps a repeated fetch from doubling the
                                // list; the picker is then rebuilt from the fresh data.
                                chargeList.clear();
                                chargeList.addAll(schedulePlanChargeBean.data);
                                initOptionPicker1();
                            } else {
                                DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, schedulePlanChargeBean.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean baseBean1 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean1 != null) {
                            if (baseBean1.code == 1) {
                                DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "已编辑");
                                // Edit and delete success return result code 6 with no data
                                // intent, unlike the add case.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, baseBean1.desc);
                            }
                        }
                        break;
                    case 4:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "已删除");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_content1 = (EditText) findViewById(R.id.et_content1);
        tv_content2a = (TextView) findViewById(R.id.tv_content2a);
        tv_content2b = (TextView) findViewById(R.id.tv_content2b);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        ll_content4 = (LinearLayout) findViewById(R.id.ll_content4);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_content2a.setOnClickListener(this);
        tv_content2b.setOnClickListener(this);
        ll_content4.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // getData uses the views found in initView and relies on mHandler to receive replies, so
        // initView must have run before it.
        tv_commit.setText("确定");
        chargeUserNo = getIntent().getIntExtra("chargeUserNo", 0);
        cntrDays = getIntent().getStringExtra("cntrDays");
        planType = getIntent().getIntExtra("planType", 0);
        projId = getIntent().getIntExtra("projId", 0);
        scheId = getIntent().getIntExtra("scheId", 0);
        stepId = getIntent().getIntExtra("stepId", 0);
        workerCount = getIntent().getIntExtra("workerCount", 0);
        schedName = getIntent().getStringExtra("schedName");
        stepName = getIntent().getStringExtra("stepName");
        planBeginTime = getIntent().getStringExtra("planBeginTime");
        planEndTime = getIntent().getStringExtra("planEndTime");
        chargeUserName = getIntent().getStringExtra("chargeUserName");
        // Seeded from the same chargeUserNo extra as chargeUserNo. If the caller passed a nonzero
        // value, the commit check for a missing responsible person passes even when the user never
        // opens the picker.
        stepChargeUserNo = getIntent().getIntExtra("chargeUserNo", 0);
        schedStatus = getIntent().getIntExtra("schedStatus",0);
        editType = getIntent().getIntExtra("editType", 0);
        switch (editType) {
            case 1:
            case 2:
                tv_title.setText("添加计划项");
                break;
            case 3:
                // The delete click listener is registered only in edit mode; in the add modes
                // tv_detail gets no listener here.
                tv_detail.setOnClickListener(this);
                tv_detail.setText("删除");
                tv_title.setText("编辑计划项");
                if (!TextUtils.isEmpty(stepName)) {
                    et_content1.setText(stepName);
                    try {
                        // Puts the cursor after the pre-filled name; an IndexOutOfBoundsException
                        // is caught and ignored.
                        et_content1.setSelection(stepName.length());
                    }catch (IndexOutOfBoundsException e){
                    }

                }
                if (!TextUtils.isEmpty(planBeginTime)) {
                    tv_content2a.setText(planBeginTime);
                    tv_content2a.setTextColor(Color.parseColor("#666666"));
                    try {
                        // If dateToStamp throws, the next line is skipped, so date1 and
                        // currentDate1 both stay unset and commit asks for dates. Otherwise the
                        // hyphens are stripped, so "2024-03-05" becomes "20240305".
                        date1 = DateUtils.dateToStamp(planBeginTime, "yyyy-MM-dd");
                        currentDate1 = planBeginTime.replace("-", "");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(planEndTime)) {
                    tv_content2b.setText(planEndTime);
                    tv_content2b.setTextColor(Color.parseColor("#666666"));
                    try {
                        date2 = DateUtils.dateToStamp(planEndTime, "yyyy-MM-dd");
                        currentDate2 = planEndTime.replace("-", "");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // workerCount defaults to 0 when the extra is absent, so edit mode then shows "0".
                et_content3.setText(String.valueOf(workerCount));
                et_content3.setSelection(String.valueOf(workerCount).length());
                if (!TextUtils.isEmpty(chargeUserName)) {
                    tv_content4.setText(chargeUserName);
                    try {
                        tv_content4.setTextColor(Color.parseColor("#666666"));
                    }catch (IndexOutOfBoundsException e){
                    }

                }
                break;
        }
        // The fallback to DateUtils.getCurrentDate2 runs after the switch, so edit mode has
        // already shown the passed dates, if any.
        if (TextUtils.isEmpty(planBeginTime)) {
            planBeginTime = DateUtils.getCurrentDate2();
        }
        if (TextUtils.isEmpty(planEndTime)) {
            planEndTime = DateUtils.getCurrentDate2();
        }
        // The charge list is fetched asynchronously; its picker appears only when the reply
        // arrives, whereas the two time pickers are ready at once.
        initCharge();
        initTimePickerView1();
        initTimePickerView2();
    }

    /**
     * 时间选择器初始化1
     */
    private void initTimePickerView1() {

        // The wheels open on today's date.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the allowed range runs from 23 February 2014 to 28
        // March 2027.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);

        //时间选择器 ，自定义布局
        pvCustomTime1 = new TimePickerBuilder(EditPlanItemActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                // The fixed-width yyyyMMdd digits sort like the dates themselves, so comparing
                // them as integers compares the days.
                String selected = sdf.format(date).replace("-", "");
                if (!TextUtils.isEmpty(currentDate2)) {
                    // A start date is refused when it is on or after the chosen end. With end
                    // 20240310, picking 20240310 is rejected and 20240309 is accepted. Before any
                    // end is chosen, every start is accepted.
                    if (Integer.valueOf(currentDate2) <= Integer.valueOf(selected)) {
                        DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "计划开始日期不能小于开始日期");
                        return;
                    }
                }
                // currentDate1 changes only after the check passes, so a rejected pick leaves both
                // the stored date and the label unchanged.
                currentDate1 = selected;
                tv_content2a.setText(sdf.format(date));
                tv_content2a.setTextColor(Color.parseColor("#333333"));
                DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, sdf.format(date));
                try {
                    // The same formatted string shown in tv_content2a is what addSchePlan,
                    // addItemPlan and editItemPlan later send; date1 only marks that a date
                    // exists.
                    date1 = DateUtils.dateToStamp(sdf.format(date), "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call onTimeSelect with the wheel's
                                // current date; cancel only dismisses, so no callback runs and
                                // nothing is stored.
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
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#37cc37"))
                .build();
    }

    /**
     * Builds the end-date picker the same way as initTimePickerView1, but checks the picked day
     * against the start date and stores it in currentDate2 and date2.
     */
    private void initTimePickerView2() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);

        //时间选择器 ，自定义布局
        pvCustomTime2 = new TimePickerBuilder(EditPlanItemActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                String selected = sdf.format(date).replace("-", "");
                if (!TextUtils.isEmpty(selected)) {
                    // The end may equal the start: with start 20240305, picking 20240305 is
                    // accepted and 20240304 is rejected. This parse needs currentDate1 to hold
                    // digits, since Integer.valueOf on an empty string throws; onClick refuses to
                    // open this picker while currentDate1 is empty.
                    if (Integer.valueOf(selected) < Integer.valueOf(currentDate1)) {
                        DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "计划结束日期必须大于或等于开始日期");
                        return;
                    }
                }
                // Stored only after the check, so a rejected end leaves the earlier value in
                // place.
                currentDate2 = selected;
                tv_content2b.setText(sdf.format(date));
                tv_content2b.setTextColor(Color.parseColor("#333333"));
                DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, sdf.format(date));
                try {
                    date2 = DateUtils.dateToStamp(sdf.format(date), "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime2.returnData();
                                pvCustomTime2.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime2.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#37cc37"))
                .build();
    }

    /**
     * 获取计划负责人列表
     */
    private void initCharge() {
        // projId is added without clearing the map first; deletePlan clears it later before its
        // own request.
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("schedule/getProjDetpUserList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply served from the HTTP cache is dropped, so only network replies reach the
                // handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                // The body is read on the callback thread, because string() blocks while reading
                // and can be called only once per response.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 选择器负责人
     */
    private void initOptionPicker1() {
        pickerView1 = new OptionsPickerView.Builder(EditPlanItemActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = chargeList.get(options1).chargeUserName;
                tv_content4.setText(tx);
                tv_content4.setTextColor(Color.parseColor("#666666"));
                // The chosen person's number replaces the seeded value and is what the commit
                // check and all three requests use.
                stepChargeUserNo = chargeList.get(options1).chargeUserNo;
            }
        })
                .setTitleText("选择负责人")
                .setContentTextSize(20)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        // Rebuilt on every successful fetch so the wheel's names stay aligned with chargeList.
        cList.clear();
        for (int i = 0; i < chargeList.size(); i++) {
            cList.add(chargeList.get(i).chargeUserName);
        }

        pickerView1.setPicker(cList);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_detail:
                // A stopped schedule is refused before the confirmation dialog is even created.
                if(schedStatus == 3){
                    DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "进度已中止不可修改");
                    return;
                }
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_confirm:
                                // The request is sent before the dialog closes; its result returns
                                // later as what code 4.
                                deletePlan();
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该计划？");

                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_content2a:
                closeKeyboard();
                if (pvCustomTime1 != null) {
                    pvCustomTime1.show(); //弹出自定义时间选择器
                }
                break;
            case R.id.tv_content2b:
                // The end-date picker stays closed until a start date exists, which ensures its
                // range check has a start to compare against.
                if (TextUtils.isEmpty(currentDate1)) {
                    DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "请先选择计划开始日期");
                    return;
                }
                closeKeyboard();
                if (pvCustomTime2 != null) {
                    pvCustomTime2.show(); //弹出自定义时间选择器
                }
                break;
            case R.id.ll_content4:
                closeKeyboard();
                // pickerView1 is created only when a charge-list reply with code 1 arrives; until
                // then, or if that request fails, this toast shows.
                if (pickerView1 != null) {
                    pickerView1.show();
                } else {
                    DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "未获取到负责人列表");
                }
                break;
            case R.id.tv_commit:
                // Checks run in order: name, both dates, worker count, then responsible person.
                // The first one that fails shows a toast and stops the commit.
                if (TextUtils.isEmpty(et_content1.getText().toString())) {
                    DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "请输入项目名称");
                    return;
                }
                if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)) {
                    DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "请选择计划周期");
                    return;
                }
                if (TextUtils.isEmpty(et_content3.getText().toString())) {
                    DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "请输入每日人数");
                    return;
                }
                if(stepChargeUserNo == 0){
                    DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "请选择负责人");
                    return;
                }
                // Modes 1 and 2 replies both go to handler code 1, and mode 3 goes to code 3.
                switch (editType) {
                    case 1:
                        addSchePlan();
                        break;
                    case 2:
                        addItemPlan();
                        break;
                    case 3:
                        // The stopped-schedule check sits here so that it blocks only editing, not
                        // the add modes.
                        if(schedStatus == 3){
                            DialogUtil.getInstance().makeToast(EditPlanItemActivity.this, "进度已中止不可修改");
                            return;
                        }
                        editItemPlan();
                        break;
                }
                break;
        }
    }

    /**
     * 添加计划
     */
    private void addSchePlan() {
        // Dates are taken from the TextViews' hyphenated yyyy-MM-dd text, not from date1 or date2.
        // workerCount is sent as the typed string.
        JsonObject jsonObject = new JsonObject();
        // Both numbers are sent: chargeUserNo as passed in by the caller, and stepChargeUserNo as
        // chosen or seeded on this screen.
        jsonObject.addProperty("chargeUserNo", chargeUserNo);
        jsonObject.addProperty("cntrDays", cntrDays);
        jsonObject.addProperty("planBeginTime", tv_content2a.getText().toString());
        jsonObject.addProperty("planEndTime", tv_content2b.getText().toString());
        jsonObject.addProperty("planType", planType);
        jsonObject.addProperty("projId", projId);
        jsonObject.addProperty("schedName", schedName);
        jsonObject.addProperty("stepChargeUserNo", stepChargeUserNo);
        jsonObject.addProperty("stepName", et_content1.getText().toString());
        jsonObject.addProperty("workerCount", et_content3.getText().toString());

        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/schedule/saveSchedulePlan", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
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
     * 添加计划项
     */
    private void addItemPlan() {
        JsonObject jsonObject = new JsonObject();
        // Here the chargeUserNo key carries stepChargeUserNo, the person chosen on this screen,
        // and scheId names the plan that the new item is added to.
        jsonObject.addProperty("chargeUserNo", stepChargeUserNo);
        jsonObject.addProperty("planBeginTime", tv_content2a.getText().toString());
        jsonObject.addProperty("planEndTime", tv_content2b.getText().toString());
        jsonObject.addProperty("scheId", scheId);
        jsonObject.addProperty("stepName", et_content1.getText().toString());
        jsonObject.addProperty("workerCount", et_content3.getText().toString());
        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/schedule/step", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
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
     * 编辑计划项
     */
    private void editItemPlan() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("chargeUserNo", stepChargeUserNo);
        jsonObject.addProperty("planBeginTime", tv_content2a.getText().toString());
        jsonObject.addProperty("planEndTime", tv_content2b.getText().toString());
        // stepId from the launch intent identifies the item to update; the reply is routed to
        // handler code 3.
        jsonObject.addProperty("stepId", stepId);
        jsonObject.addProperty("stepName", et_content1.getText().toString());
        jsonObject.addProperty("workerCount", et_content3.getText().toString());
        AZHttpClient.getInstance().putAsyncHttp3("https://api.example/app/schedule/updScheStep", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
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
     * 删除计划
     */
    private void deletePlan() {
        // Cleared so the projId left by initCharge is not sent; the delete request carries only
        // stepId.
        hashMap.clear();
        hashMap.put("stepId", String.valueOf(stepId));
        AZHttpClient.getInstance().deleteAsyncHttp("schedule/delPlanStep", hashMap, new Callback() {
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
}
