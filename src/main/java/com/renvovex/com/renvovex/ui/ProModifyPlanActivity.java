/*
 * Edits an existing purchase plan. The screen is seeded from Intent extras, lets the user change
 * the subdivision, purchaser and planned arrival date through pickers, and saves the result with
 * an HTTP PUT. getData fills the fields and starts two async lookups, for subdivisions and for
 * purchasers. Each network callback posts its response body to mHandler, which runs on the main
 * looper and switches on msg.what: 4 builds the subdivision picker, 1 builds the purchaser picker
 * and 2 handles the save result. The pickers exist only after their lookup succeeds, so onClick
 * checks for null before showing them.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EmployeeBean;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DatePickerPopWin;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 修改采购计划单
 */

public class ProModifyPlanActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title, tv_cancel, tv_commit,tv_content1,tv_content3,tv_content4,tv_content5;
    private Handler mHandler;
    private LinearLayout ll_content1,ll_content3,ll_content4;
    /**
     * Subdivisions from the last successful lookup; the index a picker returns is used directly
     * against this list.
     */
    private ArrayList<SubProBean.SubPro> optionsItems1 = new ArrayList<>();
    /**
     * Purchasers from the last successful lookup, in the same order as the labels in userNoList.
     */
    private ArrayList<EmployeeBean.Employee> optionsItems2 = new ArrayList<>();
    private EditText et_content2;
    private OptionsPickerView pickerView1,pickerView2;
    /**
     * projId is sent with all three requests. subProjId starts from the Intent and is replaced
     * when a subdivision is picked.
     */
    private int projId,subProjId;
    private ImageView iv_detail;
    private View notch_view;
    private Dialog dialog2;
    /**
     * Display names fed to pickerView1; entry i matches optionsItems1 entry i.
     */
    private List<String> subList = new ArrayList<>();
    /**
     * Despite its name, this holds purchaser userName values for pickerView2 in optionsItems2
     * order, not user numbers.
     */
    private List<String> userNoList = new ArrayList<>();
    /**
     * Query parameters shared by initSubj and initEmployee; both only put projId, so the second
     * put overwrites it with the same value.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Body of the save request. It is a field, so keys written by an earlier save stay in it for
     * the next one.
     */
    private HashMap<String, Object> hashMap1 = new HashMap<>();
    /**
     * planAppearTime holds either the Intent value or a dateToStamp result from the date picker;
     * savePlanBill tells the two apart by length.
     */
    private String prchUserNo = "", mtrlPlanName = "", prchUserName = "", planAppearTime = "", subProjName = "", checkUserName;
    /**
     * Plan being edited; defaults to 0 when the Intent has no "planId".
     */
    private int planId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_promodifyplan);

        // The notch spacer is shown only when the base class reports a notch screen, so content is
        // not drawn under it.
        notch_view=findViewById(R.id.notch_view);
        if (hasNotchScreen(ProModifyPlanActivity.this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {

        // Network callbacks hand results to this main-looper handler, so picker building, toasts
        // and finish() all run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // A response is acted on only when it parses to a non-null bean with code 1.
                // Otherwise the server desc is toasted, or nothing happens if parsing returned
                // null.
                switch (msg.what) {
                    // Purchaser list: an empty list gives a toast instead of a picker, so
                    // pickerView2 stays null.
                    case 1:
                        EmployeeBean employeeBean = GsonUtils.jsonToBean((String)msg.obj, EmployeeBean.class);
                        if(employeeBean!=null){
                            if(employeeBean.code == 1){
                                optionsItems2.clear();
                                optionsItems2.addAll(employeeBean.data);
                                if(optionsItems2.size()>0){
                                    initOptionPicker2();
                                }else {
                                    DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,"未获取到采购人信息");
                                }
                            }else {
                                DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,employeeBean.desc);
                            }
                        }
                        break;
                    // Save result: on success the caller receives result code 6 before this screen
                    // closes.
                    case 2:
                        BaseBean baseBean1 = GsonUtils.jsonToBean((String)msg.obj, BaseBean.class);
                        if(baseBean1!=null){
                            if(baseBean1.code == 1){
                                DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,"修改完成");
                                setResult(6);
                                finish();
                            }else {
                                DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,baseBean1.desc);
                            }
                        }
                        break;
                    // Subdivision list: handled like case 1 but builds pickerView1.
                    case 4:
                        SubProBean subProBean = GsonUtils.jsonToBean((String)msg.obj, SubProBean.class);
                        if(subProBean!=null){
                            if(subProBean.code == 1){
                                optionsItems1.clear();
                                optionsItems1.addAll(subProBean.data);
                                if(optionsItems1.size()>0){
                                    initOptionPicker1();
                                }else {
                                    DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,"未获取到分部信息");
                                }
                            }else {
                                DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,subProBean.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        ll_content1=(LinearLayout)findViewById(R.id.ll_content1);
        ll_content3=(LinearLayout)findViewById(R.id.ll_content3);
        ll_content4=(LinearLayout)findViewById(R.id.ll_content4);

        tv_content1=(TextView)findViewById(R.id.tv_content1);
        tv_content3=(TextView)findViewById(R.id.tv_content3);
        tv_content4=(TextView)findViewById(R.id.tv_content4);
        tv_content5=(TextView)findViewById(R.id.tv_content5);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        et_content2 = (EditText) findViewById(R.id.et_content2);
        iv_detail=(ImageView)findViewById(R.id.iv_detail);

        //textview 事件
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        // Both buttons are looked up twice; the second lookup returns the same views that
        // setListener registers.
        tv_commit = (TextView) findViewById(R.id.tv_commit);

        // This only changes pressed and released colors. Returning false leaves the event
        // unconsumed, so the click listener set in setListener still fires.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_cancel.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });

        // Same press feedback as cancel, but the pressed text uses the theme color resource.
        tv_commit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
                    tv_commit.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_commit.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
    }

    @Override
    public void setListener() {
        // All clicks go to this activity's onClick, which dispatches on the view id.
        rl_back.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content3.setOnClickListener(this);
        ll_content4.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // getData writes into views found in initView, so initView must run before it. A missing
        // int extra becomes 0.
        projId = getIntent().getIntExtra("projId", 0);
        planId = this.getIntent().getIntExtra("planId", 0);
        mtrlPlanName = this.getIntent().getStringExtra("mtrlPlanName");
        prchUserName = this.getIntent().getStringExtra("prchUserName");
        prchUserNo = this.getIntent().getStringExtra("prchUserNo");
        planAppearTime = this.getIntent().getStringExtra("planAppearTime");
        subProjId = getIntent().getIntExtra("subProjId", 0);
        subProjName = this.getIntent().getStringExtra("subProjName");
        checkUserName = this.getIntent().getStringExtra("checkUserName");

        // A field keeps its layout placeholder text unless the Intent supplied a non-empty value.
        // The commit checks rely on that placeholder.
        if(!TextUtils.isEmpty(subProjName)){
            tv_content1.setText(subProjName);
            tv_content1.setTextColor(Color.parseColor("#333333"));
        }
        if(!TextUtils.isEmpty(prchUserName)){
            tv_content3.setText(prchUserName);
            tv_content3.setTextColor(Color.parseColor("#333333"));
        }

        if(!TextUtils.isEmpty(planAppearTime)){
            tv_content4.setTextColor(Color.parseColor("#333333"));
            tv_content4.setText(planAppearTime);
        }

        // With no approver name the field shows a fixed "not set" text in its default color.
        if(!TextUtils.isEmpty(checkUserName)){
            tv_content5.setText(checkUserName);
            tv_content5.setTextColor(Color.parseColor("#333333"));
        }else {
            tv_content5.setText("未设置");
        }

        tv_title.setText("计划单修改");
        tv_cancel.setText("取消");
        tv_commit.setText("保存");
        // Puts the cursor after the prefilled name; this reads mtrlPlanName, so the "mtrlPlanName"
        // extra is expected to be present.
        et_content2.setText(mtrlPlanName);
        et_content2.setSelection(mtrlPlanName.length());

        // Both lookups run at once and may finish in either order; each only touches its own list
        // and picker.
        initSubj();
        initEmployee();
    }

    @Override
    public void onClick(View view) {

        // The cancel and back controls both close the screen without saving or setting a result.
        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_content1:
                //分部
                et_content2.clearFocus();
                // The keyboard is hidden before any picker opens, so the popup is not covered by
                // it.
                closeKeybord(et_content2,ProModifyPlanActivity.this);
                // Two failure toasts are kept apart: no items means the lookup returned nothing,
                // and items without a picker means pickerView1 was never built.
                if (optionsItems1!=null&&optionsItems1.size() >= 1) {
                    if(pickerView1!=null){
                        pickerView1.show();
                    }else {
                        DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,"服务器异常，未获取到分部列表");
                    }
                } else {
                    DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,"未获取到分部");
                }
                break;
            case R.id.ll_content3:
                //采购人
                closeKeybord(et_content2,ProModifyPlanActivity.this);
                // Same check as for subdivisions, against optionsItems2 and pickerView2.
                if (optionsItems2!=null&&optionsItems2.size() >= 1) {
                    if(pickerView2!=null){
                        pickerView2.show();
                    }else {
                        DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,"服务器异常，未获取到采购人列表");
                    }
                } else {
                    DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,"未获取到采购人");
                }
                break;
            case R.id.ll_content4:
                //时间
                closeKeybord(et_content2,ProModifyPlanActivity.this);

                // After closeKeybord, this second hide uses the row's window token, but only while
                // the input method is active.
                InputMethodManager imm3 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm3.isActive()) {
                    imm3.hideSoftInputFromWindow(ll_content4.getWindowToken(), 0);
                }

                // The chosen text is shown directly. planAppearTime becomes its dateToStamp value
                // parsed as yyyy-MM-dd; if parsing fails the earlier value is kept.
                DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(ProModifyPlanActivity.this, new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        tv_content4.setText(dateDesc);
                        tv_content4.setTextColor(Color.parseColor("#333333"));
                        DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this, dateDesc);
                        try {
                            planAppearTime = DateUtils.dateToStamp(dateDesc,"yyyy-MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                })
                        .textConfirm("确定") //text of confirm button
                        .textCancel("取消") //text of cancel button
                        .btnTextSize(16) // button text size
                        .colorCancel(Color.parseColor("#999999"))//color of cancel button
                        .colorConfirm(Color.parseColor("#009900"))//color of confirm button
                        .minYear(1990) //min year in loop
                        .maxYear(2100) // max year in loop
                        .dateChose(DateUtils.getCurrentDate2()) // date chose when init popwindow
                        .build();
                pickerPopWin.showPopWin(ProModifyPlanActivity.this);


                break;
            case R.id.tv_commit:
                // Commit checks in order: a non-blank name, then a purchaser and a date whose text
                // no longer equals the placeholder. The first failure shows a toast and stops.
                if(TextUtils.isEmpty(et_content2.getText().toString().trim())){
                    DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,"请输入计划单名称");
                    return;
                }

                if(TextUtils.equals(tv_content3.getText().toString().trim(),"请选择")){
                    DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,"请选择采购人");
                    return;
                }

                if(TextUtils.equals(tv_content4.getText().toString().trim(),"请选择")){
                    DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,"请选择计划到场时间");
                    return;
                }

                // The subdivision is not checked here; subProjId is sent as it stands, which may
                // be 0.
                savePlanBill();
                break;

        }
    }

    private void savePlanBill() {
        // The untrimmed text is sent, although the check above trimmed it.
        hashMap1.put("mtrlPlanName",et_content2.getText().toString());
        try {
            // A value of exactly 13 characters is sent unchanged. Anything else is parsed as
            // yyyy/MM/dd; a 10-character value such as 2000/01/31 is converted. A parse failure
            // leaves the key as an earlier save set it, or absent on the first save.
            if(planAppearTime.length()==13){
                hashMap1.put("planAppearTime",planAppearTime);
            }else {
                hashMap1.put("planAppearTime",DateUtils.dateToStamp(planAppearTime,"yyyy/MM/dd"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // planId goes in as an int, while projId and subProjId below are sent as strings.
        hashMap1.put("planId",planId);
        // The purchaser name is read from the label, so a picked name replaces the Intent value.
        // prchUserNo comes from the field the picker updates.
        hashMap1.put("prchUserName",tv_content3.getText().toString());
        hashMap1.put("prchUserNo",prchUserNo);
        hashMap1.put("projId",String.valueOf(projId));
        hashMap1.put("subProjId",String.valueOf(subProjId));

        String PATH = "https://backend.example/app/createPlan/updPlanInfoNew";
        // Only this request uses a full URL and the putAsyncHttp2 variant; the two lookups pass
        // relative paths to getAsyncHttp.
        AZHttpClient.getInstance().putAsyncHttp2(PATH, hashMap1, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure gets a toast on the main thread, and the screen stays open
                // so the user can retry.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProModifyPlanActivity.this,"网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that carries a cache response is dropped, so no message is posted and
                // nothing changes on screen.
                if(response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                // The body is read here, off the handler, and handed over as a String for case 2
                // to parse.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    private void initSubj() {
        // The lookups have empty onFailure handlers, so a network error leaves the picker unbuilt.
        // Tapping the row then gives the "not obtained" toast.
        hashMap.put("projId",String.valueOf(projId));
        String PATH = "createPlan/getSubProjects";
        // The subdivision list arrives in handler case 4.
        AZHttpClient.getInstance().getAsyncHttp(PATH, hashMap,new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    private void initEmployee() {
        // Writes the same projId key initSubj already set; the purchaser list arrives in handler
        // case 1.
        hashMap.put("projId",String.valueOf(projId));
        String PATH = "createPlan/getPurchaser";
        AZHttpClient.getInstance().getAsyncHttp(PATH, hashMap,new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are skipped here too, so the purchaser picker would not be
                // built from one.
                if(response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    private void initOptionPicker1() {//条件选择器初始化

        // options1 indexes optionsItems1 directly. This works because subList below is filled from
        // that list in the same order.
        pickerView1 = new OptionsPickerView.Builder(ProModifyPlanActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String sb = optionsItems1.get(options1).objName;
                tv_content1.setText(sb);
                tv_content1.setTextColor(Color.parseColor("#333333"));
                // Only the id is kept; the name goes to the label and is not sent on save.
                subProjId = optionsItems1.get(options1).id;
            }
        })
                .setTitleText("选择分部")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//设置选择的三级单位
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // Labels are appended and never cleared, so a second call would add them after the earlier
        // ones.
        for(int i=0;i<optionsItems1.size();i++){
            subList.add(optionsItems1.get(i).objName);
        }
        //  通用的分类选择
        pickerView1.setPicker(subList);

    }

    private void initOptionPicker2() {//条件选择器初始化

        // Mirrors initOptionPicker1 for purchasers; the selection updates the label and
        // prchUserNo.
        pickerView2 = new OptionsPickerView.Builder(ProModifyPlanActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String sb = optionsItems2.get(options1).userName;
                tv_content3.setText(sb);
                tv_content3.setTextColor(Color.parseColor("#333333"));
                prchUserNo = optionsItems2.get(options1).userNo;
            }
        })
                .setTitleText("选择人员")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//设置选择的三级单位
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // The labels are userName values in optionsItems2 order, which keeps the returned index
        // valid for optionsItems2.
        for(int i=0;i<optionsItems2.size();i++){
            userNoList.add(optionsItems2.get(i).userName);
        }
        //  通用的分类选择
        pickerView2.setPicker(userNoList);

    }

    /**
     * Hides the soft keyboard using the edit text's window token. It is static and uses only the
     * Context passed in.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

}
