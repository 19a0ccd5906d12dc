/*
 * Lists payroll accounts with two filters, one by salary and one by balance state, and lets the
 * user open an account or its worker's info. PayrollAccountPresenter loads the data and drives
 * refresh and paging, calling back through IPayrollAccount to fill the adapter, report the total
 * and show the empty page. Filter clicks store which filter is open in flag, and one shared picker
 * listener writes the choice into the presenter's salary_id or show_type before reloading. An
 * Integer posted on the default EventBus clears both filters and reloads.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PayrollAccountAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SalaryBean;
import com.renvovex.com.renvovex.bean.SalaryBillBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IPayrollAccount;
import com.renvovex.com.renvovex.presenter.PayrollAccountPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayrollAccountListActivity extends BaseActivity implements IPayrollAccount, BaseQuickAdapter.OnItemClickListener
        , BaseQuickAdapter.OnItemChildClickListener {

    PayrollAccountAdapter payrollAccountAdapter;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;

    PayrollAccountPresenter presenter;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.tv_filter_state2)
    TextView tvFilterState2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    TextView tvTotal;
    /**
     * Null until the salary list is first delivered; while null, the salary filter fetches the
     * list instead of showing the picker.
     */
    List<SalaryBean> mSalaryBeans;
    /**
     * Set to 1 or 2 just before a picker is shown, so the shared listener knows which filter the
     * selection belongs to.
     */
    int flag;
    String[] showTypes = {"有余额", "无余额"};
    OptionsPickerView.OnOptionsSelectListener optionsSelectListener=new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            switch (flag) {
                case 1:
                    // options1 indexes mSalaryBeans, the list the picker was built from.
                    SalaryBean salaryBean = mSalaryBeans.get(options1);
                    tvFilterState1.setText(salaryBean.getSalary_name());
                    presenter.salary_id = salaryBean.getSalary_id();
                    CommonUtil.setGrCompoundDrawables(tvFilterState1, true);

                    break;
                case 2:
                    // Stores the picked index plus one: the first entry gives 1, the second 2, and
                    // 0 means no balance filter, as set by reset.
                    presenter.show_type = options1 + 1;
                    tvFilterState2.setText(showTypes[options1]);
                    CommonUtil.setGrCompoundDrawables(tvFilterState2, true);

                    break;
            }

            // Reloads with the updated filter in either case.
            presenter.initData();
        }
    };

    @Override
    protected void onInitPresenters() {
        presenter = new PayrollAccountPresenter(this, this);
        addPresenter(presenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工资台账");
        // The header holds the total label; it is inflated without a parent and added to the
        // adapter above the rows.
        View topView = LayoutInflater.from(this).inflate(R.layout.payroll_account_top, null);
        tvTotal = topView.findViewById(R.id.total);
        payrollAccountAdapter = new PayrollAccountAdapter();
        payrollAccountAdapter.addHeaderView(topView);
        refreshLoadView.setAdapter(payrollAccountAdapter);
        // The presenter handles refresh and load-more from this view.
        refreshLoadView.setRefreshLoadListener(presenter);
        payrollAccountAdapter.setOnItemClickListener(this);
        payrollAccountAdapter.setOnItemChildClickListener(this);
        presenter.initData();
        // Registered here and unregistered in onDestroy, so reset only receives events while the
        // screen exists.
        EventBus.getDefault().register(this);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.payroll_account_list_activity;
    }

    @OnClick({R.id.rl_back, R.id.rl_choose_state1, R.id.rl_choose_state2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                flag = 1;
                // The first tap fetches the salary list and callBack then shows the picker; a
                // cached empty list toasts without fetching again.
                if (mSalaryBeans == null) {
                    presenter.getTaiZhangSalryList();
                } else {
                    if (mSalaryBeans.isEmpty()) {
                        DialogUtil.getInstance().makeToast(this, "暂无工资单");
                        return;
                    }
                    PickerViewUtils.show(this, mSalaryBeans, optionsSelectListener);
                }

                break;
            case R.id.rl_choose_state2:
                flag = 2;
                PickerViewUtils.show(this, Arrays.asList(showTypes),optionsSelectListener);
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return payrollAccountAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        payrollAccountAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    @Override
    public void callBack(List<SalaryBean> salaryBeans) {
        mSalaryBeans = salaryBeans;
        // A null result leaves mSalaryBeans null so the next tap fetches again; an empty list is
        // cached, so later taps toast without a request.
        if (salaryBeans == null || salaryBeans.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "暂无工资单");
            return;
        } else {
            PickerViewUtils.show(this, salaryBeans, optionsSelectListener);
        }
    }

    @Override
    public void callBackTeam(List<TeamBean> teamBeans) {

    }

    @Override
    public void total(int total) {
        // For example, 12 shows the label with text 12人; zero or a negative total hides it.
        if (total > 0) {
            tvTotal.setVisibility(View.VISIBLE);
            tvTotal.setText(total + "人");
        } else {
            tvTotal.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer integer) {
        presenter.show_type = 0;
        presenter.salary_id = 0;

        tvFilterState1.setText(null);
        tvFilterState2.setText(null);
        CommonUtil.setGrCompoundDrawables(tvFilterState1, false);
        CommonUtil.setGrCompoundDrawables(tvFilterState2, false);
        presenter.initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SalaryBillBean salaryBillBean = payrollAccountAdapter.getData().get(position);
        Intent intent = new Intent(this, PayrollAccountDetailActivity.class);
        intent.putExtra("salaryBillBean", salaryBillBean);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        SalaryBillBean salaryBillBean = payrollAccountAdapter.getData().get(position);
        Intent intent = new Intent(this, WorkInfoActivity.class);
        intent.putExtra("workerNo", salaryBillBean.getWorkerNo());
        // Integer.valueOf turns AppContext.projId into an Integer, so WorkInfoActivity receives
        // the project id as a boxed Integer extra.
        intent.putExtra("projId", Integer.valueOf(AppContext.projId));
        startActivity(intent);

    }
}
