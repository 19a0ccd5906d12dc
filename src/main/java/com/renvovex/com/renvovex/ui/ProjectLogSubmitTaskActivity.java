/*
 * Shows the logs still waiting to be submitted, in three collapsible sections for today, yesterday
 * and the day before. initView builds one ProjectLogTaskAdapter per section, each given that day's
 * date string and this activity, then calls get_wait_to_submit_blog, which fills all three lists
 * and their counts from one response. Each section header toggles its list and arrow, and after
 * loading, today's header is clicked in code. When a started screen returns RESULT_OK, this screen
 * sets result 6 for its own caller and reloads.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectLogTaskAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MyBlogTask;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;

public class ProjectLogSubmitTaskActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.todayRecyclerView)
    RecyclerView todayRecyclerView;
    @BindView(R.id.yesterdayRecyclerView)
    RecyclerView yesterdayRecyclerView;
    @BindView(R.id.beforeYesterdayRecyclerView)
    RecyclerView beforeYesterdayRecyclerView;

    /**
     * Each adapter is tied to one day by the date string it receives at construction.
     */
    ProjectLogTaskAdapter todayLogTaskAdapter, yesterdayLogTaskAdapter, beforeYesterdayLogTaskAdapter;
    @BindView(R.id.iv_today)
    ImageView ivToday;
    @BindView(R.id.todayLayout)
    LinearLayout todayLayout;
    @BindView(R.id.iv_yesterday)
    ImageView ivYesterday;
    @BindView(R.id.iv_before_yesterday)
    ImageView ivBeforeYesterday;
    @BindView(R.id.todayCount)
    TextView todayCount;
    @BindView(R.id.yesterdayCount)
    TextView yesterdayCount;
    @BindView(R.id.beforeYesterdayCount)
    TextView beforeYesterdayCount;


    @Override
    protected int getLayoutResId() {
        return R.layout.project_log_task_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("待提交工程日志");
        // Dates are fixed when the screen is built: offsets of 0, -1 and -2 days from now, each
        // formatted by the same helper.
        todayLogTaskAdapter = new ProjectLogTaskAdapter(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow()), this);
        yesterdayLogTaskAdapter = new ProjectLogTaskAdapter(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateAddDays(DateUtils.getDateNow(), -1)), this);
        beforeYesterdayLogTaskAdapter = new ProjectLogTaskAdapter(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateAddDays(DateUtils.getDateNow(), -2)), this);
        todayRecyclerView.setAdapter(todayLogTaskAdapter);
        yesterdayRecyclerView.setAdapter(yesterdayLogTaskAdapter);
        beforeYesterdayRecyclerView.setAdapter(beforeYesterdayLogTaskAdapter);
        get_wait_to_submit_blog();
    }




    @OnClick({R.id.rl_back, R.id.todayLayout, R.id.yesterdayLayout, R.id.beforeYesterdayLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.todayLayout:
                // The list's visibility is the only open or closed state; GONE means closed,
                // opening turns the arrow to 90 degrees, and closing turns it back to 0.
                if (todayRecyclerView.getVisibility() == View.GONE) {
                    todayRecyclerView.setVisibility(View.VISIBLE);
                    ivToday.setRotation(90);
                } else {
                    todayRecyclerView.setVisibility(View.GONE);
                    ivToday.setRotation(0);
                }
                break;
            case R.id.yesterdayLayout:
                // Same toggle for yesterday's section, with its own arrow.
                if (yesterdayRecyclerView.getVisibility() == View.GONE) {
                    yesterdayRecyclerView.setVisibility(View.VISIBLE);
                    ivYesterday.setRotation(90);
                } else {
                    yesterdayRecyclerView.setVisibility(View.GONE);
                    ivYesterday.setRotation(0);
                }
                break;
            case R.id.beforeYesterdayLayout:
                // Same toggle for the day-before section.
                if (beforeYesterdayRecyclerView.getVisibility() == View.GONE) {
                    beforeYesterdayRecyclerView.setVisibility(View.VISIBLE);
                    ivBeforeYesterday.setRotation(90);
                } else {
                    beforeYesterdayRecyclerView.setVisibility(View.GONE);
                    ivBeforeYesterday.setRotation(0);
                }
                break;
        }
    }

    private void get_wait_to_submit_blog() {


        // No parameters are sent; the response is one object holding all three day lists and their
        // counts.
        ApiUtils.get("https://backend.example/app/blog/homepage/get_wait_to_submit_blog", new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                if(ProjectLogSubmitTaskActivity.this.isDestroyed()){
                    return;
                }
                MyBlogTask myBlogTask = JSON.parseObject(msg, MyBlogTask.class);
                todayLogTaskAdapter.setNewData(myBlogTask.getToday());
                yesterdayLogTaskAdapter.setNewData(myBlogTask.getYesterday());
                beforeYesterdayLogTaskAdapter.setNewData(myBlogTask.getBefore_yesterday());

                // Counts come from the response's count fields rather than from list sizes and are
                // shown in parentheses, so a today_count of 3 reads (3).
                todayCount.setText("(" + myBlogTask.getToday_count() + ")");
                yesterdayCount.setText("(" + myBlogTask.getYesterday_count() + ")");
                beforeYesterdayCount.setText("(" + myBlogTask.getBefore_yesterday_count() + ")");

                // Works as a header tap: a closed today list opens, but a reload that finds it
                // open, for example after RESULT_OK, closes it again.
                todayLayout.performClick();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Only RESULT_OK acts here; other codes leave the lists and this screen's result unchanged,
       // while result 6 lets this screen's own caller refresh as well.
       if(Activity.RESULT_OK==resultCode){
           setResult(6);
           get_wait_to_submit_blog();
       }
    }
}
