/*
 * Lists the workers removed from one project team, lets the user filter them by trade or by search
 * keywords, and restores the checked workers to the project. The team and project ids come from
 * the launching intent. The trade picker, a SearchBean event and pull-to-refresh each update the
 * jobName and keywords fields and then reload through getData. Checkbox changes reported by the
 * adapter build chooseList, which restore joins into one id string for a delete request. On
 * success the screen finishes with result code 6, and the EventBus registration made in initView
 * is undone in onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.TeamMemberBean;
import com.renvovex.com.renvovex.adapter.TeamMemberManageAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SearchBean;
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

/**
 * 被移出项目  班组成员
 */

public class TeamRemovedMemberActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        TeamMemberManageAdapter.CheckedChangeListener, SwipeRefreshLayout.OnRefreshListener
{
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows the loaded workers; initView wires its row clicks to onItemClick and its checkbox
     * changes to onCheckedChanged.
     */
    TeamMemberManageAdapter mTeamMemberManageAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Workers currently checked, kept free of duplicates by onCheckedChanged and read by restore;
     * getData replaces the adapter's rows but leaves this list as it is.
     */
    List<com.renvovex.com.renvovex.adapter.TeamMemberBean> chooseList = new ArrayList<>();
    /**
     * Trade names offered by the picker, in picker order, so the picker's first index maps
     * straight back into this list.
     */
    List<String> workTypes = new ArrayList<>();

    /**
     * Both ids fall back to 0 when the intent lacks them, and getData sends them as they are.
     */
    int teamId;
    int projId;

    /**
     * Optional filters: getData sends each one only when it is non-empty, so null means no filter.
     */
    String keywords;
    String jobName;
    SearchFragment mSearchFragment;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.team_removes_member_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent)
    {
        teamId = intent.getIntExtra("teamId", 0);
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        tvTitle.setText("被移出项目班组成员");
        mTeamMemberManageAdapter = new TeamMemberManageAdapter();
        recyclerView.setAdapter(mTeamMemberManageAdapter);
        mTeamMemberManageAdapter.setOnItemClickListener(this);
        // The adapter reports checkbox toggles through this field rather than a setter.
        mTeamMemberManageAdapter.mCheckedChangeListener = this;
        swipeRefreshLayout.setOnRefreshListener(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        // The search fragment is taken from the layout, and onRefresh needs it to reset the search
        // input.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // getData does not read workTypes, so loading before the list is filled does not change
        // the request.
        getData();
        workTypes.add("水电工");
        workTypes.add("木工");
        workTypes.add("油漆工");
        workTypes.add("瓦工");
        workTypes.add("架子工");
        workTypes.add("钢筋工");
        workTypes.add("电焊工");
        workTypes.add("混凝土工");
        workTypes.add("防水工");
        workTypes.add("门窗工");
        workTypes.add("幕墙工");
        workTypes.add("保温工");
        workTypes.add("暖通工");
        workTypes.add("环卫工");
        workTypes.add("杂工");
        workTypes.add("小工");
        // Registration lets search receive SearchBean posts; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onInitPresenters()
    {

    }

    @OnClick({R.id.job, R.id.restore, R.id.rl_back})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.job:
                showWorkType();
                break;
            case R.id.restore:
                restore();
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
        }
    }

    private void showWorkType()
    {
        // options1 is the index of the chosen entry, e.g. picking the third trade gives options1 =
        // 2 and jobName = workTypes.get(2).
        PickerViewUtils.show(this, workTypes, new OptionsPickerView.OnOptionsSelectListener()
        {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v)
            {
                jobName = workTypes.get(options1);
                job.setText(jobName);
                // Reloads with the new trade while keeping any current keywords.
                getData();
            }
        });
    }

    private void restore()
    {
        // Nothing is sent when no worker is checked; the user sees a prompt instead.
        if (chooseList.isEmpty())
        {
            DialogUtil.getInstance().makeToast(this, "请选择人员");
            return;
        }
        // Joins the record worker ids, e.g. ids 12 and 34 give "12;34;" and removing the last ';'
        // leaves "12;34"; the empty check above guarantees there is a ';' to remove.
        StringBuffer stringBuffer = new StringBuffer();
        for (com.renvovex.com.renvovex.adapter.TeamMemberBean teamMemberBean : chooseList)
        {
            stringBuffer.append(teamMemberBean.getRecord_worker_id() + ";");
        }
        stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(";"));
        // Builds the query with the joined ids and operate_type=1.
        String url = String.format("%s?%s&%s",
                "https://api.example/app/workAndSalary/project/delOrRestoreReocrdWorker",
                "record_worker_ids=" + stringBuffer.toString(), "operate_type=1", "utf-8");
        ApiUtils.delete(url, new APersenter(this)
        {
            @Override
            public void onSuccess(String msg, String data)
            {
                DialogUtil.getInstance().makeToast(TeamRemovedMemberActivity.this, "恢复到项目成功");
                // Result code 6 lets the launching screen know that workers were restored.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String msg, String data)
            {
                DialogUtil.getInstance().makeToast(TeamRemovedMemberActivity.this, "恢复到项目失败");

            }
        });
    }

    private void getData()
    {
        // projId and teamId are always sent, while jobName and keywords are added only when set.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("teamId", teamId);
        if (!TextUtils.isEmpty(jobName))
        {
            httpParams.put("jobName", jobName);
        }
        if (!TextUtils.isEmpty(keywords))
        {
            httpParams.put("keywords", keywords);
        }
        ApiUtils.get("https://api.example/app/workAndSalary/project/getProjectTeamDeleteWorkerList", httpParams,
                new APersenter(this)
        {
            @Override
            public void onFinish(String msg)
            {
                // onFinish stops the pull-to-refresh spinner.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg, String data)
            {

            }

            @Override
            public void onSuccess(String msg, String data)
            {
                // The response can arrive after the activity is gone, so it is dropped rather than
                // touching the adapter.
                if (isDestroyed())
                {
                    return;
                }
                // The response data is a JSON array of workers, and setNewData replaces every row
                // with it.
                List<com.renvovex.com.renvovex.adapter.TeamMemberBean> teamMemberBeans = JSON.parseArray(data,
                        com.renvovex.com.renvovex.adapter.TeamMemberBean.class);
                mTeamMemberManageAdapter.setNewData(teamMemberBeans);
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        com.renvovex.com.renvovex.adapter.TeamMemberBean teamMemberBean = mTeamMemberManageAdapter.getItem(position);
        Intent intent = new Intent(this, WorkForceDetailActivity.class);
        // The detail screen receives the worker's phone number and a getWorkerInfo flag set to
        // true.
        intent.putExtra("phone", teamMemberBean.getPhone());
        intent.putExtra("getWorkerInfo", true);
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(boolean isChecked, com.renvovex.com.renvovex.adapter.TeamMemberBean s)
    {
        if (isChecked)
        {
            // contains uses the bean's equals, so one worker can be added only once and removed
            // only if present.
            if (!chooseList.contains(s))
            {
                chooseList.add(s);
            }
        }
        else
        {
            if (chooseList.contains(s))
            {
                chooseList.remove(s);
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted SearchBean; the new keywords replace
     * the old ones, and the trade filter stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean)
    {
        keywords = searchBean.keywords;
        getData();
    }

    @Override
    public void onRefresh()
    {
        // Pull-to-refresh clears both filters, the trade label and the search fragment, then
        // reloads the unfiltered list.
        jobName = null;
        keywords = null;
        job.setText(null);
        mSearchFragment.init();
        getData();
    }
}
