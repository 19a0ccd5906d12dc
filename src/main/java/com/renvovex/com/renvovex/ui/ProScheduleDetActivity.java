/*
 * Loads one schedule entry and shows its fields in seven text views. getData reads projId and
 * scheduleId from the intent and starts the request only when both are non-empty. initDatas sends
 * a GET to schedule/getScheduleDetail, and its callback forwards the body as message 1 to a
 * main-looper handler. The handler parses the body and passes the data to parseResult on success;
 * for any other code it shows a code toast.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProScheDetBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ProScheduleDetActivity extends AZhuBaseActivity {

    private TextView tv_title;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private RelativeLayout rl_back;

    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Main-looper handler that receives the request callbacks from the OkHttp thread; only what 1
     * has a case.
     */
    private Handler mHandler;

    private String projId;
    private String scheduleId;

    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar colour is set before the layout is inflated; the notch spacer is shown only
        // when the base class's hasNotchScreen reports a notched screen.
        setTopBarColor(0);
        setContentView(R.layout.activity_proscheduledet);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // A null parse result is ignored; code 1 fills the views through
                        // parseResult.
                        ProScheDetBean proScheDetBean = GsonUtils.jsonToBean((String) msg.obj, ProScheDetBean.class);
                        if (proScheDetBean != null) {
                            if (proScheDetBean.code == 1) {
                                parseResult(proScheDetBean.data);
                            } else {
                                // Non-success replies show a toast chosen by their numeric code,
                                // not by a server message.
                                DialogUtil.getInstance().makeCodeToast(ProScheduleDetActivity.this, proScheDetBean.code);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5 = findViewById(R.id.tv_content5);
        tv_content6 = findViewById(R.id.tv_content6);
        tv_content7 = findViewById(R.id.tv_content7);
    }

    /**
     * Status values 1 to 4 each set their own label and colour on tv_content2; any other status
     * leaves that view unchanged.
     */
    private void parseResult(ProScheDetBean.ProScheDet data) {
        tv_content1.setText(data.schedName);
        switch (data.status) {
            case 1:
                tv_content2.setText("已保存");
                tv_content2.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                tv_content2.setText("审批中");
                tv_content2.setTextColor(Color.parseColor("#44b549"));
                break;
            case 3:
                tv_content2.setText("已通过");
                tv_content2.setTextColor(Color.parseColor("#4db892"));
                break;
            case 4:
                tv_content2.setText("已驳回");
                tv_content2.setTextColor(Color.parseColor("#f77260"));
                break;
            default:
                break;
        }
        tv_content3.setText(data.chargeUserName);
        // Contract days and planned work days are shown with the 天 unit appended.
        tv_content4.setText(data.cntrDays + "天");
        // Begin and end times are formatted as yyyy/MM/dd through DateUtils.formatTimeToString.
        tv_content5.setText(DateUtils.formatTimeToString(data.beginTime, "yyyy/MM/dd"));
        tv_content6.setText(DateUtils.formatTimeToString(data.endTime, "yyyy/MM/dd"));
        tv_content7.setText(data.planWorkDays + "天");
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("详情");
        projId = getIntent().getStringExtra("projId");
        scheduleId = getIntent().getStringExtra("scheduleId");
        // Both ids must be non-empty, otherwise no request is made and the views keep their layout
        // defaults.
        if(!TextUtils.isEmpty(projId) && !TextUtils.isEmpty(scheduleId)) {
            initDatas(projId, scheduleId);
        }
    }

    /**
     * 网络请求
     */
    private void initDatas(String projId, String scheduleId) {
        // The field map is reused, so both keys are overwritten on each call.
        hashMap.put("scheduleId", scheduleId);
        hashMap.put("projId", projId);
        AZHttpClient.getAsyncHttp("schedule/getScheduleDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure sends message 2 with no payload; the handler's switch sends it to its
                // default branch.
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are dropped, so only a network reply fills the screen.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = new Message();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);

                // A payload-free message 2 follows the data message and, like the failure message,
                // reaches the default branch.
                Message message1 = new Message();
                message1.what = 2;
                mHandler.sendMessage(message1);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }
}
