/*
 * Shows a paged list of project log entries in a RefreshLoadView and opens a detail screen for a
 * tapped entry. onInitPresenters creates the presenter with blog_source 1 and PAGESIZE 10.
 * initView then binds the adapter, makes the presenter the view's refresh/load listener and starts
 * the first load. The radio group switches blog_source between 1 and 0 and reloads. The filter
 * button clears the presenter's static filter fields and opens a query screen, and that screen's
 * result code 6 triggers a reload.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProjectLogListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ManageBlogBean;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.ProjectLogListPresenter;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  工程日志列表
 */


public class ProjectLogListActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.hint)
    TextView hint;
    /**
     * initView calls this presenter, so onInitPresenters must already have assigned it by the time
     * initView runs.
     */
    ProjectLogListPresenter mProjectLogListPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    ProjectLogListAdapter mProjectLogListAdapter;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @Override
    protected void onInitPresenters() {
        mProjectLogListPresenter = new ProjectLogListPresenter(this,this);
        // Starts on source 1, the same value radiobutton1 selects, and sets PAGESIZE to 10 before
        // any load begins.
        mProjectLogListPresenter.blog_source=1;
        mProjectLogListPresenter.PAGESIZE=10;
        addPresenter(mProjectLogListPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工程日志");
        setTvDetail();
        mProjectLogListAdapter = new ProjectLogListAdapter();
        refreshLoadView.setAdapter(mProjectLogListAdapter);
        // The presenter receives the list's refresh and load-more events directly, so paging is
        // driven from the presenter rather than from this activity.
        refreshLoadView.setRefreshLoadListener(mProjectLogListPresenter);
        mProjectLogListAdapter.setOnItemClickListener(this);
        // Registers this activity with the default EventBus so that reset receives Integer events
        // on the main thread.
        EventBus.getDefault().register(this);
        radioGroup.setOnCheckedChangeListener(this);
        // The dialog is shown before initData starts the first fetch.
        mProjectLogListPresenter.showDialog();
        mProjectLogListPresenter.initData();
    }

    private void setTvDetail() {
        tvDetail.setText("筛选");
        // Bounds must be set by hand because setCompoundDrawables draws the drawable at its
        // current bounds, and here those bounds are its minimum width and height.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_shaixuan);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Converts 4dp to pixels for the gap between the filter icon and its text.
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mProjectLogListAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Places the no_datas20 layout inside the RefreshLoadView's recycler view as the adapter's
        // empty view.
        mProjectLogListAdapter.setEmptyView(R.layout.no_datas20, refreshLoadView.recyclerView);
    }

    /**
     * Resets the presenter's static filters to ids 0 and null times and keywords. Any posted
     * Integer triggers it, its value is ignored, and it is also called directly before the filter
     * screen opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer i ){
        ProjectLogListPresenter.projId=0;
        ProjectLogListPresenter.userNo=0;
        ProjectLogListPresenter.blog_type=0;
        ProjectLogListPresenter.begin_time=null;
        ProjectLogListPresenter.end_time=null;
        ProjectLogListPresenter.keywords=null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The cast assumes every adapter item is a ManageBlogBean, and the detail screen receives
        // only its blog_id.
        ManageBlogBean item = (ManageBlogBean) baseQuickAdapter.getItem(i);
        Intent intent = new Intent(this,ProjectLogDetailActivity.class);
        intent.putExtra("blog_id",item.getBlog_id());
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_log_list_activity;
    }


    @OnClick({R.id.rl_back, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                // Clears the filters before the query screen opens, so the query starts from empty
                // conditions unless that screen sets them again.
                reset(0);
                Intent intent = new Intent(this,ProjectLogConditionQueryActivity.class);
                // Uses request code 1, but onActivityResult checks only the result code.
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 reloads the list. Any other code, such as RESULT_CANCELED (0) after a
        // back press, leaves the list as it is.
        if (resultCode==6){
            mProjectLogListPresenter.showDialog();
            mProjectLogListPresenter.initData();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // An id that matches neither button, such as -1 when the check is cleared, leaves
        // blog_source and the hint unchanged but still reloads.
        switch (i){
            case R.id.radiobutton1:
                mProjectLogListPresenter.blog_source=1;
                hint.setText("仅显示关注项目工程日志");
                break;
            case R.id.radiobutton2:
                mProjectLogListPresenter.blog_source=0;
                hint.setText("仅显示能进入项目工程日志");
                break;
        }
        mProjectLogListPresenter.showDialog();
        mProjectLogListPresenter.initData();

    }
}
