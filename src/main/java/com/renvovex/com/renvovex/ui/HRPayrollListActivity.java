/*
 * Lists payroll sheets for one project, with two pickers that filter by sheet category and
 * approval status. The project id from the intent goes to HRPayrollPresenter, which drives the
 * RefreshLoadView as its refresh listener and calls back through getAdapter, refreshLoadComplete,
 * emptyPage and callBack. All pickers share one selection listener, so flag is set just before
 * each picker opens to tell the listener which filter the chosen index belongs to. An Integer
 * posted on the EventBus clears both filters. The registration in initView is paired with the
 * unregister in onDestroy. Tapping a row opens SalaryCheckListActivity for that sheet.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.HRPayrollAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ContractItemBean;
import com.renvovex.com.renvovex.bean.SalaryItem;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.HRPayrollPresenter;
import com.renvovex.com.renvovex.presenter.IHRPayroll;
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

public class HRPayrollListActivity extends BaseActivity implements IHRPayroll, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.tv_filter_state2)
    TextView tvFilterState2;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    HRPayrollAdapter hrPayrollAdapter;
    HRPayrollPresenter presenter;
    int projId;
    List<ContractItemBean> contractList;

    /**
     * Picker labels. The chosen index plus one is the status code given to the presenter.
     */
    String[] status = {"审批中", "已确认", "核算中", "被驳回"};
    String[] salarySategory = {"挂账工资单", "直发工资单", "代发工资单"};
    /**
     * Tells the shared listener which picker is open. onClick sets it to 1 or 2 and callBack sets
     * it to 3, each time before a picker is shown.
     */
    int flag = 1;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Falls back to 0 when the intent has no projId extra.
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void onInitPresenters() {
        presenter = new HRPayrollPresenter(this, this);
        // Copies the project id so the presenter's data requests are scoped to this project.
        presenter.projId = projId;
        addPresenter(presenter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hr_payroll_list_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工资表");
        hrPayrollAdapter = new HRPayrollAdapter();
        refreshLoadView.setAdapter(hrPayrollAdapter);
        // The presenter handles pull-to-refresh and load-more, and initData triggers the first
        // load.
        refreshLoadView.setRefreshLoadListener(presenter);
        presenter.initData();
        // Registered here so reset receives posted events. It must stay paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        hrPayrollAdapter.setOnItemClickListener(this);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return hrPayrollAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Shown inside the list's recycler view when the presenter reports no rows.
        hrPayrollAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    @Override
    public void callBack(List<ContractItemBean> dates) {
        // Stored even when null or empty. An empty result only shows a toast and opens no picker.
        contractList = dates;
        if (dates == null || dates.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "无关联合同");
        } else {
            flag = 3;
            PickerViewUtils.show(this, dates, onOptionsSelectListener);
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_choose_state1, R.id.rl_choose_state2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                flag = 1;
                PickerViewUtils.show(this, Arrays.asList(salarySategory), onOptionsSelectListener);
                break;
            case R.id.rl_choose_state2:
                flag = 2;
                PickerViewUtils.show(this, Arrays.asList(status), onOptionsSelectListener);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer pos) {
        // Zero means no filter, which matches the 1-based codes set by the picker listener. The
        // posted Integer is not used, and no reload is started here.
        presenter.salary_category = 0;
        presenter.salary_status = 0;
        tvFilterState1.setText(null);
        tvFilterState2.setText(null);
        CommonUtil.setGrCompoundDrawables(tvFilterState1, false);
        CommonUtil.setGrCompoundDrawables(tvFilterState2, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            switch (flag) {
                case 1: //工资单类别
                    tvFilterState1.setText(salarySategory[options1]);
                    // Picking index 1 (the second label) stores category 2, so that 0 stays free
                    // to mean no filter.
                    presenter.salary_category = options1 + 1; //1挂账工资单 2直发工资单 3代发工资单
                    presenter.initData();
                    CommonUtil.setGrCompoundDrawables(tvFilterState1, true);
                    break;
                case 2: //审批状态 1审批中 2已确认 3核算中 4被驳回
                    tvFilterState2.setText(status[options1]);
                    presenter.salary_status = options1 + 1;
                    presenter.initData();
                    CommonUtil.setGrCompoundDrawables(tvFilterState2, true);
                    break;
            }
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so it matches the row as shown after any
        // filter reload.
        SalaryItem item = hrPayrollAdapter.getData().get(position);
        Intent intent = new Intent(this, SalaryCheckListActivity.class);
        intent.putExtra("salary_id", item.getId());
        // Passes the app-wide AppContext.projId, not this activity's projId field.
        intent.putExtra("projId", Integer.valueOf(AppContext.projId));
        startActivity(intent);
    }
}
