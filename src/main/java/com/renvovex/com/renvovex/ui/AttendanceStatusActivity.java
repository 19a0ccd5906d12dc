/*
 * Lets the user pick one item from a list loaded from the server and returns it to the calling
 * screen. initView sets the title, attaches the adapter and starts the load. The reply is parsed
 * as a JSON array with fastjson, and that array replaces the adapter's data. Tapping a row puts
 * that row's bean into the result intent under result code 6 and closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.AttendanceStatusAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendanceStatusBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AttendanceStatusActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    AttendanceStatusAdapter mAttendanceStatusAdapter;
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("考勤符号");
        mAttendanceStatusAdapter=new AttendanceStatusAdapter();
        recycleView.setAdapter(mAttendanceStatusAdapter);
        mAttendanceStatusAdapter.setOnItemClickListener(this);
        getSignClassList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_status_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter by position, so it is the bean shown in the tapped
        // row.
        AttendanceStatusBean attendanceStatusBean= (AttendanceStatusBean) adapter.getItem(position);
        Intent intent=new Intent();
        intent.putExtra("attendanceStatusBean",attendanceStatusBean);
        // Callers must check for result code 6, not RESULT_OK, before reading the bean under the
        // attendanceStatusBean key.
        setResult(6,intent);
        finish();
    }
    private void getSignClassList() {
        ApiUtils.get("https://api.example/app//workAndSalary/jigong/new/getSignClassList", null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                // A reply that arrives after the screen is destroyed is ignored, so the adapter is
                // not touched.
                if (AttendanceStatusActivity.this.isDestroyed()) return;
               List<AttendanceStatusBean> data= JSON.parseArray(body,AttendanceStatusBean.class);
                mAttendanceStatusAdapter.setNewData(data);


            }

            @Override
            public void onFailure(String url, String body) {

            }
        });
    }
}
