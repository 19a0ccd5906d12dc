/*
 * Lists a project's attendance devices through a presenter. The presenter is created and
 * registered in onInitPresenters and given projId in initView before initData is called.
 * RefreshLoadView forwards pull-to-refresh and load-more events to the presenter. The presenter
 * calls back through the IAction methods getAdapter, refreshLoadComplete and emptyPage. Tapping a
 * row opens its detail screen for a result, and tapping a row's child view opens the people-sync
 * screen. A result code of 6 reloads the list and is passed on to this screen's caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttendanceEquipmentAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.HardwareBean;
import com.renvovex.com.renvovex.presenter.AttendanceEquipmentPresenter;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 全部设备
 */
public class AllAttendanceEquipmentActivity extends BaseActivity implements IAction,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    AttendanceEquipmentPresenter mAttendanceEquipmentPresenter;
    AttendanceEquipmentAdapter mAttendanceEquipmentAdapter;
    /**
     * Filled in by the generated view binding, so these fields must stay non-private.
     */
    @BindView(R.id.rlView)
    RefreshLoadView rlView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Defaults to 0 when the intent carries no "projId" extra.
     */
    int projId;

    @Override
    protected void onInitPresenters() {
        mAttendanceEquipmentPresenter = new AttendanceEquipmentPresenter(this, this);
        addPresenter(mAttendanceEquipmentPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.all_attendance_equipment_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("全部设备");
        // The presenter reads this field when loading, so it has to be set before initData is
        // called below.
        mAttendanceEquipmentPresenter.projId = projId;
        mAttendanceEquipmentAdapter = new AttendanceEquipmentAdapter(R.layout.item_all_attendance_equipment_layout);
        rlView.setAdapter(mAttendanceEquipmentAdapter);
        // The presenter itself handles refresh and load-more events from the view.
        rlView.setRefreshLoadListener(mAttendanceEquipmentPresenter);
        mAttendanceEquipmentPresenter.initData();
        mAttendanceEquipmentAdapter.setOnItemClickListener(this);
        mAttendanceEquipmentAdapter.setOnItemChildClickListener(this);
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAttendanceEquipmentAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        rlView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty layout is attached with the RecyclerView inside rlView as its parent.
        mAttendanceEquipmentAdapter.setEmptyView(R.layout.hardware_empty_layout1, rlView.recyclerView);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child-view tap sends the device's serial number, machine id and to-do count to the
        // sync screen.
        HardwareBean hardwareBean = (HardwareBean) adapter.getItem(position);
        Intent intent = new Intent(this, SynchronizedPeopleNumberActivity.class);
        intent.putExtra("serialNo", hardwareBean.getSerialNo());
        intent.putExtra("machineId", hardwareBean.getMachineId());
        intent.putExtra("count", hardwareBean.getToDoCount());
        startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HardwareBean hardwareBean = mAttendanceEquipmentAdapter.getItem(position);
        Intent intent = new Intent(this, AttendanceEquipmentDetailActivity.class);
        intent.putExtra("hardwareBean", hardwareBean);
        // Request code 1 is not checked in onActivityResult; only the result code matters there.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 means the detail screen changed something, so the list is reloaded and 6
        // is set here too so the opening screen can refresh as well.
        if (resultCode == 6) {
            mAttendanceEquipmentPresenter.initData();
            setResult(6);
        }
    }
}
