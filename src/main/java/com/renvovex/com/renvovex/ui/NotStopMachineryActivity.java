/*
 * Shows a project's list of machines that have not been stopped, loaded through
 * NotStopMachineryPresenter into a RefreshLoadView. The intent supplies projId and project_name.
 * The presenter gets projId before it is registered, acts as the refresh/load listener, and
 * reaches the list through the IAction callbacks here. Tapping an item's child view opens that
 * machine's attendance record on its record date. A result code of 6 from that screen reloads the
 * list and is passed on to this activity's caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.NotStopMachineryAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.NotStopMachineBean;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.NotStopMachineryPresenter;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;

/**
 * 未停机的机械列表
 */
public class NotStopMachineryActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    NotStopMachineryAdapter mNotStopMachineryAdapter;
    NotStopMachineryPresenter mNotStopMachineryPresenter;
    int projId;
    String project_name;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Passing projId as the default keeps its current value when the extra is missing, which
        // is 0 on a fresh instance.
        projId = intent.getIntExtra("projId", projId);
        project_name = intent.getStringExtra("project_name");
    }

    @Override
    protected void onInitPresenters() {
        mNotStopMachineryPresenter = new NotStopMachineryPresenter(this, this);
        // projId is copied here, so this must run after parseArgumentsFromIntent or the presenter
        // gets 0.
        mNotStopMachineryPresenter.projId = projId;
        addPresenter(mNotStopMachineryPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("未停机");
        projectName.setText(project_name);
        mNotStopMachineryAdapter = new NotStopMachineryAdapter();
        refreshLoadView.setAdapter(mNotStopMachineryAdapter);
        refreshLoadView.setRefreshLoadListener(mNotStopMachineryPresenter);
        mNotStopMachineryAdapter.setOnItemChildClickListener(this);
        mNotStopMachineryPresenter.initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.not_stop_machine_activity;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mNotStopMachineryAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        mNotStopMachineryAdapter.setEmptyView(R.layout.no_datas80, refreshLoadView.recyclerView);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NotStopMachineBean bean = (NotStopMachineBean) adapter.getItem(position);
        // record_time is turned into a Date so the record screen opens on that record's day; the
        // Date goes into the intent as a Serializable extra.
        Date d = DateUtils.getTimeStampToDate(bean.getRecord_time());
        Intent intent = new Intent(this, MechanicalAttendanceRecordActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("machine_id", bean.getMachine_id());
        intent.putExtra("current_date", d);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 counts, whatever the request code. The list is reloaded, and 6 is set
        // as this activity's own result so the code reaches its caller too.
        if (resultCode == 6) {
            mNotStopMachineryPresenter.initData();
            setResult(6);
        }
    }
}
