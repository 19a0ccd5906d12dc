/*
 * Lists workers removed from a project and lets the user restore or delete them. The list reloads
 * whenever a filter changes: the team picker sets teamId, SearchFragment posts SearchBean keywords
 * through EventBus, and pull-to-refresh clears both. Checked rows are tracked in chooseList by the
 * header checkbox and the per-row adapter callback. Every reload clears that selection. Restoring
 * or deleting sets result code 6 so the caller can reload. Restoring also closes the screen, while
 * deleting leaves it open.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.NonProjectMemberAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.NonProjectMemberBean;
import com.renvovex.com.renvovex.bean.ProjectTeam;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NonProjectMemberActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        NonProjectMemberAdapter.CheckedChangeListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.team)
    TextView team;
    NonProjectMemberAdapter mNonProjectMemberAdapter;
    CheckBox allCheck;
    /**
     * Mirrors the checked rows. It is cleared on every reload so that it holds only items from the
     * data currently shown.
     */
    List<NonProjectMemberBean> chooseList = new ArrayList<>();
    /**
     * 0 means no team filter. The team picker sets it, and refresh resets it.
     */
    int teamId; //可以不传，默认全部班组
    int projId;
    /**
     * Null or empty means no keywords parameter is sent.
     */
    String keywords;
    SearchFragment mSearchFragment;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("非本项目成员");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // The header holds the select-all checkbox and is added to the adapter so it scrolls with
        // the rows.
        View top = LayoutInflater.from(this).inflate(R.layout.non_project_member_top, null);
        allCheck = top.findViewById(R.id.all_check);
        mNonProjectMemberAdapter = new NonProjectMemberAdapter();
        // The adapter reports each row's check change through this field to
        // onCheckedChanged(boolean, bean).
        mNonProjectMemberAdapter.mCheckedChangeListener = this;
        mNonProjectMemberAdapter.addHeaderView(top);

        recycleView.setAdapter(mNonProjectMemberAdapter);
        allCheck.setOnCheckedChangeListener(this);
        NoMoreUtils.isShowNoMore(this, recycleView);
        swipeRefreshLayout.setOnRefreshListener(this);
        mNonProjectMemberAdapter.setOnItemChildClickListener(this);
        getRemoveProjectUserList();
        NoMoreUtils.isShowNoMore(this, recycleView);
        // Search events are delivered only between this registration and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.non_project_member_activity;
    }

    @OnClick({R.id.rl_back, R.id.restore, R.id.team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.restore:
                restore();
                break;
            case R.id.team:
                getProjectTeamList();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        // A new search replaces the old keywords but keeps the current team filter.
        keywords = bean.keywords;
        getRemoveProjectUserList();
    }

    private void getRemoveProjectUserList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        // teamId and keywords are each sent only when set, so the server sees an unfiltered
        // request after a refresh.
        if (teamId != 0) {
            params.put("teamId", teamId);
        }
        if (!TextUtils.isEmpty(keywords)) params.put("keywords", keywords);
        ApiUtils.get("https://gc.sample.example/app/workAndSalary/laborManage/getRemoveProjectUserList", params, new APersenter(this) {


            @Override
            public void onSuccess(String res, String message) {
                if (isDestroyed()) {
                    return;
                }
                List<NonProjectMemberBean> list = JSON.parseArray(res, NonProjectMemberBean.class);
                mNonProjectMemberAdapter.setNewData(list);
                // The empty view is set only when the parsed list is null or has no items.
                if (list == null || list.isEmpty()) {
                    mNonProjectMemberAdapter.setEmptyView(R.layout.no_datas93, recycleView);
                }
                //set all checked false
                chooseList.clear();
                // If the box was checked, this fires the select-all callback, which also unchecks
                // every newly loaded row. If it was already unchecked, no callback runs.
                allCheck.setChecked(false);
            }

            @Override
            public void onFailure(String error, String message) {

            }

            @Override
            public void onFinish(String message) {
                super.onFinish(message);
                // Stops the pull-to-refresh spinner when the request finishes.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Rebuilds the selection from scratch. For example, with three rows, checking selects all
        // three and unchecking leaves none. Every row's flag is then set, and the redraw shows the
        // new state.
        chooseList.clear();
        List<NonProjectMemberBean> data = mNonProjectMemberAdapter.getData();
        for (NonProjectMemberBean datum : data) {
            if (isChecked)
                chooseList.add(datum);
            datum.checked = isChecked;
        }
        mNonProjectMemberAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(boolean isChecked, NonProjectMemberBean datum) {
        // The contains checks, which use equals, keep a row from being added twice or removed when
        // absent.
        if (isChecked) {
            if (!chooseList.contains(datum))
                chooseList.add(datum);
        } else {
            if (chooseList.contains(datum))
                chooseList.remove(datum);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh clears both filters and resets the search box and team label before reloading.
        keywords = null;
        teamId = 0;
        mSearchFragment.init();
        team.setText(null);
        CommonUtil.setGrCompoundDrawables(team, false);
        getRemoveProjectUserList();
    }

    private void getProjectTeamList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://gc.sample.example/app/workAndSalary/laborManage/getProjectTeamList", params, new APersenter(this) {
            @Override
            public void onSuccess(String res, String message) {
                if (isDestroyed()) {
                    return;
                }
                final List<ProjectTeam> list = JSON.parseArray(res, ProjectTeam.class);
                // Picker positions match list indexes, so options1 picks straight from list.
                PickerViewUtils.show(getContext(), list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        ProjectTeam projectTeam = list.get(options1);
                        team.setText(projectTeam.getTeamName());
                        // Choosing a team sets the filter and reloads, and any current keywords
                        // are kept.
                        teamId = projectTeam.getTeamId();
                        CommonUtil.setGrCompoundDrawables(team, true);
                        getRemoveProjectUserList();
                    }
                });
            }

            @Override
            public void onFailure(String error, String message) {

            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's bean decides both actions: its worker number opens the detail screen,
        // and its id drives the delete.
        NonProjectMemberBean datum = (NonProjectMemberBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.headImg:
                Intent intent = new Intent(this, WorkInfoActivity.class);
                intent.putExtra("workerNo", datum.getWorkerNo());
                intent.putExtra("projId", projId);
                startActivity(intent);
                break;
            case R.id.del:
                delProjectWorker(datum, position);
                break;
        }
    }

    private void delProjectWorker(final NonProjectMemberBean datum, final int position) {
        // projId and record_worker_id go in the query string of the DELETE request.
        ApiUtils.delete(String.format("%s?%s&%s", "https://gc.sample.example/app/workAndSalary/laborManage/delProjectWorker", "projId=" + projId, "record_worker_id=" + datum.getId(), "utf-8"), new APersenter(this) {

            @Override
            public void onSuccess(String res, String message) {
                // Removes the row at the position captured when it was clicked. Result 6 is set
                // without finishing, so the caller reloads once the user leaves.
                mNonProjectMemberAdapter.remove(position);
                setResult(6);
            }

            @Override
            public void onFailure(String error, String message) {

            }
        });
    }

    private void restore() {
        // At least one member must be checked, or only a toast is shown.
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择人员");
            return;
        }
        // Collects the ids of the chosen members in the order they were selected.
        List<Integer> ids = new ArrayList<>();
        for (NonProjectMemberBean data : chooseList) {
            ids.add(data.getId());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("ids", ids);
        ApiUtils.post("https://gc.sample.example/app/workAndSalary/laborManage/addWorkerToProjectTeam", map, new APersenter(this) {
            @Override
            public void onSuccess(String res, String message) {
                // Uses the same result code 6 as delete, so the caller treats both as a change to
                // reload.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String error, String message) {

            }
        });
    }
}
