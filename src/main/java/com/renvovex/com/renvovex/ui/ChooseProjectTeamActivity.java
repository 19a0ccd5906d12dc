/*
 * Lists a project's enterprise teams from the server and lets the user tick them one by one or all
 * at once, then posts the ticked teams to add them to the project. chooseList is the shared
 * selection: the adapter's per-row callback and the header's all-check both edit it, and
 * addProjectTeams sends it. Search keywords arrive as SearchBean events on the main thread, and
 * pull-to-refresh clears them. Both paths re-run getEntpTeamList, whose success handler replaces
 * the adapter data and resets the all-check.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ChooseProjectTeamAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseProjectTeamActivity extends BaseActivity implements ChooseProjectTeamAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 项目Id
     */
    int projId;
    /**
     * Holds the teams selected for adding. The contains checks in the per-row callback keep each
     * bean in the list at most once.
     */
    List<TeamBean> chooseList = new ArrayList<>();
    CheckBox allCheck;
    SearchFragment mSearchFragment;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing extra defaults to 0, and 0 is still sent as projId.
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_project_team_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    ChooseProjectTeamAdapter mChooseProjectTeamAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.search_layout)
    FrameLayout searchLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("企业班组");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // The header is inflated with no parent and added to the adapter, so the all-check box
        // scrolls with the list.
        View headView = LayoutInflater.from(this).inflate(R.layout.choose_project_team_top, null);
        allCheck = headView.findViewById(R.id.all_check);
        mChooseProjectTeamAdapter = new ChooseProjectTeamAdapter();
        mChooseProjectTeamAdapter.addHeaderView(headView);
        mChooseProjectTeamAdapter.mCheckedChangeListener = this;
        recyclerView.setAdapter(mChooseProjectTeamAdapter);
        allCheck.setOnCheckedChangeListener(this);
        // Registered here and unregistered in onDestroy, so search events stop once the screen is
        // gone.
        EventBus.getDefault().register(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The first load has no filter, because keywords is still null.
        getEntpTeamList();
    }

    @OnClick({R.id.confirm, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                addProjectTeams();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * The current search filter. When it is null or empty, the request carries no keywords
     * parameter.
     */
    String keywords;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        keywords = bean.keywords;
        getEntpTeamList();

    }

    /**
     * 获取企业班组信息
     */
    private void getEntpTeamList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        ApiUtils.get("https://api.construction.example/app/workAndSalary/record/get_entp_team_list", params, new APersenter(ChooseProjectTeamActivity.this) {
            @Override
            public void onSuccess(String result, String msg) {
                // The reply may arrive after the screen is closed; in that case the views are left
                // untouched.
                if (ChooseProjectTeamActivity.this.isDestroyed())
                    return;
                List<TeamBean> list = JSON.parseArray(msg, TeamBean.class);
                // An empty or missing list clears the rows and shows the empty layout. The search
                // box becomes visible only once data arrives, and this branch never hides it
                // again.
                if (list == null || list.isEmpty()) {
                    mChooseProjectTeamAdapter.setNewData(null);
                    mChooseProjectTeamAdapter.setEmptyView(R.layout.no_datas1, recyclerView);
                } else {
                    searchLayout.setVisibility(View.VISIBLE);
                    mChooseProjectTeamAdapter.setNewData(list);
                }
                // Unticks the header box. This fires onCheckedChanged only if the box was ticked,
                // and that call then empties chooseList and clears every row's flag.
                allCheck.setChecked(false);
            }

            @Override
            public void onFailure(String result, String msg) {

            }

            @Override
            public void onFinish(String msg) {
                // Stops the refresh spinner whether the request succeeded or failed.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The list is rebuilt from scratch. Ticking adds every row whose isSelect() is false: 5
        // rows with 2 returning true gives 3 entries. Unticking leaves the list empty. Each row's
        // checked flag follows the box either way.
        chooseList.clear();
        for (TeamBean worker : mChooseProjectTeamAdapter.getData()) {
            if (isChecked && !worker.isSelect()) {
                chooseList.add(worker);
            }
            worker.checked = isChecked;
        }
        // Redraws all rows so their check boxes show the new flags.
        mChooseProjectTeamAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(boolean checked, TeamBean bean) {
        if (checked) {
            if (!chooseList.contains(bean)) {
                chooseList.add(bean);
            }
        } else {
            if (chooseList.contains(bean)) {
                chooseList.remove(bean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 添加项目班组
     */
    private void addProjectTeams() {
        // Nothing is sent when no team is chosen; a toast asks the user to pick one.
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择");
            return;
        }
        HashMap map = new HashMap<>();
        map.put("projId", projId);
        // The selected TeamBean objects are sent whole under "teams", next to projId.
        map.put("teams", chooseList);
        ApiUtils.post("https://api.construction.example/app/workAndSalary/statistics/add_project_team", map, new APersenter(ChooseProjectTeamActivity.this) {
            @Override
            public void onSuccess(String result, String msg) {
                if (ChooseProjectTeamActivity.this.isDestroyed())
                    return;
                // Returns result code 6 to the caller before closing.
                ChooseProjectTeamActivity.this.setResult(6);
                ChooseProjectTeamActivity.this.finish();
            }

            @Override
            public void onFailure(String result, String msg) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh drops the search filter and resets the search fragment, then reloads the
        // full list.
        keywords = null;
        mSearchFragment.init();
        getEntpTeamList();
    }
}
