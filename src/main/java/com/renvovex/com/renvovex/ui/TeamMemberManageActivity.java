/*
 * Shows the members of one project team, lets the user tick members in the list, and then either
 * removes the ticked members or makes one ticked member team captain through the server. The
 * teamId, projId and teamName intent extras are read first, and getData then uses the ids to fetch
 * the member list and its count. The adapter's check callback keeps the current selection in
 * chooseList, and the remove and set actions read it. Each successful change clears the selection,
 * reloads through getData and sets result code 6 so the caller can refresh. A removed-members
 * screen opened for a result triggers the same refresh when it returns 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.TeamMemberBean;
import com.renvovex.com.renvovex.adapter.TeamMemberManageAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamMemberManageActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, TeamMemberManageAdapter.CheckedChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the intent and sent unchanged as the teamId query parameter by getData; it is 0
     * when the extra is absent.
     */
    int teamId;
    TeamMemberManageAdapter mTeamMemberManageAdapter;
    /**
     * The members ticked in the list, with no duplicates (see onCheckedChanged). It is cleared
     * after each reload because the reload replaces the adapter rows with freshly parsed beans.
     */
    List<TeamMemberBean> chooseList = new ArrayList<>();
    int projId;
    String teamName;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        teamId = intent.getIntExtra("teamId", 0);
        projId = intent.getIntExtra("projId", 0);
        teamName = intent.getStringExtra("teamName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(teamName);
        tvDetail.setTextColor(Color.parseColor("#FFD015"));
        mTeamMemberManageAdapter = new TeamMemberManageAdapter();
        recyclerView.setAdapter(mTeamMemberManageAdapter);
        mTeamMemberManageAdapter.setOnItemClickListener(this);
        // The adapter reports checkbox changes through this public field, which keeps chooseList
        // in step with the list.
        mTeamMemberManageAdapter.mCheckedChangeListener = this;
        NoMoreUtils.isShowNoMore(this, recyclerView);
        // The first load runs after the adapter is attached, so setNewData has a list to fill.
        getData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.team_member_manage_activity;
    }


    @OnClick({R.id.set, R.id.remove, R.id.remove_team,R.id.rl_detail,R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();

                break;
            case R.id.remove_team:
                Intent intent =new Intent(this,TeamRemovedMemberActivity.class);
                intent.putExtra("projId",projId);
                intent.putExtra("teamId",teamId);
                // Request code 1 is passed, but onActivityResult checks only the result code.
                startActivityForResult(intent,1);
                break;
            case R.id.remove:
                delOrRestoreReocrdWorker();
                break;
            case R.id.set:

                setTeamLd();
                break;
        }
    }

    /**
     * Checks run before the confirmation dialog. An empty selection, or any selected member who is
     * a team captain, shows a toast, and nothing is sent.
     */
    private void delOrRestoreReocrdWorker() {
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择人员");
            return;
        }
        for (TeamMemberBean itme : chooseList) {
            if (itme.isFlag_team_captain()) {
                DialogUtil.getInstance().makeToast(this, "班组长不可移除");
                return;
            }
        }


        HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("移出成员将无法记工、借支、工资核算\n请谨慎操作!");
        // delReocrdWorker runs when HintDialog sends a message to this handler, so the removal
        // request goes out only through the dialog.
        hintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                delReocrdWorker();
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());

    }

    //  移除工人
    private void delReocrdWorker() {
        // Joins the selected ids with ';'. For ids 12 and 15 the buffer becomes "12;15;" and the
        // trailing ';' is then dropped, giving "12;15". This relies on chooseList being non-empty,
        // which delOrRestoreReocrdWorker checks; otherwise lastIndexOf returns -1 and deleteCharAt
        // throws.
        StringBuffer ids = new StringBuffer();

        for (TeamMemberBean itme : chooseList) {
            ids.append(itme.getRecord_worker_id() + ";");

        }
        ids.deleteCharAt(ids.lastIndexOf(";"));
        // The ids and operate_type=2 travel in the query string of a DELETE request, for example
        // record_worker_ids=12;15&operate_type=2.
        ApiUtils.delete(String.format("%s?%s&%s", "https://api.example/app/workAndSalary/project/delOrRestoreReocrdWorker", "record_worker_ids=" + ids.toString(), "operate_type=2", "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                DialogUtil.getInstance().makeToast(TeamMemberManageActivity.this, "移除成功");
                chooseList.clear();
                getData();
                // Result code 6 tells the opening screen that team membership changed.
                setResult(6);
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(TeamMemberManageActivity.this, msg);

            }
        });
    }

    /**
     * Exactly one member must be selected: zero or several show a toast, and no request is made.
     */
    private void setTeamLd() {
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择人员");
            return;
        }
        if (chooseList.size() > 1) {
            DialogUtil.getInstance().makeToast(this, "只能选择一个");
            return;
        }

       setProjTeamCaptain();
    }

    /**
     * Posts the single selected member's record_worker_id with flag_captain true and projId.
     * teamId is not part of this request.
     */
    private void setProjTeamCaptain() {
        TeamMemberBean bean =chooseList.get(0);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("flag_captain", true);
        map.put("record_worker_id", bean.getRecord_worker_id());
        map.put("projId", projId);
        ApiUtils.post("https://api.example/app/workAndSalary/project/setProjTeamCaptain", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                // Once the activity is destroyed, the callback stops before touching views or
                // result state.
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(TeamMemberManageActivity.this, "设置成功");
                chooseList.clear();
                getData();
                setResult(6);
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(TeamMemberManageActivity.this, "设置失败");
            }
        });
    }
    /**
     * Sends two independent GET requests with the same projId and teamId: one for the rows and one
     * for the count, which may complete in either order. Both failure callbacks are empty, so on
     * error the list and count keep their previous values.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("teamId", teamId);
        ApiUtils.get("https://api.example/app/workAndSalary/project/getProjectTeamWorkerList", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                if (isDestroyed()) {
                    return;
                }
                // The response body is parsed as a JSON array of TeamMemberBean, and setNewData
                // replaces every row in the adapter.
                List<TeamMemberBean> projectListBeanList = JSON.parseArray(msg, TeamMemberBean.class);
                mTeamMemberManageAdapter.setNewData(projectListBeanList);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
        ApiUtils.get("https://api.example/app/workAndSalary/project/getProjectTeamWorkerListCount", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                if (isDestroyed()) {
                    return;
                }
                // The count label shows the response body text as it is.
                count.setText(msg);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the worker detail screen for the tapped row, passing that member's phone and the
        // getWorkerInfo flag set to true.
        TeamMemberBean bean = mTeamMemberManageAdapter.getItem(position);
        Intent intent= new Intent(this, WorkForceDetailActivity.class);
        intent.putExtra("phone",bean.getPhone());
        intent.putExtra("getWorkerInfo", true);
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(boolean ischeck, TeamMemberBean itme) {
        if (ischeck) {
            // The contains check keeps a member from being added twice when the same check event
            // repeats.
            if (!chooseList.contains(itme)) {
                chooseList.add(itme);
            }

        } else {
            if (chooseList.contains(itme)) {
                chooseList.remove(itme);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts on result 6 for any request code: it drops the stale selection, reloads, and passes
        // 6 back to this screen's own caller.
        if(resultCode==6){
            chooseList.clear();
            getData();
            setResult(6);
        }
    }
}
