/*
 * Shows the projects whose log is waiting to be submitted and opens a log screen for the tapped
 * one. initView sets the title, attaches the adapter with this activity as item click listener,
 * and then calls getData. getData fetches the list and replaces the adapter's contents with the
 * parsed beans. A tapped item starts MyProjectLogActivity for today's date with request code 1.
 * When that screen returns, its result code is passed on to this activity's caller, and code 6
 * triggers a fresh getData.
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
import com.renvovex.com.renvovex.adapter.ProjectLogTaskAdapter1;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectLogTaskBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProjectLogTaskActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    ProjectLogTaskAdapter1 mProjectLogTaskAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.project_log_task1_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("工程日志任务");

        // The adapter and its click listener must be set up before getData, because the response
        // is written straight into this adapter.
        mProjectLogTaskAdapter = new ProjectLogTaskAdapter1();
        recycleView.setAdapter(mProjectLogTaskAdapter);

        mProjectLogTaskAdapter.setOnItemClickListener(this);
        NoMoreUtils.isShowNoMore(this, recycleView);
        getData();

    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Each call replaces the whole list through setNewData, so reloading after the child screen
     * returns does not duplicate items.
     */
    private void getData() {
        ApiUtils.get("https://api.example/app//blog/homepage/get_wait_to_submit_2blog", null, new APersenter(this) {

            @Override
            public void onSuccess(String msg, String response) {
                // The callback can run after the screen has closed; returning early keeps it from
                // updating the adapter of a destroyed activity.
                if (ProjectLogTaskActivity.this.isDestroyed()) {
                    return;
                }
                // The response body is parsed as a JSON array of ProjectLogTaskBean.
                List<ProjectLogTaskBean> projectLogTaskBeans = JSON.parseArray(response, ProjectLogTaskBean.class);
                mProjectLogTaskAdapter.setNewData(projectLogTaskBeans);
            }


            @Override
            public void onFailure(String errorCode, String msg) {


            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the cast gives the bean shown in the
        // tapped row.
        ProjectLogTaskBean projectLogTaskBean = (ProjectLogTaskBean) adapter.getItem(position);
        Intent intent = new Intent(this, MyProjectLogActivity.class);
        intent.putExtra("projId", projectLogTaskBean.getProjId());
        intent.putExtra("projName", projectLogTaskBean.getProjectName());
        intent.putExtra("fromProjectLogSubmitTaskActivity", true);
        // Both extras come from the current time: dateStr is in the English year-month-day form
        // and dateStr1 is in the Chinese form.
        intent.putExtra("dateStr", DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow()));
        intent.putExtra("dateStr1", DateUtils.getDateToString_YYYY_MM_DD_CN(DateUtils.getDateNow()));
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes on the child's result code unchanged, so this activity's caller receives the same
        // code.
        setResult(resultCode);

        // Only result code 6 reloads the list; any other code leaves it as it was.
        if (resultCode == 6) {
            getData();

        }
    }
}
