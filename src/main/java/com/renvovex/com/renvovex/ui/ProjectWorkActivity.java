/*
 * Lets the user pick workers of one project, either many at a time or, with the "singleChoose"
 * extra, a single one. Workers are loaded for the project and can be narrowed by a team chosen in
 * a picker and by search keywords that arrive over EventBus; each load re-marks workers who are
 * already chosen. The multi-select state lives in two parallel lists, seeded from
 * DebitAmountActivity.chooseList and written back there on confirm. Single-select returns the
 * adapter's bean as the "bean" extra with result code 6. The EventBus registration in initView is
 * matched by the unregister in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectWorkAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.DebitAmountBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectWorkActivity extends BaseActivity implements ProjectWorkAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.workTeam)
    TextView workTeam;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    int projId;
    String projName;
    /**
     * Search text from the last SearchBean event; null or empty means no keyword filter.
     */
    String keywords;
    /**
     * Team filter, where 0 means all teams, because getData sends it only when it is positive.
     */
    int teamId;
    /**
     * Team options, fetched on the first tap of the team field and reused afterwards; null until
     * then.
     */
    List<TeamBean> teamList;
    ProjectWorkAdapter mProjectWorkAdapter;

    /**
     * Chosen workers, kept index-aligned with chooseWorNokList: entry i here is the worker whose
     * number is entry i there, so unchecking can remove from both lists by one index.
     */
    List<DebitAmountBean> chooseList = new ArrayList<>();
    /**
     * Worker numbers of chooseList, used for membership checks, so beans from different loads of
     * the same worker count as one choice.
     */
    List<Integer> chooseWorNokList = new ArrayList<>();
    SearchFragment mSearchFragment;
    /**
     * 是否单选
     */
    boolean singleChoose;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        projName = intent.getStringExtra("projName");
        singleChoose = intent.getBooleanExtra("singleChoose", false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_work_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("项目成员");
        projectName.setText(projName);

        mProjectWorkAdapter = new ProjectWorkAdapter();
        // Row checkbox changes come back through onCheckedChanged(boolean, DebitAmountBean), and
        // the mode flag is passed on as well.
        mProjectWorkAdapter.mCheckedChangeListener = this;
        mProjectWorkAdapter.singleChoose = singleChoose;

        recyclerView.setAdapter(mProjectWorkAdapter);
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);

        allCheck.setOnCheckedChangeListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        mProjectWorkAdapter.setOnItemClickListener(this);

        NoMoreUtils.isShowNoMore(this, recyclerView);

        EventBus.getDefault().register(this);
        // Seeding has to happen before getData so the first load can mark earlier choices as
        // checked.
        initChooseWorNokList();

        if (singleChoose) {
            commit.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        }

        getData();
    }

    /**
     * Copies the earlier selection and skips repeated worker numbers: beans A(7), B(7), C(9) give
     * numbers [7, 9] and beans [A, C]. The two lists belong to this activity, so the shared static
     * field changes only on confirm.
     */
    private void initChooseWorNokList() {
        if (DebitAmountActivity.chooseList != null) {
            for (DebitAmountBean bean : DebitAmountActivity.chooseList) {
                if (!chooseWorNokList.contains(bean.getWorkerNo())) {
                    chooseWorNokList.add(bean.getWorkerNo());
                    chooseList.add(bean);
                }
            }
        }
    }

    @OnClick({R.id.commit, R.id.rl_back, R.id.tv_confirm, R.id.workTeam, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Single-select needs a bean held by the adapter; without one, a toast asks the
                // user to choose and the screen stays open.
                DebitAmountBean mDebitAmountBean = mProjectWorkAdapter.mDebitAmountBean;
                if (mDebitAmountBean == null) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("bean", mProjectWorkAdapter.mDebitAmountBean);
                setResult(6, intent);
                finish();
                break;

            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_confirm:
                // Publishes this screen's selection through the shared static field, then reports
                // RESULT_OK.
                DebitAmountActivity.chooseList = chooseList;
                setResult(RESULT_OK);
                finish();

                break;

            case R.id.workTeam:
                showTeam();
                break;
        }
    }

    /**
     * Each search event replaces the keyword and reloads, keeping the current team filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        keywords = bean.keywords;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private void getData() {

        HttpParams params = new HttpParams();
        params.put("projId", projId);

        // Only positive team ids and non-empty keywords are sent, so cleared filters drop out of
        // the query.
        if (teamId > 0) {
            params.put("teamId", teamId);
        }

        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }

        final String url = "https://api.construction.example/app/moneyApply/jiezhi/getJieZhiWorkerList";
        ApiUtils.get(url, params, new APersenter(this) {
            int checkedCount = 0;

            @Override
            public void onSuccess(String url, String response) {

                // A reply that arrives after the screen has closed is ignored, so no destroyed
                // view is touched.
                if (isDestroyed())
                    return;

                swipeRefreshLayout.setRefreshing(false);

                List<DebitAmountBean> list = JSON.parseArray(response, DebitAmountBean.class);
                // A null or empty list shows the no-data view; the list is still passed to
                // setNewData below.
                if (list == null || list.isEmpty()) {
                    mProjectWorkAdapter.setEmptyView(R.layout.no_datas43, recyclerView);
                } else {
                    // Re-checks rows whose worker is already chosen, so choices survive searches,
                    // team changes and refreshes.
                    for (DebitAmountBean bean : list) {
                        if (chooseWorNokList.contains(bean.getWorkerNo())) {
                            bean.setChecked(true);
                            checkedCount++;
                        }
                    }
                }

                mProjectWorkAdapter.setNewData(list);

                // The count covers the whole selection, including workers who are not in the list
                // currently shown.
                tvSum.setText(String.valueOf(chooseList.size()));
            }

            @Override
            public void onFailure(String url, String response) {
                // A failed load only stops the refresh spinner; the previous list stays.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCheckedChanged(boolean isChecked, DebitAmountBean bean) {
        mProjectWorkAdapter.getData();

        // Checking adds a worker once and skips beans flagged is_chosen. Unchecking removes by the
        // shared index: with numbers [7, 12], unchecking 12 finds position 1 and drops entry 1 of
        // both lists.
        if (isChecked) {
            if (!chooseWorNokList.contains(bean.getWorkerNo()) && !bean.isIs_chosen()) {
                chooseList.add(bean);
                chooseWorNokList.add(bean.getWorkerNo());
            }
        } else {
            if (chooseWorNokList.contains(bean.getWorkerNo())) {
                // position is an int, so List.remove(int) removes by index rather than searching
                // for an Integer value.
                int position = chooseWorNokList.indexOf(bean.getWorkerNo());
                chooseList.remove(position);
                chooseWorNokList.remove(position);
            }
        }
        tvSum.setText(String.valueOf(chooseList.size()));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        List<DebitAmountBean> list = mProjectWorkAdapter.getData();
        for (DebitAmountBean bean : list) {
            bean.setChecked(isChecked);

            if (isChecked) {
                //全选
                if (!chooseWorNokList.contains(bean.getWorkerNo()) && !bean.isIs_chosen()) {
                    chooseList.add(bean);
                    chooseWorNokList.add(bean.getWorkerNo());
                }
            } else {
                if (chooseWorNokList.contains(bean.getWorkerNo())) {
                    int position = chooseWorNokList.indexOf(bean.getWorkerNo());
                    chooseList.remove(position);
                    chooseWorNokList.remove(position);
                }
            }
        }
        // The checked flags were changed on the beans directly, so the whole list is redrawn.
        mProjectWorkAdapter.notifyDataSetChanged();

        tvSum.setText(String.valueOf(chooseList.size()));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh clears both filters, the search box and the team label before it
        // reloads.
        keywords = null;
        teamId = 0;
        mSearchFragment.init();
        workTeam.setText(null);
        getData();
    }

    /**
     * The first tap fetches the teams and opens the picker once they arrive, and later taps reuse
     * the cached list. If the fetch fails, teamList stays null and the next tap tries again.
     */
    private void showTeam() {
        if (teamList == null) {
            getTeamList();
        } else {
            pickerViewShow();
        }
    }

    private void getTeamList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);

        final String url = "https://api.construction.example/app/moneyApply/jiezhi/get_jiezhi_team_list";
        ApiUtils.get(url, params, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String response) {

                if (isDestroyed())
                    return;
                teamList = JSON.parseArray(response, TeamBean.class);
                pickerViewShow();
            }

            @Override
            public void onFailure(String url, String response) {

            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }

    private void pickerViewShow() {
        PickerViewUtils.show(this, teamList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                TeamBean bean = teamList.get(options1);
                // options1 is the picked row's index in teamList; choosing a team keeps the
                // keyword filter and reloads.
                teamId = bean.getTeamId();
                workTeam.setText(bean.getTeamName());
                getData();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        DebitAmountBean bean = (DebitAmountBean) adapter.getItem(position);

        Intent intent = new Intent(ProjectWorkActivity.this, WorkInfoActivity.class);
        intent.putExtra("workerNo", bean.getWorkerNo());
        intent.putExtra("projId", projId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 6 reloads the worker list.
        if (requestCode == 6) {
            getData();
        }
    }
}
