/*
 * Shows the payment details for one approval in SalaryPayAdapter inside RefreshLoadView. Rows are
 * loaded by PayrollAccountPresenter, which also receives the view's refresh and load events, and a
 * header row shows the head count. Two filters, salary sheet and team, fetch their option lists on
 * the first tap, cache them and open a picker; a pick writes salary_id or teamId into the
 * presenter and reloads. The shared flag field tells the single picker listener which filter
 * opened it. Any Integer posted on the default EventBus clears both filters and reloads, so the
 * activity registers in initView and unregisters in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SalaryPayAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SalaryBean;
import com.renvovex.com.renvovex.bean.SalaryPayMing;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.dialog.SalaryPayMingDialog;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IPayrollAccount;
import com.renvovex.com.renvovex.presenter.PayrollAccountPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付明细
 */
public class SalaryPayListActivity extends BaseActivity implements IPayrollAccount, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.costName)
    TextView costName;
    /**
     * Cost name taken from the intent and shown in costName once the views exist.
     */
    String costNameStr;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.tv_filter_state2)
    TextView tvFilterState2;

    /**
     * The activity writes the filter ids salary_id and teamId into this presenter before each
     * initData call.
     */
    PayrollAccountPresenter presenter;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    SalaryPayAdapter mSalaryPayAdapter;
    /**
     * Approval id from the intent; onInitPresenters copies it into the presenter.
     */
    int approve_id;
    /**
     * Option lists for the two filters: null means not fetched yet, and empty means fetched with
     * no entries. onClick branches on these three states.
     */
    List<TeamBean> teamBeans;
    List<SalaryBean> mSalaryBeans;
    /**
     * Lives in the header view inflated in initView, not in the bound layout, so it is looked up
     * by hand.
     */
    TextView tvTotal;
    /**
     * Project id from the intent, forwarded to WorkInfoActivity when a row's child view is
     * clicked.
     */
    int projId;
    LinearLayout totalLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.salary_pay_list_activity;
    }

    @Override
    protected void onInitPresenters() {
        presenter = new PayrollAccountPresenter(this, this);
        presenter.isZhiFu = true;
        // approve_id is copied by value here, so the presenter gets the intent value only if
        // parseArgumentsFromIntent has already run.
        presenter.approve_id = approve_id;
        addPresenter(presenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras give 0 for both ids and null for costName.
        projId = intent.getIntExtra("projId", 0);
        approve_id = intent.getIntExtra("approve_id", 0);
        costNameStr = intent.getStringExtra("costName");
    }

    @Override
    protected void initView(Bundle intent) {
        tvTitle.setText("支付明细");
        costName.setText(costNameStr);
        // Inflated without a parent; the header holds the total row that total() shows and
        // emptyPage() hides.
        View top = LayoutInflater.from(this).inflate(R.layout.salary_pay_list_top, null);
        tvTotal = top.findViewById(R.id.total);
        totalLayout = top.findViewById(R.id.total_layout);
        mSalaryPayAdapter = new SalaryPayAdapter();
        mSalaryPayAdapter.addHeaderView(top);
        refreshLoadView.setAdapter(mSalaryPayAdapter);
        refreshLoadView.setRefreshLoadListener(presenter);
        mSalaryPayAdapter.setOnItemClickListener(this);
        mSalaryPayAdapter.setOnItemChildClickListener(this);
        // First load, issued after the adapter and its listeners are in place.
        presenter.initData();
        // Registered only here and unregistered in onDestroy, so reset events arrive only between
        // those two points.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_choose_state1, R.id.rl_choose_state2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.rl_choose_state1:
                // flag is set before either branch, so a picker opened later from callBack still
                // reads the right list.
                flag = 1;
                // Not fetched yet: the presenter is asked, and its answer comes back through
                // callBack, which caches it and opens the picker.
                if (mSalaryBeans == null) {
                    presenter.getMingxiSalryList();
                } else if (mSalaryBeans.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "暂无工资单");
                } else {
                    PickerViewUtils.show(this, mSalaryBeans, optionsSelectListener);
                }
                break;
            case R.id.rl_choose_state2:
                // Same three-way check for the team list, answered through callBackTeam.
                flag = 2;
                if (teamBeans == null) {
                    presenter.getMingxiTeamList();
                } else if (teamBeans.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "暂无班组");
                } else {
                    PickerViewUtils.show(this, teamBeans, optionsSelectListener);
                }
                break;
        }
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return mSalaryPayAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        totalLayout.setVisibility(View.GONE);
        // Hides the header's total row and shows the empty layout inside the recycler.
        mSalaryPayAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    @Override
    public void callBack(List<SalaryBean> salarybeans) {
        // The result is cached even when null. A null result makes the next tap fetch again, while
        // an empty list makes later taps only toast.
        mSalaryBeans = salarybeans;
        if (salarybeans == null || salarybeans.isEmpty()) {
            DialogUtil.getInstance().makeToast(this,"暂无工资单");
        } else {
            PickerViewUtils.show(this, salarybeans, optionsSelectListener);
        }
    }

    @Override
    public void callBackTeam(List<TeamBean> teamBeans) {
        this.teamBeans = teamBeans;
        if (teamBeans == null || teamBeans.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "暂无班组");
        } else {
            PickerViewUtils.show(this, teamBeans, optionsSelectListener);
        }
    }

    @Override
    public void total(int total) {
        // Visibility is only turned on here and hiding is left to emptyPage, so a later 0 still
        // shows "0人". A total of 12 shows "12人".
        if (total > 0) {
            totalLayout.setVisibility(View.VISIBLE);
        }
        tvTotal.setText(total + "人");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer a) {
        presenter.teamId = 0;
        presenter.salary_id = 0;
        tvFilterState1.setText(null);
        tvFilterState2.setText(null);
        CommonUtil.setGrCompoundDrawables(tvFilterState1, false);
        CommonUtil.setGrCompoundDrawables(tvFilterState2, false);
        presenter.initData();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a SalaryPayMing.
        SalaryPayMing mSalaryPayMing = (SalaryPayMing) adapter.getItem(position);
        // The dialog opens only when the worker has at least one salary sheet; otherwise a toast
        // is shown.
        if (mSalaryPayMing.getSalary_count() > 0) {
            SalaryPayMingDialog salaryPayMingDialog = new SalaryPayMingDialog();
            salaryPayMingDialog.salarylists = mSalaryPayMing.getSalarylists();
            salaryPayMingDialog.nameStr = mSalaryPayMing.getWorkerName();
            salaryPayMingDialog.show(getSupportFragmentManager(), SalaryPayMingDialog.class.getName());
        } else {
            DialogUtil.getInstance().makeToast(this, "无工资单");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SalaryPayMing mSalaryPayMing = (SalaryPayMing) adapter.getItem(position);
        // Opens the worker's info page by workerNo, together with projId from the intent.
        Intent intent = new Intent(this, WorkInfoActivity.class);
        intent.putExtra("workerNo", mSalaryPayMing.getWorkerNo());
        intent.putExtra("projId", projId);
        startActivity(intent);
    }


    int flag;//1工资单 2班组
    /**
     * options1 indexes the cached list the picker was built from, and the other column indices are
     * ignored. With flag 1 and options1 2, the third SalaryBean becomes the salary filter.
     */
    OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options2, View v) {
            switch (flag) {
                case 1:
                    SalaryBean salaryBean = mSalaryBeans.get(options1);
                    tvFilterState1.setText(salaryBean.getSalary_name());
                    presenter.salary_id = salaryBean.getSalary_id();
                    CommonUtil.setGrCompoundDrawables(tvFilterState1, true);
                    break;
                case 2:
                    TeamBean teamBean = teamBeans.get(options1);
                    presenter.teamId = teamBean.getTeamId();
                    tvFilterState2.setText(teamBean.getTeamName());
                    CommonUtil.setGrCompoundDrawables(tvFilterState2, true);
                    break;


            }

            // The reload runs after either case, and also when flag is neither 1 nor 2.
            presenter.initData();

        }
    };

}
