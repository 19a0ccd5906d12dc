/*
 * Shows the plan bills waiting to be submitted, in a RefreshLoadView. Loading, paging and refresh
 * go through MainWaitPlanBillPresenter, which calls back through IAction to reach the adapter, end
 * the refresh and show the empty page. A child click on a row asks for confirmation and then
 * deletes the plan. A row click opens MaterialPlan2Activity, and result 6 from it is passed
 * upward.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MainWaitPlanBillAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.WaitPlanBillBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.MainWaitPlanBillPresenter;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MainWaitPlanBillActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    MainWaitPlanBillAdapter mMainWaitPlanBillAdapter;
    MainWaitPlanBillPresenter mMainWaitPlanBillPresenter;


    @Override
    protected void onInitPresenters() {
        // The presenter is registered with the base class and also kept in a field, because
        // initView uses it. initView therefore depends on this method having run first.
        addPresenter(mMainWaitPlanBillPresenter = new MainWaitPlanBillPresenter(this, this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.main_wait_plan_bill_activity;
    }

    @Override
    protected void initView(Bundle arg) {
        tvTitle.setText("待提交计划单");
        mMainWaitPlanBillAdapter = new MainWaitPlanBillAdapter();
        refreshLoadView.setAdapter(mMainWaitPlanBillAdapter);
        // The presenter receives the refresh and load-more events and fills the adapter it gets
        // through getAdapter.
        refreshLoadView.setRefreshLoadListener(mMainWaitPlanBillPresenter);
        mMainWaitPlanBillPresenter.initData();
        mMainWaitPlanBillAdapter.setOnItemChildClickListener(this);
        mMainWaitPlanBillAdapter.setOnItemClickListener(this);
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mMainWaitPlanBillAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Shows the no-data layout inside the list when the presenter finds no rows.
        mMainWaitPlanBillAdapter.setEmptyView(R.layout.no_datas65, refreshLoadView.recyclerView);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WaitPlanBillBean itemData = (WaitPlanBillBean) adapter.getItem(position);
        HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("您确定要删除？");
        // Any message delivered to this handler by the dialog starts the delete, using the row and
        // position captured from this click.
        hintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                delMaterialPlan(itemData, position);
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    private void delMaterialPlan(final WaitPlanBillBean bean, final int position) {
        // The request URL is the delete endpoint with a plan_id query taken from the row.
        ApiUtils.delete(String.format("%s?%s", "https://api.example/app/mtrlPlanNew/plan/delMaterialPlan", "plan_id=" + bean.getPlan_id(), "utf-8"), new APersenter(this) {

            @Override
            public void onSuccess(String debugUrl, String content) {
                // On success only the row at the captured position is removed, with no reload, and
                // result 6 tells the caller that the data changed.
                mMainWaitPlanBillAdapter.remove(position);
                setResult(6);
            }

            @Override
            public void onFailure(String url, String content) {
                DialogUtil.getInstance().makeToast(mContext, content);
            }

        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WaitPlanBillBean itemData = (WaitPlanBillBean) adapter.getItem(position);
        Intent  intent=new Intent(this, MaterialPlan2Activity.class);
        intent.putExtra("plan_id",itemData.getPlan_id());
        intent.putExtra("projId",itemData.getProjId());
        // Request code 0 is matched in onActivityResult.
        startActivityForResult(intent,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Result 6 from the detail screen is passed up, and this screen closes instead of
                // refreshing.
                if (resultCode == 6) {
                    setResult(resultCode);
                    finish();
                }
                break;
        }
    }
}
