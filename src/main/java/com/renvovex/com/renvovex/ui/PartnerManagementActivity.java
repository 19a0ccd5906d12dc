/*
 * Manages the collaborating parties of one project. The projId read from the intent is handed to a
 * PartnerManagementPresenter, which loads the list into a BaseQuickAdapter and performs add,
 * delete and remark changes. Adding starts from AddPartnerDialog, remarks from RemarkDialog, and
 * deletion from a HintDialog confirmation. AddTeamWork and String events arrive through EventBus
 * on the main thread and are forwarded to the presenter. The row last tapped is kept in
 * partnerBean so that the remark and delete actions know which partner id to use.
 * parseArgumentsFromIntent must run before onInitPresenters, since projId is copied into the
 * presenter when it is created.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PartnerManagementAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddTeamWork;
import com.renvovex.com.renvovex.bean.PartnerBean;
import com.renvovex.com.renvovex.dialog.AddPartnerDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.RemarkDialog;
import com.renvovex.com.renvovex.presenter.IPartnerManagement;
import com.renvovex.com.renvovex.presenter.PartnerManagementPresenter;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 参与方管理
 */

public class PartnerManagementActivity extends BaseActivity implements IPartnerManagement, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    PartnerManagementAdapter mPartnerManagementAdapter;
    PartnerManagementPresenter mPartnerManagementPresenter;

    /**
     * Project id from the intent. It defaults to 0 when the extra is missing.
     */
    int projId;

    @Override
    protected void onInitPresenters() {
        mPartnerManagementPresenter = new PartnerManagementPresenter(this, this);
        // The value is copied once, so later changes to projId do not reach the presenter.
        mPartnerManagementPresenter.projId = projId;
        addPresenter(mPartnerManagementPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("协作方管理");
        mPartnerManagementAdapter = new PartnerManagementAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mPartnerManagementAdapter);
        mPartnerManagementAdapter.setOnItemChildClickListener(this);
        mPartnerManagementPresenter.getTeamWorkList();
        // Registration comes after the adapter is set up, so the event handlers can reach the
        // presenter. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.partner_management_activity;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mPartnerManagementAdapter;
    }

    @Override
    public void emptyPage() {
        // Shown in place of rows when the list has no items.
        mPartnerManagementAdapter.setEmptyView(R.layout.no_datas6, recyclerView);
    }

    /**
     * The last AddPartnerDialog opened from the add button, kept so dismiss() can close it. It
     * stays null until the first tap.
     */
    AddPartnerDialog addPartnerDialog;

    @Override
    public void dismiss() {
        if (addPartnerDialog != null) {
            addPartnerDialog.dismiss();
        }
    }

    @OnClick({R.id.rl_back, R.id.add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.add:
                addPartnerDialog = new AddPartnerDialog();
                addPartnerDialog.show(getSupportFragmentManager(), AddPartnerDialog.class.getName());
                break;
        }
    }

    PartnerBean partnerBean;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is stored before the switch, so the remark event and the delete
        // confirmation that follow act on this partner.
        partnerBean = (PartnerBean) getAdapter().getData().get(position);
        switch (view.getId()) {
            case R.id.remark_layout:
                new RemarkDialog().show(getSupportFragmentManager(), RemarkDialog.class.getName());
                break;
            case R.id.delete:
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("此操作将从双方协作列表删除对方，确定解除协作关系吗？");
                // Any message the dialog sends to this handler triggers the delete. No message
                // field is checked.
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        mPartnerManagementPresenter.delTeamWork(partnerBean.getId());
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTeamWork(AddTeamWork work) {
        mPartnerManagementPresenter.addTeamWork(work);
    }

    /**
     * Every String event posted on the default bus is treated as a remark. It needs partnerBean to
     * be set by an earlier row tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updRemark(String remark) {
        mPartnerManagementPresenter.updRemark(partnerBean.getId(), remark);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
