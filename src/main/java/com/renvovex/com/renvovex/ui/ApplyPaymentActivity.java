/*
 * Screen where the user sets a payment amount for each worker row and returns the total to the
 * caller. The intent supplies the project, salary and bill ids plus a flag, and onInitPresenters
 * copies them into ApplyPaymentPresenter. The presenter loads rows into the adapter and drives the
 * activity through the IApplyPaymentAction callbacks: getAdapter, refreshLoadComplete, emptyPage,
 * callBack and teamList. Filtering works by team picker and by keyword; keyword and reset events
 * arrive over the default EventBus between initView and onDestroy. confirm() sums the entered
 * amounts and finishes with result code 6, carrying the total and the row list.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ApplyPaymentAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SalaryWorkerPayBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.ApplyPaymentPresenter;
import com.renvovex.com.renvovex.presenter.IApplyPaymentAction;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyPaymentActivity extends BaseActivity implements IApplyPaymentAction, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.totalCount)
    TextView totalCount;
    @BindView(R.id.all_pay)
    TextView allPay;
    @BindView(R.id.pay_title)
    TextView payTitle;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.hint)
    TextView hint;
    ApplyPaymentAdapter applyPaymentAdapter;
    ApplyPaymentPresenter applyPaymentPresenter;
    SearchFragment searchFragment;
    /**
     * projId, flag, salary_id and mybill_id default to 0 when the intent lacks them.
     */
    int projId;//项目id
    /**
     * A value of 2 selects the item_apply_payment2 row layout and shows payTitle; any other value
     * uses item_apply_payment and the layout changes made in initView.
     */
    int flag;
    int teamId;//班组
    int salary_id;
    int salary_type;
    int mybill_id;
    /**
     * Cached after the first team-list load, so later picker taps reuse it instead of asking the
     * presenter again.
     */
    List<TeamBean> teamBeans;
    /**
     * Rows passed in by the caller under "list"; null when the extra is absent. The presenter
     * reads it back through getSalaryWorkerPayBeans().
     */
    List<SalaryWorkerPayBean> salaryWorkerPayBeanList;

    @Override
    protected void onInitPresenters() {
        // The ints are copied by value, so changes to these activity fields after this point don't
        // reach the presenter. teamId is the exception: the picker listener assigns it to the
        // presenter directly.
        applyPaymentPresenter = new ApplyPaymentPresenter(this, this);
        applyPaymentPresenter.projId = projId;
        applyPaymentPresenter.salary_id = salary_id;
        applyPaymentPresenter.flag = flag;
        applyPaymentPresenter.mybill_id = mybill_id;
        addPresenter(applyPaymentPresenter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.apply_payment_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        salary_id = intent.getIntExtra("salary_id", 0);
        salary_type = intent.getIntExtra("salary_type", 0);
        mybill_id = intent.getIntExtra("mybill_id", 0);
        flag = intent.getIntExtra("flag", 0);
        salaryWorkerPayBeanList = (List<SalaryWorkerPayBean>) intent.getSerializableExtra("list");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("申请支付金额");
        tvDetail.setText("详情");
        // With any flag other than 2, the all-pay button and hint are shown, the menu row is
        // hidden and the refresh view is disabled.
        if (flag == 2) {
            payTitle.setVisibility(View.VISIBLE);
            applyPaymentAdapter = new ApplyPaymentAdapter(R.layout.item_apply_payment2);
        } else {
            allPay.setVisibility(View.VISIBLE);
            llMenu.setVisibility(View.GONE);
            hint.setVisibility(View.VISIBLE);
            refreshLoadView.setEnabled(false);
            applyPaymentAdapter = new ApplyPaymentAdapter(R.layout.item_apply_payment);
        }
        applyPaymentAdapter.flag = flag;
        applyPaymentAdapter.setOnItemClickListener(this);
        refreshLoadView.setAdapter(applyPaymentAdapter);
        // The presenter serves as the refresh/load listener, so pull and paging requests go
        // straight to it.
        refreshLoadView.setRefreshLoadListener(applyPaymentPresenter);
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // Starts the first load only after the adapter and listener are attached, because the
        // presenter fills the adapter returned by getAdapter().
        applyPaymentPresenter.initData();
        // Registration here pairs with unregister in onDestroy; the subscribers below receive
        // events only while registered.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.all_pay, R.id.rl_back, R.id.rl_detail, R.id.rl_choose_state1, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_pay:
                allPay();
                break;
            case R.id.rl_back:
                CommonUtil.hideSoftInput(view);
                finish();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, SalaryDetailActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("salary_id", salary_id);
                intent.putExtra("salary_type", salary_type);
                startActivity(intent);
                break;
            case R.id.rl_choose_state1:
                // On the first tap the presenter fetches teams and teamList() opens the picker;
                // later taps show the cached list at once.
                if (teamBeans == null) {
                    applyPaymentPresenter.getProjTeamList();
                } else {
                    PickerViewUtils.show(this, teamBeans, optionsSelectListener);
                }
                break;
            case R.id.confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return applyPaymentAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Shows the no_datas12 layout inside the refresh view's RecyclerView when the presenter
        // finds no rows.
        applyPaymentAdapter.setEmptyView(R.layout.no_datas12, refreshLoadView.recyclerView);
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard, using tvTitle only to reach the window before the screen closes.
        CommonUtil.hideSoftInput(tvTitle);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any Integer posted on the default bus while registered triggers this. It clears the
     * presenter's team and keyword filters, the team label and the search box, but does not reload
     * the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer integer) {
        applyPaymentPresenter.teamId = 0;
        applyPaymentPresenter.keywords = null;
        tvFilterState1.setText(null);
        searchFragment.init();
    }

    /**
     * Stores the keywords on the presenter, which keeps the current teamId, then reloads from the
     * start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        String keywords = searchBean.keywords;
        applyPaymentPresenter.keywords = keywords;
        applyPaymentPresenter.initData();

    }

    @Override
    public void callBack(int num) {
        totalCount.setText("共：" + num + "人");
    }

    @Override
    public void teamList(List<TeamBean> list) {
        teamBeans = list;
        PickerViewUtils.show(ApplyPaymentActivity.this, teamBeans, optionsSelectListener);
    }

    @Override
    public List<SalaryWorkerPayBean> getSalaryWorkerPayBeans() {
        return salaryWorkerPayBeanList;
    }

    /**
     * options1 indexes teamBeans directly, so the picker must be built from that same list.
     * Choosing a team updates the label and the presenter's teamId, then reloads.
     */
    OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            TeamBean teamBean = teamBeans.get(options1);
            tvFilterState1.setText(teamBean.getTeamName());
            teamId = teamBean.getTeamId();
            applyPaymentPresenter.teamId = teamId;
            applyPaymentPresenter.initData();
        }
    };

    /**
     * Fills every loaded row's pay amount with its last_salary value, then redraws all rows so the
     * inputs show the new amounts.
     */
    private void allPay() {
        List<SalaryWorkerPayBean> list = applyPaymentAdapter.getData();
        for (SalaryWorkerPayBean salaryWorkerPayBean : list) {
            salaryWorkerPayBean.setPay_money(salaryWorkerPayBean.getLast_salary());
        }
        applyPaymentAdapter.notifyDataSetChanged();
    }

    /**
     * Rows with an empty amount are skipped, and k counts the rows that have one. Any non-numeric
     * amount stops with a toast before returning. For rows "100", "" and "50.5", k is 2 and count
     * is 150.5.
     */
    private void confirm() {
        List<SalaryWorkerPayBean> list = applyPaymentAdapter.getData();
        double count = 0.0;
        int k = 0;
        for (SalaryWorkerPayBean salaryWorkerPayBean : list) {
            String pay_money = salaryWorkerPayBean.getPay_money();
            if (!TextUtils.isEmpty(pay_money)) {
                k++;
                double v;
                try {
                    v = Double.valueOf(pay_money);
                } catch (NumberFormatException e) {
                    DialogUtil.getInstance().makeToast(AppContext.getInstance(), "请输入支付金额");
                    return;
                }
                count += v;
            }
        }
        // If every amount is empty, the same toast is shown and the screen stays open.
        if (k == 0) {
            DialogUtil.getInstance().makeToast(AppContext.getInstance(), "请输入支付金额");
            return;
        }
        // The full row list is returned, including rows left empty, along with the summed total as
        // a double under "cost_money"; the caller reads it for result code 6.
        Intent intent = new Intent();
        intent.putExtra("cost_money", count);
        intent.putExtra("list", (Serializable) list);
        setResult(6, intent);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SalaryWorkerPayBean> list = applyPaymentAdapter.getData();
        SalaryWorkerPayBean salaryWorkerPayBean = list.get(position);
        Intent intent = new Intent(this, WorkSalaryDetailActivity.class);
        intent.putExtra("teamId", salaryWorkerPayBean.getTeamId());
        intent.putExtra("projId", projId);
        intent.putExtra("id", salaryWorkerPayBean.getId());
        intent.putExtra("workerNo", salaryWorkerPayBean.getWorkerNo());
        startActivity(intent);
    }
}
