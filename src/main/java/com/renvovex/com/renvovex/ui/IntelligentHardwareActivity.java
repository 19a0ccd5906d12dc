/*
 * Lists the user's hardware entries, which the code comment calls attendance machines, in a
 * RefreshLoadView backed by HardwareAdapter, with HardwarePresenter fetching the data. The
 * activity acts as the presenter's IAction: it exposes the adapter, ends the refresh or load
 * animation, and installs an empty view. Pull-to-refresh calls getData(true) and load-more calls
 * getData(false). Row taps, row child taps and the add button each open another screen for a
 * result. Any RESULT_OK that comes back triggers a full refresh, whatever the request code.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.HardwareAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.HardwareBean;
import com.renvovex.com.renvovex.presenter.HardwarePresenter;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 智能硬件
 */
public class IntelligentHardwareActivity extends BaseActivity implements IAction, RefreshLoadView.OnRefreshLoadListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * tvTitle and rlView are package-private so IntelligentHardwareActivity_ViewBinding can assign
     * them.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlView)
    RefreshLoadView rlView;

    private HardwareAdapter mHardwareAdapter;
    private HardwarePresenter mHardwarePresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.hardware_activity;
    }

    @Override
    protected void onInitPresenters() {
        mHardwarePresenter = new HardwarePresenter(this, this);
        // Registered with the base activity through addPresenter after it is created.
        addPresenter(mHardwarePresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("智能硬件");
        mHardwareAdapter = new HardwareAdapter();
        rlView.setAdapter(mHardwareAdapter);
        rlView.setRefreshLoadListener(this);
        mHardwareAdapter.setOnItemClickListener(this);
        //进入页面获取考勤机列表
        mHardwarePresenter.getData(true);
        mHardwareAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.add, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                Intent intent = new Intent(this, AddHardwareActivity.class);
                // Request code 1001; a RESULT_OK return from the add screen reloads the list.
                startActivityForResult(intent, 1001);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public HardwareAdapter getAdapter() {
        return mHardwareAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        rlView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty layout is attached to the inner RecyclerView of rlView.
        mHardwareAdapter.setEmptyView(R.layout.hardware_empty_layout, rlView.recyclerView);
    }

    @Override
    public void refresh() {
        mHardwarePresenter.getData(true);
    }

    @Override
    public void load() {
        mHardwarePresenter.getData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a HardwareBean.
        HardwareBean hardwareBean = (HardwareBean) adapter.getItem(position);
        Intent intent = new Intent(this, AttendanceMachineActivity.class);
        intent.putExtra("serialNo", hardwareBean.getSerialNo());
        intent.putExtra("status", hardwareBean.getStatus());
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so an OK result from any of the three launched screens
        // causes a refresh.
        if (RESULT_OK == resultCode) {
            refresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HardwareBean hardwareBean = (HardwareBean) adapter.getItem(position);
        Intent intent = new Intent(this, SynchronizedPeopleNumberActivity.class);
        intent.putExtra("serialNo", hardwareBean.getSerialNo());
        intent.putExtra("machineId", hardwareBean.getMachineId());
        // Sends the row's to-do count along with its serial number and machine id.
        intent.putExtra("count", hardwareBean.getToDoCount());
        startActivityForResult(intent, 1);
    }
}
