/*
 * Shows one worker's attendance detail for a single date and submits a work record for that day.
 * Intent extras give the project, worker id, date and a settled flag. initView formats the title
 * and starts the detail request, and on success setData fills the worker header, recent clock-in
 * times and computed hours, then passes the detail to the embedded record fragment. confirm reads
 * the record back from that fragment, rejects an empty one, stamps it with the ids and date, posts
 * it, and closes with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddRecordWorkBean;
import com.renvovex.com.renvovex.bean.WorkerRecordDetailBean;
import com.renvovex.com.renvovex.fragment.WorkRecordFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;
import java.util.List;

/**
 * 人工记工new 添加选择界面
 */
public class PersonalWorkRecordActivity extends BaseActivity {

    /**
     * When true the day is settled, so the lock banner shows and the submit button is hidden.
     */
    boolean b_settle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.workerName)
    TextView workerName;
    @BindView(R.id.workerNo)
    TextView workerNo;
    @BindView(R.id.jobName)
    TextView jobName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.imageView)
    RoundedImageView imageView;
    @BindView(R.id.attendRecordsLayout)
    LinearLayout attendRecordsLayout;
    @BindView(R.id.workTimeStr2)
    TextView workTimeStr2;
    @BindView(R.id.workTimeStr1)
    CheckBox workTimeStr1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.workTimeStr)
    CheckBox workTimeStr;
    @BindView(R.id.workDay)
    CheckBox workDay;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.lock)
    RelativeLayout lock;
    @BindView(R.id.line)
    View line;
    @BindView(butterknife.R.id.line1)
    View line1;
    /**
     * Null until the detail request succeeds; the attendance click reads the work number from it.
     */
    WorkerRecordDetailBean workerRecordDetailBean;
    WorkRecordFragment workRecordFragment;
    /**
     * Both ids default to 0 when the extra is missing.
     */
    int projId;
    int record_worker_id;
    /**
     * Date string taken from the "dateStr" extra. It is parsed for the title, sent with both
     * requests and forwarded to the attendance screen.
     */
    String attendTimeStr;


    @Override
    protected int getLayoutResId() {
        return R.layout.personal_work_record_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        record_worker_id = intent.getIntExtra("record_worker_id", 0);
        attendTimeStr = intent.getStringExtra("dateStr");
        b_settle = intent.getBooleanExtra("b_settle", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The record fragment is declared in the layout and found by id; setData and confirm both
        // depend on it.
        workRecordFragment = (WorkRecordFragment) getSupportFragmentManager().findFragmentById(R.id.workRecordFragment);
        Date date = DateUtils.getStringToDate_YYYY_MM_DD_EN(attendTimeStr);
        // Title is the formatted date, two spaces, then the weekday name.
        tvTitle.setText(DateUtils.dateToStr(date, DateUtils.format_yyyy_MM_dd_EN1) + "  " + DateUtils.getDayOfWeekCN(date));
        getWorkerRecordDetailByDate();

        // Runs after the request has only been started, so the lock state is set before any data
        // arrives.
        if (b_settle) {
            lock.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.confirm, R.id.layout1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                confirm();
                break;
            case R.id.layout1:
                // Opens the attendance screen for the same date, project and worker number.
                Intent intent = new Intent(this, WorkKaoQinActivity.class);
                intent.putExtra("attend_str", attendTimeStr);
                intent.putExtra("projId", projId);
                intent.putExtra("workerNo", workerRecordDetailBean.getWorkNo());
                startActivity(intent);
                break;
        }
    }


    private void getWorkerRecordDetailByDate() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("record_worker_id", record_worker_id);
        httpParams.put("attendTimeStr", attendTimeStr);
        // Sends project, worker and date as query parameters, and the reply JSON is mapped onto
        // WorkerRecordDetailBean.
        ApiUtils.get("https://api.server.example/app//workAndSalary/jigong/new/getWorkerRecordDetailByDate", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String flag) {
                // The reply can arrive after the screen has closed, and filling views then is
                // skipped.
                if (isDestroyed()) {
                    return;
                }
                workerRecordDetailBean = GsonUtils.jsonToBean(flag, WorkerRecordDetailBean.class);
                setData();
            }

            @Override
            public void onFailure(String code, String msg) {
            }

        });
    }

    private void setData() {
        // The placeholder image shows while loading and also stands in when loading fails.
        Glide.with(this)
                .load(workerRecordDetailBean.getHeadUrl())
                .apply(new RequestOptions().error(R.mipmap.ic_placeholder).placeholder(R.mipmap.ic_placeholder))
                .into(imageView);
        workerName.setText(workerRecordDetailBean.getWorkName());
        // Appending an empty string makes setText receive text whatever type the work number has.
        workerNo.setText(workerRecordDetailBean.getWorkNo() + "");
        jobName.setText(workerRecordDetailBean.getJobName());
        phone.setText(workerRecordDetailBean.getPhone());

        List<WorkerRecordDetailBean.AttendRecordsBean> attendRecords = workerRecordDetailBean.getAttendRecords();
        // A null or empty list hides all three record rows and the divider and shows the no-data
        // text instead.
        if (attendRecords == null || attendRecords.isEmpty()) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);

            // show at most the last five clock-in records, newest last
            for (int i = attendRecords.size() - 1, j = 0; i >= 0 && j != 5; i--, j++) {
                WorkerRecordDetailBean.AttendRecordsBean attendRecord = attendRecords.get(i);
                TextView textView = new TextView(this);
                textView.setTextSize(13);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(DeviceUtils.dip2Px(this, 8));
                textView.setLayoutParams(layoutParams);
                // daka_type 1 is drawn blue; every other type is drawn orange.
                textView.setTextColor(Color.parseColor(attendRecord.getDaka_type() == 1 ? "#0EAFFF" : "#FFA715"));
                textView.setText(attendRecord.getAttendTimeStr());
                attendRecordsLayout.addView(textView, 0);
            }

            // An empty second time string means hours cannot be computed. A fixed message replaces
            // it and the hours row and both dividers are hidden. Otherwise the hour count is shown
            // plain and with an hours suffix, and the record count with a workday suffix.
            if (TextUtils.isEmpty(workerRecordDetailBean.getWorkTimeStr2())) {
                workTimeStr2.setText("无法计算");
                layout3.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
            } else {
                workTimeStr.setText(workerRecordDetailBean.getWorkTimeStr());
                workTimeStr1.setText(workerRecordDetailBean.getWorkTimeStr() + "小时");
                workTimeStr2.setText(workerRecordDetailBean.getWorkTimeStr2());
                workDay.setText(workerRecordDetailBean.getRecordCount() + "工日");
            }
        }
        // Runs in both branches, so the fragment receives the detail even when there are no
        // clock-in records.
        workRecordFragment.setWorkerRecordDetailBean(workerRecordDetailBean);
    }

    private void confirm() {
        AddRecordWorkBean data = workRecordFragment.getData();
        // Rejects the submit only when there are no regular hours, no overtime and no sign
        // selected; any one of them is enough to post.
        if (data.getRecordCount() == 0 && data.getOverTimeCount() == 0 && data.getSign_id() == null) {
            DialogUtil.getInstance().makeToast(this, "无工时数据或符号，不可提交~");
            return;
        }
        // The fragment supplies only the work values, so the ids and date are added here before
        // posting.
        data.setRecord_worker_id(record_worker_id);
        data.setProjId(projId);
        data.setAttendTimeStr(attendTimeStr);
        ApiUtils.post("https://api.server.example/app//workAndSalary/jigong/new/addRecordWork", data, new APersenter(this) {
            @Override
            public void onSuccess(String code, String flag) {
                if (isDestroyed()) {
                    return;
                }
                // Result code 6 tells the calling screen that a record was saved.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                // Failure shows the server's message as a toast and keeps the screen open for
                // another try.
                DialogUtil.getInstance().makeToast(mContext, msg);
            }

        });
    }
}
