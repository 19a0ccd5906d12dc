/*
 * Shows the detail screen for one schedule plan: the plan id and status come from the launching
 * intent, and the screen then builds a list with a header and footer and sends two independent GET
 * requests. One request fills the summary views (name, dates, days, progress or completion info,
 * ahead/behind badge), and the other replaces the list rows. Status 2 or 3 decides which summary
 * widgets stay visible. The expand flag is kept both here and in the adapter and toggled by the
 * detail label, while pull-to-refresh and a child result code of 6 rerun both requests.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProgressPlanDetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProgressOverviewBean;
import com.renvovex.com.renvovex.bean.ProgressPlanDetailBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 进度计划详情
 */
public class ProgressPlanDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @BindView(R.id.step_name)
    TextView stepName;

    @BindView(R.id.planBeginEndStr)
    TextView planBeginEndStr;

    @BindView(R.id.planDays)
    TextView planDays;

    @BindView(R.id.charUserName)
    TextView charUserName;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.completePer)
    TextView completePer;

    @BindView(R.id.over_days)
    TextView overDays;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    ProgressPlanDetailAdapter mProgressPlanDetailAdapter;

    /**
     * Defaults to 0 when the extra is absent; sent as "plan_id" to the summary request and as
     * "schedule_id" to the list request.
     */
    int schedule_id; // 进度计划id

    /**
     * Read by initView and setTopData, so it must be set from the intent before the view is
     * initialised.
     */
    int status; //	状态 2执行中 3已完成

    /**
     * Mirrored into the adapter's own expanded field; both copies must change together or the
     * label and the list disagree.
     */
    boolean expanded = true; //  是否展开列表 默认展开

    @Override
    protected int getLayoutResId() {
        return R.layout.progress_plan_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        schedule_id = intent.getIntExtra("schedule_id", 0);

        status = intent.getIntExtra("status", 0); //	状态 2执行中 3已完成
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Any status other than 2 or 3 leaves the title text as the layout sets it.
        switch (status) {
            case 2:
                tvTitle.setText("执行中");
                break;
            case 3:
                tvTitle.setText("已完成");
                break;
        }


        setTvDetail();

        swipeRefreshLayout.setOnRefreshListener(this);

        View headerView = LayoutInflater.from(this).inflate(R.layout.top_progress_plan_detail, null);

        // Starts with no rows; getTableView later supplies them through setNewData.
        mProgressPlanDetailAdapter = new ProgressPlanDetailAdapter(null);
        mProgressPlanDetailAdapter.expanded = expanded;
        // Gives the adapter a back reference to this activity.
        mProgressPlanDetailAdapter.mProgressPlanDetailActivity = this;
        mProgressPlanDetailAdapter.addHeaderView(headerView);

        // Blank 50dp footer so the last row is not flush with the bottom edge; dip2Px converts dp
        // to pixels for the current screen density.
        View footerView = new View(this);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50));
        footerView.setLayoutParams(layoutParams);
        mProgressPlanDetailAdapter.addFooterView(footerView);
        recycleView.setAdapter(mProgressPlanDetailAdapter);

        // The two requests may finish in either order, and each writes to separate views, so
        // neither depends on the other.
        getJinduDetails();
        getTableView();

    }

    private void setTvDetail() {

        Drawable right;
        if (expanded) {
            tvDetail.setText("收起");
            // Bounds are set below because setCompoundDrawables draws with the drawable's own
            // bounds, which would otherwise be empty; the icon goes in the left slot.
            right = getResources().getDrawable(R.mipmap.ic_sq1);
        } else {
            tvDetail.setText("展开");
            right = getResources().getDrawable(R.mipmap.ic_sq0);
        }
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(right, null, null, null);
    }

    @OnClick({R.id.rl_back, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                expanded = !expanded;
                setTvDetail();
                mProgressPlanDetailAdapter.expanded = expanded;
                mProgressPlanDetailAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void getJinduDetails() {

        HttpParams params = new HttpParams();
        params.put("plan_id", schedule_id);
        ApiUtils.get("https://api.builder.example/app/schedule/wait/getJinduDetails", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The response arrives asynchronously, so the screen may already be closed;
                // touching its views then is skipped.
                if (ProgressPlanDetailActivity.this.isDestroyed()) {
                    return;
                }

                ProgressOverviewBean mProgressOverviewBean = JSON.parseObject(data, ProgressOverviewBean.class);
                setTopData(mProgressOverviewBean);
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }


    private void setTopData(ProgressOverviewBean progressOverviewBean) {

        // For example, number "3" and name "Foundation" give "【3】Foundation".
        stepName.setText("【" + progressOverviewBean.getSchedule_no() + "】" + progressOverviewBean.getSchedule_name());

        planBeginEndStr.setText(progressOverviewBean.getPlanBeginStr() + "~" + progressOverviewBean.getPlanEndStr());
        planDays.setText(progressOverviewBean.getPlanDays() + "天");

        switch (status) {
            case 2:
                // The raw text is shown as is, while the bar takes the value truncated to an int,
                // e.g. "45.8" becomes 45. A non-numeric value is caught and leaves the bar where
                // it was.
                completePer.setText(progressOverviewBean.getCompletePer() + "%");
                try {
                    progressbar.setProgress(Float.valueOf(progressOverviewBean.getCompletePer()).intValue());

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Status 3 shows completion date and user instead of the bar and percentage.
                charUserName.setVisibility(View.GONE);
                break;
            case 3:
                charUserName.setText(progressOverviewBean.getCompleteDateStr() + " " + progressOverviewBean.getCharUserName());

                progressbar.setVisibility(View.GONE);
                completePer.setVisibility(View.GONE);
                break;
        }

        // Reset to visible on every call, because an earlier zero-day result hides it and a later
        // refresh may bring a non-zero value.
        overDays.setVisibility(View.VISIBLE);
        // Positive means ahead, negative behind, and zero hides the badge; for example -3 shows
        // the behind text with 3, since Math.abs strips the sign. The bar drawable is recoloured
        // to match, even when status 3 has hidden the bar.
        if (progressOverviewBean.getTiqian_zhihou_days() > 0) {
            overDays.setText("提前" + Math.abs(progressOverviewBean.getTiqian_zhihou_days()) + "天");
            overDays.setBackgroundResource(R.drawable.bg_e6f7ff_0eafff_5);
            overDays.setTextColor(Color.parseColor("#0EAFFF"));
            progressbar.setProgressDrawable(getDrawable(R.drawable.progress2));
        } else if (progressOverviewBean.getTiqian_zhihou_days() < 0) {
            overDays.setText("滞后" + Math.abs(progressOverviewBean.getTiqian_zhihou_days()) + "天");
            overDays.setBackgroundResource(R.drawable.bg_fff6e7_fea717_5);
            overDays.setTextColor(Color.parseColor("#FEA717"));
            progressbar.setProgressDrawable(getDrawable(R.drawable.progress1));
        } else {
            overDays.setVisibility(View.GONE);
        }


    }

    private void getTableView() {
        HttpParams params = new HttpParams();
        params.put("schedule_id", schedule_id);

        ApiUtils.get("https://api.builder.example/app/schedule/getTableView2", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                if (ProgressPlanDetailActivity.this.isDestroyed()) {
                    return;
                }
                List<ProgressPlanDetailBean> progressPlanDetailBeans = JSON.parseArray(data, ProgressPlanDetailBean.class);

                // Replaces all rows instead of appending, so a refresh never duplicates entries.
                mProgressPlanDetailAdapter.setNewData(progressPlanDetailBeans);

            }


            @Override
            public void onFinish(String string) {
                // Only this request clears the pull-to-refresh spinner; the summary request does
                // not touch it.
                swipeRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    @Override
    public void onRefresh() {
        getJinduDetails();
        getTableView();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; a result of 6 is passed on to this screen's own caller and
        // both requests are reloaded.
        if (resultCode == 6) {
            setResult(6);
            onRefresh();
        }
    }
}
