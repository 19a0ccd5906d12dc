/*
 * Shows the salary list for one project and salary record, and leaves loading and paging to
 * ApplyPaymentPresenter, which is given the intent's projId, salary_id and flag before initView
 * starts the first load. The presenter calls back through the IApplyPaymentAction methods to fetch
 * the adapter, end the refresh, show the empty page and report the total. Two filters narrow the
 * list: a team picked from a picker and keywords that arrive as SearchBean events on EventBus. An
 * Integer event clears both filters, and each change reloads through initData. Tapping a row opens
 * that worker's salary detail, and the detail button opens the detail of the whole salary record.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WorkerSalaryAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SalaryWorkerPayBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.ApplyPaymentPresenter;
import com.renvovex.com.renvovex.presenter.IApplyPaymentAction;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工资表
 */
public class WorkerSalaryListActivity extends BaseActivity implements IApplyPaymentAction,BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;

    @BindView(R.id.totalCount)
    TextView totalCount;
    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;


    /**
     * Holds the list state (project, salary record, flag, team and keyword filters), and this
     * activity writes those fields directly before each initData.
     */
    ApplyPaymentPresenter applyPaymentPresenter;
    int projId;
    WorkerSalaryAdapter workerSalaryAdapter;
    SearchFragment searchFragment;
    int salary_id;
    int salary_type;
    /**
     * A value of 1 picks the compact row layout and shows the text view. Any other value picks the
     * full layout with a grey background, and callBack shows the head count only when it is 0.
     */
    int flag;
    int teamId;
    /**
     * Stays null until the first team fetch returns, then acts as a cache so later taps open the
     * picker without another request.
     */
    List<TeamBean> teamBeans;

    @Override
    protected int getLayoutResId() {
        return R.layout.worker_salary_list_avtivity;
    }

    @Override
    protected void onInitPresenters() {
        // These copies read the fields set in parseArgumentsFromIntent, so they are zero unless
        // that has already run.
        applyPaymentPresenter = new ApplyPaymentPresenter(this, this);
        applyPaymentPresenter.projId = projId;
        applyPaymentPresenter.salary_id = salary_id;
        applyPaymentPresenter.flag = flag;
        addPresenter(applyPaymentPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        salary_id = intent.getIntExtra("salary_id", 0);
        salary_type = intent.getIntExtra("salary_type", 0);
        flag = intent.getIntExtra("flag", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工资表");
        tvDetail.setText("详情");

        if (flag == 1) {
            text.setVisibility(View.VISIBLE);

            // Flag 1 rows use item_worker_salary2, every other flag uses item_worker_salary, so
            // the adapter's binding must fit whichever layout is chosen here.
            workerSalaryAdapter = new WorkerSalaryAdapter(R.layout.item_worker_salary2);
        } else {
            totalCount.setVisibility(View.VISIBLE);

            workerSalaryAdapter = new WorkerSalaryAdapter(R.layout.item_worker_salary);
            totalCount.setBackgroundColor(Color.parseColor("#EDEDED"));
            refreshLoadView.setBackgroundColor(Color.parseColor("#EDEDED"));
        }
        refreshLoadView.setAdapter(workerSalaryAdapter);
        // The presenter is the refresh and load-more listener, so pull-to-refresh and paging go
        // straight to it without passing through this activity.
        refreshLoadView.setRefreshLoadListener(applyPaymentPresenter);
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);

        applyPaymentPresenter.initData();

        // Needed for reset and search to receive events. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        workerSalaryAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_choose_state1, R.id.rl_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                // The first tap only starts the fetch; the picker opens later from teamList once
                // the list arrives.
                if (teamBeans == null){
                    applyPaymentPresenter.getProjTeamList();
                }else {
                    PickerViewUtils.show(this, teamBeans, optionsSelectListener);
                }
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, SalaryDetailActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("salary_id", salary_id);
                intent.putExtra("salary_type", salary_type);
                startActivity(intent);
                break;
            default:

                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return workerSalaryAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Hides the total so an empty list shows no stale count, then puts the no-data layout
        // inside the recycler.
        totalCount.setVisibility(View.GONE);
        workerSalaryAdapter.setEmptyView(R.layout.no_datas12, refreshLoadView.recyclerView);
    }

    @Override
    public void callBack(int totalElements) {
        // For example, a total of 12 shows "共：12人". With flag 1 the count stays hidden.
        if (flag == 0) {
            totalCount.setVisibility(View.VISIBLE);
            totalCount.setText("共：" + totalElements + "人");
        }
    }

    @Override
    public List<SalaryWorkerPayBean> getSalaryWorkerPayBeans() {
        return null;
    }

    @Override
    public void teamList(List<TeamBean> beans) {
        // Caches the list before opening the picker, so the selection listener can index into
        // teamBeans.
        teamBeans = beans;
        PickerViewUtils.show(this, beans, optionsSelectListener);
    }

    OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // options1 is the row picked in the picker. Both ways of opening the picker pass
            // teamBeans, so the index matches this list.
            TeamBean teamBean = teamBeans.get(options1);
            tvFilterState1.setText(teamBean.getTeamName());
            teamId = teamBean.getTeamId();
            // Keywords are left as they are, so a team filter combines with any active search.
            applyPaymentPresenter.teamId = teamId;
            applyPaymentPresenter.initData();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer integer) {
        // Zero is also the teamId before any selection, so this returns the presenter to its
        // unfiltered state.
        applyPaymentPresenter.teamId = 0;
        applyPaymentPresenter.keywords = null;
        tvFilterState1.setText(null);
        searchFragment.init();
        applyPaymentPresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        String keywords = searchBean.keywords;
        // Replaces only the keywords, so a chosen team stays applied to the new search.
        applyPaymentPresenter.keywords = keywords;
        applyPaymentPresenter.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's data list, so the row and the bean stay in step as long
        // as the list is not changed between the tap and this call.
        SalaryWorkerPayBean bean = workerSalaryAdapter.getData().get(position);
        Intent intent = new Intent(this, WorkSalaryDetailActivity.class);
        intent.putExtra("teamId",bean.getTeamId());
        intent.putExtra("projId",projId);
        intent.putExtra("id",bean.getId());
        intent.putExtra("workerNo", bean.getWorkerNo());
        startActivity(intent);
    }
}
