/*
 * Shows a refreshable list of schedule progress items, with a header button labelled with the
 * number of subscribed projects. The presenter loads the list through the IAction callbacks, while
 * getDingYueProjectList separately fetches the subscriptions and writes their count into tvDetail.
 * Tapping a row opens ProgressPlanDetailActivity with request code 1, and tapping tvDetail opens
 * SubscribeProjectActivity with request code 2. When either screen returns result code 6, the list
 * reloads, and after request 2 the subscription count is fetched again.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProgressOverviewAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProgressOverviewBean;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.ProgressOverviewPresenter;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProgressOverviewActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;

    ProgressOverviewAdapter mProgressOverviewAdapter;
    ProgressOverviewPresenter mProgressOverviewPresenter;
    /**
     * The last parsed subscription list, used only for its size; it stays null until the first
     * successful fetch.
     */
    List<ProjectsBean> mProjectsList;

    @Override
    protected int getLayoutResId() {
        return R.layout.progress_oberview_activity;
    }

    @Override
    protected void onInitPresenters() {
        mProgressOverviewPresenter = new ProgressOverviewPresenter(this, this);
        addPresenter(mProgressOverviewPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("进度总览");
        // Plain label shown until the subscription count arrives.
        tvDetail.setText("订阅");

        mProgressOverviewAdapter = new ProgressOverviewAdapter();
        refreshLoadView.setAdapter(mProgressOverviewAdapter);
        refreshLoadView.setRefreshLoadListener(mProgressOverviewPresenter);
        mProgressOverviewPresenter.initData();

        mProgressOverviewAdapter.setOnItemClickListener(this);
        // Fetched apart from the presenter's list load, so the label and the list update
        // independently.
        getDingYueProjectList();

    }

    /**
     * 设置  tvDetail属性
     */
    private void setTvDetail() {
        tvDetail.setText("订阅");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_setting_site);
        // setCompoundDrawables draws with the bounds as given, so the drawable is sized to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Converts a 4 dp gap into pixels for this device.
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this,4));
        tvDetail.setCompoundDrawables(drawable,null,null,null);
    }


    @OnClick({R.id.rl_back, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(this, SubscribeProjectActivity.class);
                intent.putExtra("formTag",2);
                // Request code 2 tells onActivityResult to refetch the subscription count as well.
                startActivityForResult(intent,2);
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mProgressOverviewAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        mProgressOverviewAdapter.setEmptyView(R.layout.no_datas103, refreshLoadView.recyclerView);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding only ProgressOverviewBean items.
        ProgressOverviewBean item = (ProgressOverviewBean) adapter.getItem(position);
        Intent intent = new Intent(this, ProgressPlanDetailActivity.class);
        intent.putExtra("schedule_id",item.getSchedule_id());
        intent.putExtra("status",item.getStatus());
        // Request code 1 means that only the list reloads when this screen returns.
        startActivityForResult(intent, 1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 triggers a reload; any other code, including a cancel, leaves the
        // screen unchanged. For example, returning from the subscription screen with 6 refetches
        // the count and reloads the list, while returning from a detail screen with 6 only reloads
        // the list.
        if(resultCode == 6) {
            if (requestCode == 2) {
                getDingYueProjectList();
            }
            mProgressOverviewPresenter.initData();
        }
    }

    /**
     * 获取当前登录用户订阅的项目列表
     */
    private void getDingYueProjectList() {
        // No request parameters are sent; the server decides which user's subscriptions to return.
        ApiUtils.get("https://api.example/app/schedule/view/getDingyueProjectList", null, new APersenter(this) {

            @Override
            public void onSuccess(String msg, String data) {
                mProjectsList = JSON.parseArray(data, ProjectsBean.class);
                // A null or empty result shows the bare label; three projects, for example, show
                // the label followed by "(3)".
                if (mProjectsList == null || mProjectsList.isEmpty()){
                    tvDetail.setText("订阅");
                }else{
                    tvDetail.setText("订阅("+mProjectsList.size()+")");
                }
            }

            // On failure the label keeps whatever text it already had.
            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }
}
