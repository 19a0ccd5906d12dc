/*
 * Shows one user's attendance records for a chosen month, filtered by place. getData starts the
 * chain by fetching the month list. Its reply picks the first month, then requests that month's
 * records with projId "0" and that month's place list, and builds the month picker. Every network
 * callback posts its body string to mHandler with what 1 (months), 2 (records) or 3 (places), so
 * the views are only touched in handleMessage on the main looper. Picking a month repeats the
 * records and places requests. Picking a place requests records for the current month with that
 * place's projId.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MonthAttenceAdapter;
import com.renvovex.com.renvovex.bean.AttenceMonthBean;
import com.renvovex.com.renvovex.bean.AttenceMonthRecordBean;
import com.renvovex.com.renvovex.bean.AttencePlaceBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 月考勤
 */
public class MonthAttenceActivity extends AZhuBaseActivity {
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_attenceMonth;
    private TextView tv_attenceMonth;
    private LinearLayout ll_place;
    private TextView tv_place;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private TextView tv_time;
    private RecyclerView recycler_view;
    /**
     * Query map shared by getMonthRecord and getAttencePlaces. Each clears it before filling it,
     * so a projId left by a records request is not sent with the places request.
     */
    private HashMap<String,String> hashMap = new HashMap<>();

    private OptionsPickerView pickerView1;
    private OptionsPickerView pickerView2;
    /**
     * Month strings in the order the server returned them; the month picker's selected index is
     * used directly as an index into this list.
     */
    private ArrayList<String> monthList = new ArrayList<>();
    /**
     * Place names for the place picker. It is filled from the same response and in the same order
     * as attencePlaces, so index i here names attencePlaces.get(i).
     */
    private ArrayList<String> placeList = new ArrayList<>();
    /**
     * Currently selected month string. It is sent as dateStr again when a place is picked, so
     * place filtering stays within this month.
     */
    private String month;
    /**
     * Created in initView and used by every network callback, so it must exist before any request
     * is sent.
     */
    private Handler mHandler;

    private MonthAttenceAdapter adapter;
    private ArrayList<AttenceMonthRecordBean.AttenceMonthRecord> recordList = new ArrayList<>();
    private ArrayList<AttencePlaceBean.AttencePlace> attencePlaces = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_monthattence);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is visible only when hasNotchScreen reports a notch; otherwise it takes
        // no space.
        if(hasNotchScreen(MonthAttenceActivity.this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Dispatches on msg.what: 1 is the month list, 2 is the record list and 3 is the place
        // list. In each case msg.obj is the raw JSON body.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                AttenceMonthRecordBean monthRecordBean;
                AttencePlaceBean placeBean;
                switch (msg.what) {
                    case 1: // 月份列表
                        // A null bean from jsonToBean leaves the screen untouched, with no toast.
                        AttenceMonthBean monthBean = GsonUtils.jsonToBean((String) msg.obj, AttenceMonthBean.class);
                        if (monthBean != null) {
                            // Code 1 carries data. Any other code shows the server's desc as a
                            // toast and leaves the previous month list and picker in place.
                            if (monthBean.code == 1) { // 有数据
                                monthList.clear();
                                for (int i = 0; i < monthBean.data.size(); i++) {
                                    monthList.add(monthBean.data.get(i).attendMonthStr);
                                }
                                // The first returned month becomes the default. Its records are
                                // requested for all places ("0"), and its place list is requested
                                // so the place picker matches that month.
                                if (!TextUtils.isEmpty(monthList.get(0))) {
                                    month = monthList.get(0);
                                    tv_attenceMonth.setText(month);
                                    getMonthRecord(month,"0");
                                    getAttencePlaces(month);
                                }
                                // The picker is rebuilt only after monthList is refilled, because
                                // setPicker hands it this list.
                                initOptionPicker1();
                            }else {
                                DialogUtil.getInstance().makeToast(MonthAttenceActivity.this, monthBean.desc);
                            }
                        }
                        break;
                    case 2: // 月考勤记录
                        monthRecordBean = GsonUtils.jsonToBean((String) msg.obj, AttenceMonthRecordBean.class);
                        if (monthRecordBean != null) {
                            // Code 1 refills recordList and hands it to the adapter, then swaps
                            // the empty view out for the list.
                            if (monthRecordBean.code == 1) { // 有数据
                                recordList.clear();
                                recordList.addAll(monthRecordBean.data);
                                adapter.resetData(recordList);
                                ll_nodatas.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                            }else if(monthRecordBean.code==7){ //无数据
                                ll_nodatas.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                            }else {
                                DialogUtil.getInstance().makeToast(MonthAttenceActivity.this, monthRecordBean.desc);
                            }
                        }
                        break;
                    case 3: // 考勤地点列表
                        placeBean = GsonUtils.jsonToBean((String) msg.obj, AttencePlaceBean.class);
                        if (placeBean != null) {
                            if (placeBean.code == 1) { // 有数据
                                // The label resets to all places because every places request is
                                // paired with a records request that used projId "0".
                                tv_place.setText("全部地点");
                                placeList.clear();
                                attencePlaces.clear();
                                attencePlaces.addAll(placeBean.data);
                                for (int i = 0; i < placeBean.data.size(); i++) {
                                    placeList.add(placeBean.data.get(i).projectName);
                                }
                                initOptionPicker2();
                            }else if(placeBean.code!=7){
                                DialogUtil.getInstance().makeToast(MonthAttenceActivity.this, placeBean.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        ll_attenceMonth = findViewById(R.id.ll_attenceMonth);
        tv_attenceMonth = findViewById(R.id.tv_attenceMonth);
        ll_place = findViewById(R.id.ll_place);
        tv_place = findViewById(R.id.tv_place);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_time = findViewById(R.id.tv_time);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MonthAttenceActivity.this);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter is given recordList, and case 2 later refills that list and passes it to
        // resetData.
        adapter = new MonthAttenceAdapter(MonthAttenceActivity.this, recordList, R.layout.item_monthattence);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_attenceMonth.setOnClickListener(this);
        ll_place.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("月考勤记录");
        tv_botaz.setText("暂无考勤记录");
        // Only the month list is requested here. Records and places wait for its reply because
        // they need a month string.
        getAttenceMonths();
    }

    /**
     * 获取月份列表
     */
    private void getAttenceMonths(){
        AZHttpClient.getInstance().getAsyncHttp("https://api.example/app/homepage/getAttendMonthList", new Callback() {
            // A failed request posts nothing, so the screen keeps whatever it last showed.
            @Override
            public void onFailure(Call call, IOException e) { }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply served from the cache is dropped. Only a network reply's body reaches
                // the handler.
                if (response.cacheResponse() != null) {
                } else {
                    // The body is read here in the callback, so only a plain String crosses to the
                    // main looper. what = 1 routes it to the month case.
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * projId "0" is what this screen sends together with the "全部地点" label; picking a place sends
     * that place's projId instead.
     */
    private void getMonthRecord(String month, String projId) {
        hashMap.clear();
        hashMap.put("dateStr", month);
        hashMap.put("projId",projId);
        AZHttpClient.getInstance().getAsyncHttp("homepage/getOneMonthAttendRecord", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) { }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    // what = 2 routes the body to the record case.
                    msg.what = 2;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 获取地址列表
     */
    private void getAttencePlaces(String month) {
        // Clearing first drops the projId key that getMonthRecord may have left in the shared map.
        hashMap.clear();
        hashMap.put("dateStr", month);
        AZHttpClient.getInstance().getAsyncHttp("homepage/getAttendProjectNameList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) { }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    // what = 3 routes the body to the place case.
                    msg.what = 3;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    private void initOptionPicker1() {//条件选择器初始化
        // The listener uses options1 as an index into monthList. Selecting a month resets the
        // place filter: records come back for "0", and the reloaded place list resets the label.
        pickerView1 = new OptionsPickerView.Builder(MonthAttenceActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                month = monthList.get(options1);
                tv_attenceMonth.setText(month);
                getMonthRecord(month,"0");
                getAttencePlaces(month);
            }
        })
                .setTitleText("选择考勤月份")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中
                .setBgColor(0xffffffff)
                .setTitleBgColor(0xff444444)
                .setTitleColor(0xffffffff)
                .setCancelColor(0xffffffff)
                .setSubmitColor(0xffffffff)
                .setTextColorCenter(0xff000000)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // The picker shows the same list object that handler case 1 fills.
        pickerView1.setPicker(monthList);//月份数据
    }

    private void initOptionPicker2() {//条件选择器初始化
        // options1 indexes attencePlaces, which lines up with the placeList the picker shows. Only
        // the records are reloaded; the month stays as it is.
        pickerView2 = new OptionsPickerView.Builder(MonthAttenceActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
            //返回的分别是三个级别的选中位置
                String text = attencePlaces.get(options1).projectName;
                tv_place.setText(text);
                getMonthRecord(month,attencePlaces.get(options1).projId);
            }
        })
                .setTitleText("选择考勤地点")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中
                .setBgColor(0xffffffff)
                .setTitleBgColor(0xff444444)
                .setTitleColor(0xffffffff)
                .setCancelColor(0xffffffff)
                .setSubmitColor(0xffffffff)
                .setTextColorCenter(0xff000000)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // The picker shows the same placeList that handler case 3 fills.
        pickerView2.setPicker(placeList);//地址数据
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back: //返回
                finish();
                break;
            case R.id.ll_attenceMonth: //选择考勤月份
                // pickerView1 is null until the first successful month reply, so a tap before then
                // does nothing.
                if(pickerView1!=null){
                    pickerView1.show();
                }
                break;
            case R.id.ll_place: //选择考勤地点
                // pickerView2 exists only after a place list with code 1 has arrived. Until then,
                // tapping the place row does nothing.
                if(pickerView2!=null){
                    pickerView2.show();
                }
                break;
        }
    }
}
