/*
 * Lists projects in one of two modes, chosen by the "flag" extra: 1 for attendance lookup and 2
 * for progress feedback. initView sets the titles for the mode and fetches that mode's endpoint
 * through ApiUtils.get. fastjson parses the reply into a list of AttendanceCheckBean, and the list
 * replaces the adapter's data. Tapping a row opens AttendanceSelectActivity or LackLaborActivity,
 * passing the row's projId. flag is set in parseArgumentsFromIntent and read in initView and
 * onItemClick, so the intent has to be parsed before the view is built.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.AttendanceCheckAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendanceCheckBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.List;

public class AttendanceCheckListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * flag defaults to 0 when the extra is missing. Then neither switch matches: no title is set,
     * no request is sent, and row taps do nothing.
     */
    private int flag;
    private AttendanceCheckAdapter mAttendanceCheckAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_check_avtivity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        flag = intent.getIntExtra("flag", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter receives the same mode flag that selects the endpoint.
        mAttendanceCheckAdapter = new AttendanceCheckAdapter(flag);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAttendanceCheckAdapter);
        mAttendanceCheckAdapter.setOnItemClickListener(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        switch (flag) {
            case 1://考勤查询
                tvTitle.setText("考勤查询");
                name.setText("今日打卡");
                getData("https://gc.sitework.example/app/workerDynamic/getKaoqinSelect");
                break;
            case 2://进度反馈
                tvTitle.setText("进度反馈");
                name.setText("当前缺少劳动力");
                getData("https://gc.sitework.example/app/workerDynamic/getScheduleFeedback");
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {

        finish();
    }

    private void getData(String url) {
        try {
            ApiUtils.get(url, null, new APersenter(this) {
                @Override
                public void onSuccess(String requestUrl, String result) {
                    try {
                        // If the result is not a JSON array of these beans, the exception is
                        // printed and the adapter keeps its earlier data.
                        List<AttendanceCheckBean> attendanceCheckBeanList = JSON.parseArray(result, AttendanceCheckBean.class);
                        mAttendanceCheckAdapter.setNewData(attendanceCheckBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String requestUrl, String msg) {
                    // On a request failure, the message from APersenter is shown as a toast and
                    // the list stays unchanged.
                    ToastUtil.showToast(AttendanceCheckListActivity.this, msg, true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes straight into the adapter's current data list, which is the list set by
        // the last successful fetch.
        AttendanceCheckBean bean = mAttendanceCheckAdapter.getData().get(position);
        switch (flag) {
            case 1://考勤查询
                Intent intent = new Intent(this, AttendanceSelectActivity.class);
                intent.putExtra("projId", bean.getProjId());
                startActivity(intent);
                break;
            case 2://进度反馈
                Intent feedback = new Intent(this, LackLaborActivity.class);
                feedback.putExtra("projId", bean.getProjId());
                startActivity(feedback);
                break;
        }
    }
}
