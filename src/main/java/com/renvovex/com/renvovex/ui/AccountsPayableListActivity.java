/*
 * Lists accounts payable for one project, lets the user narrow them by contract payee and returns
 * the checked entries. AccountsPayablePresenter loads the list and is also the list's refresh and
 * item-click listener. This screen implements IAction, so the presenter can reach the adapter and
 * signal load completion or an empty result. EventBus links it to other screens: it is registered
 * in onInitPresenters, receives the payee array and Integer reset events, posts the chosen entries
 * as an array, and is unregistered in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AccountsPayableAdapter;
import com.renvovex.com.renvovex.adapter.ContractPayeeAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AccountsPayableBean;
import com.renvovex.com.renvovex.bean.ContractPayeeBean;
import com.renvovex.com.renvovex.presenter.AccountsPayablePresenter;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 应付账款列表
 */
public class AccountsPayableListActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.contract_payee)
    TextView contractPayee;
    @BindView(R.id.menu_recyclerView)
    RecyclerView menuRecyclerView;
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;

    /**
     * Shared with refreshLoadView and the payable adapter as their listener, and holds projId,
     * entprId and the preselected list used for loading.
     */
    AccountsPayablePresenter mAccountsPayablePresenter;
    AccountsPayableAdapter mAccountsPayableAdapter;
    ContractPayeeAdapter mContractPayeeAdapter;
    /**
     * Null until callBack(ContractPayeeBean[]) runs, which is why the payee menu checks it before
     * opening.
     */
    List<ContractPayeeBean> mContractPayeeBeanList;

    int projId;
    /**
     * On entry this is the preselection from the intent; on commit it is replaced by the entries
     * checked in the adapter.
     */
    List<AccountsPayableBean> checkedList;

    @Override
    protected int getLayoutResId() {
        return R.layout.accounts_payable_activity;
    }

    /**
     * Reads projId and checkedList, so it depends on parseArgumentsFromIntent having already
     * filled them.
     */
    @Override
    protected void onInitPresenters() {
        mAccountsPayablePresenter = new AccountsPayablePresenter(this, this);
        mAccountsPayablePresenter.projId = projId;
        // A null or empty preselection is not passed on, so the presenter keeps its own default
        // list.
        if (checkedList != null && !checkedList.isEmpty()) {
            mAccountsPayablePresenter.checkedList = checkedList;
        }

        addPresenter(mAccountsPayablePresenter);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("应付账款");
        mAccountsPayableAdapter = new AccountsPayableAdapter();
        refreshLoadView.setAdapter(mAccountsPayableAdapter);
        refreshLoadView.setRefreshLoadListener(mAccountsPayablePresenter);

        mAccountsPayableAdapter.setOnItemClickListener(mAccountsPayablePresenter);
        mAccountsPayableAdapter.setOnItemChildClickListener(this);

        mContractPayeeAdapter = new ContractPayeeAdapter();
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuRecyclerView.setAdapter(mContractPayeeAdapter);
        mContractPayeeAdapter.setOnItemClickListener(this);

        // Loads the payable list with no payee filter yet; callBack(ContractPayeeBean[]) is the
        // subscriber that fills the payee menu.
        mAccountsPayablePresenter.initData();
        mAccountsPayablePresenter.getPayableEntpnameList();
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        // Unchecked cast of a Serializable extra; it is null when the caller sent no "list".
        checkedList = (List<AccountsPayableBean>) intent.getSerializableExtra("list");
    }


    @OnClick({R.id.contract_payee, R.id.tv_commit, R.id.rl_back, R.id.menu_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.contract_payee:
                // Tapping the payee label opens the menu only once at least one payee has arrived;
                // otherwise the tap does nothing.
                if (mContractPayeeBeanList != null && !mContractPayeeBeanList.isEmpty()) {
                    menuLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.menu_layout:
                menuLayout.setVisibility(View.GONE);
                break;

            case R.id.tv_commit:
                // Built from scratch on each commit, so entries unchecked since opening the screen
                // are left out.
                checkedList = new ArrayList<>();
                for (AccountsPayableBean accountsPayableBean : mAccountsPayableAdapter.getData()) {
                    if (accountsPayableBean.isChecked()) {
                        checkedList.add(accountsPayableBean);
                    }
                }

                if (checkedList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择应付账款");
                    return;
                }

                // Posted as an AccountsPayableBean[] event, so only subscribers that take that
                // array type receive the selection.
                AccountsPayableBean[] data = checkedList.toArray(new AccountsPayableBean[0]);
                EventBus.getDefault().post(data);
                finish();
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAccountsPayableAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        mAccountsPayableAdapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(ContractPayeeBean[] contractPayeeBeans) {
        // Arrays.asList gives a fixed-size list backed by the posted array, which the adapter then
        // shows.
        mContractPayeeBeanList = Arrays.asList(contractPayeeBeans);
        mContractPayeeAdapter.setNewData(mContractPayeeBeanList);
    }

    /**
     * Any Integer posted on the bus resets the payee label to its grey placeholder, sets entprId
     * to -1 and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer integer) {
        contractPayee.setText("合同（收款）方");
        contractPayee.setTextColor(Color.parseColor("#9a9a9a"));

        mAccountsPayablePresenter.entprId = -1;
        mAccountsPayablePresenter.initData();

    }

    /**
     * Only the payee menu adapter uses this listener (the payable adapter uses the presenter), so
     * each item here is a ContractPayeeBean; picking one closes the menu, sets entprId, shows the
     * payee name in theme colour and reloads.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        menuLayout.setVisibility(View.GONE);

        ContractPayeeBean contractPayeeBean = (ContractPayeeBean) adapter.getData().get(position);
        mAccountsPayablePresenter.entprId = contractPayeeBean.getEntprId();

        contractPayee.setText(contractPayeeBean.getEntpName());
        contractPayee.setTextColor(getResources().getColor(R.color.aztheme));
        mAccountsPayablePresenter.initData();

    }

    /**
     * Opens a detail screen chosen by fundResc: 6 and 5 pass only payableId, 4 also passes
     * mtrlCostId as "costId", and any other value does nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AccountsPayableBean accountsPayableBean = (AccountsPayableBean) adapter.getData().get(position);
        switch (accountsPayableBean.getFundResc()) {
            case 6:  // 期初费用
                Intent intent = new Intent(this, PayableQiChuCostDetailActivity.class);
                intent.putExtra("payableId", accountsPayableBean.getId());
                startActivity(intent);
                break;

            case 5:
                intent = new Intent(this, ShouldBalanceDetailActivity.class);
                intent.putExtra("payableId", accountsPayableBean.getId());
                startActivity(intent);
                break;

            case 4:  // 材料成本
                intent = new Intent(this, ProMtrlShouldActivity.class);
                intent.putExtra("payableId", accountsPayableBean.getId());
                intent.putExtra("costId", accountsPayableBean.getMtrlCostId());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onInitPresenters, so events stop reaching this screen once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
