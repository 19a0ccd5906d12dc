/*
 * Lists a project's teams through ProjectTeamPresenter inside a RefreshLoadView. Tapping a row
 * opens that team's member management, and a child click deletes the team after confirmation. The
 * presenter receives projId in onInitPresenters, and the activity serves it through the IAction
 * callbacks getAdapter and refreshLoadComplete. Adding a team opens AddTeamActivity. A returned
 * result code 6 reloads through the presenter and passes 6 on to this screen's caller. A
 * successful delete removes the row locally and also sets result 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProjectTeamAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectTeamBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.ProjectTeamPresenter;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProjectTeamActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.projName)
    TextView projName;

    ProjectTeamPresenter mProjectTeamPresenter;
    ProjectTeamAdapter mProjectTeamAdapter;
    int projId;//项目ID
    String projNameStr; //项目名字

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

        // projId defaults to 0 and projNameStr is null when the extras are missing.
        projId = intent.getIntExtra("projId", 0);
        projNameStr = intent.getStringExtra("projName");

    }

    @Override
    protected void onInitPresenters() {
        mProjectTeamPresenter = new ProjectTeamPresenter(this, this);
        // The presenter reads projId from this field, so it must be set before initView calls
        // initData.
        mProjectTeamPresenter.projId = projId;
        addPresenter(mProjectTeamPresenter);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("项目班组");
        projName.setText(projNameStr);

        mProjectTeamAdapter = new ProjectTeamAdapter();

        refreshLoadView.setAdapter(mProjectTeamAdapter);
        // The presenter both answers refresh and load-more gestures and does the first load on the
        // next line.
        refreshLoadView.setRefreshLoadListener(mProjectTeamPresenter);
        mProjectTeamPresenter.initData();
        mProjectTeamAdapter.setOnItemClickListener(this);
        // Any child click the adapter reports leads to the delete confirmation for that row.
        mProjectTeamAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_team_activity;
    }


    @OnClick({R.id.rl_back, R.id.add_layout})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.add_layout:
                Intent intent = new Intent(this, AddTeamActivity.class);
                intent.putExtra("projId", projId);
                // onActivityResult does not check the request code, so request 1 here and request
                // 2 from onItemClick both reload on result 6.
                startActivityForResult(intent, 1);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            mProjectTeamPresenter.initData();
            // Passes 6 up so the caller can reload too.
            setResult(6);
        }
    }


    /**
     * IAction接口实现
     */

    @Override
    public BaseQuickAdapter getAdapter() {
        // The presenter fills the list through the adapter returned here.
        return mProjectTeamAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectTeamBean bean = mProjectTeamAdapter.getItem(position);

        Intent intent = new Intent(this, TeamMemberManageActivity.class);

        intent.putExtra("projId", projId);
        intent.putExtra("teamId", bean.getTeamId());
        intent.putExtra("teamName", bean.getTeamName());
        // Request code 2, and a result of 6 from the member screen reloads this list.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        final  ProjectTeamBean projectTeamBean = mProjectTeamAdapter.getItem(position);

        final HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("确定删除该班组吗？");
        // handleMessage ignores the message contents, so any message the dialog sends to this
        // handler starts the delete.
        hintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Uses the position captured when the dialog was opened.
                delWorkStatistics(projectTeamBean.getTeamId(),position);
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());

}
    /**
     * Builds the query by formatting; for example projId 12 and teamId 5 give
     * "…/del_work_statistics?projId=12&teamId=5", sent as a DELETE.
     */
    private void delWorkStatistics(int teamId,final int position) {

        ApiUtils.delete(String.format("%s?%s&%s", "https://server.example/app/workAndSalary/statistics/del_work_statistics", "projId="+projId, "teamId="+teamId, "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String single, String originRes) {
                DialogUtil.getInstance().makeToast(ProjectTeamActivity.this, "删除成功");
                // Only the local row is removed, without reloading from the server.
                mProjectTeamAdapter.remove(position);
                // Result code 6 lets the caller know the team list changed.
                setResult(6);

            }

            @Override
            public void onFailure(String single, String originRes) {
                // The server's raw response is shown as the error text.
                DialogUtil.getInstance().makeToast(ProjectTeamActivity.this, originRes);
            }
        });
    }
}
