/*
 * Shows a project's teams from one GET request with no paging. Tapping a row opens the team's QR
 * code screen, and a child click deletes the team after confirmation. The header's "add" action
 * opens ChooseProjectTeamActivity. A returned result code 6 reloads the list and passes 6 on to
 * this screen's caller. Deleting sends the same request as ProjectTeamActivity, then removes the
 * row locally and sets result 6. projId and projNameStr from the intent are the only state shared
 * by these requests and screens.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.renvovex.com.renvovex.adapter.ProjectTeamListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectTeam;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 *项目班组列表
 */
public class ProjectTeamListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projName)
    TextView projName;

    ProjectTeamListAdapter mProjectTeamListAdapter;
    /**
     * From the "projId" extra, 0 if absent, and used in both the list and delete requests.
     */
    int projId;

    /**
     * Shown under the title and forwarded to the QR code screen, and it is null if the extra is
     * missing.
     */
    String projNameStr;


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        projNameStr = intent.getStringExtra("projName");

    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("项目班组");
        setTvDetail();
        projName.setText(projNameStr);
        mProjectTeamListAdapter=new ProjectTeamListAdapter();
        recycleView.setAdapter(mProjectTeamListAdapter);
        mProjectTeamListAdapter.setOnItemClickListener(this);
        mProjectTeamListAdapter.setOnItemChildClickListener(this);
        NoMoreUtils.isShowNoMore(this, recycleView);
        getProjectTeamList();


    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first or the icon would have no size. The drawable is passed in the first position, which
     * places it left of the "添加" text.
     */
    private void setTvDetail() {
        tvDetail.setText("添加");

        Drawable topDrawable = getResources().getDrawable(R.mipmap.ic_add_files);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        // The gap between icon and text comes from DeviceUtils.dip2Px(this, 4).
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this,4));
        tvDetail.setCompoundDrawables(topDrawable, null, null,null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_team_list_activity;

    }

    @OnClick({R.id.rl_back, R.id.tv_detail})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                Intent intent=new Intent(this, ChooseProjectTeamActivity.class);
                intent.putExtra("projId", projId);
                // Request code 1, but onActivityResult acts on result code 6 whatever the request
                // code.
                startActivityForResult(intent, 1);
                break;
        }
    }


    private void getProjectTeamList() {
        HttpParams httpParams = new HttpParams();
        // Teams are loaded for this projId only.
        httpParams.put("projId",projId);

        ApiUtils.get("https://server.example/app/workAndSalary/laborManage/getProjectTeamList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String single, String originRes) {
                // Skips the update when the response comes after the activity is destroyed.
                if(isDestroyed()){
                    return;
                }
             // The raw response body is parsed as a JSON array of teams.
             List<ProjectTeam>datas= JSON.parseArray(originRes,ProjectTeam.class);
                mProjectTeamListAdapter.setNewData(datas);
                // The null check covers a parse that yields no list as well as an empty one, and
                // in both cases the no-data layout is shown inside recycleView.
                if(datas==null||datas.isEmpty()){
                    mProjectTeamListAdapter.setEmptyView(R.layout.no_datas94, recycleView);
                }
            }

            @Override
            public void onFailure(String single, String originRes) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter's items are ProjectTeam objects, so the cast holds for rows it created.
        ProjectTeam projectTeam= (ProjectTeam) adapter.getItem(position);

        Intent intent=new Intent(this,ProjectTeamQrCodeActivity.class);
        intent.putExtra("teamName", projectTeam.getTeamName());
        intent.putExtra("qrCodePath", projectTeam.getQrCodePath());
        intent.putExtra("projName", projNameStr);

       // Opened without a request code, so returning from the QR screen never triggers a reload.
       startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        final  ProjectTeam projectTeam = (ProjectTeam) adapter.getItem(position);

        final HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("确定删除该班组吗？");

        // The handler does not look at msg, so any message from the dialog deletes the row chosen
        // when it opened.
        hintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                delWorkStatistics(projectTeam.getTeamId(),position);
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());

    }
    /**
     * For example projId 12 and teamId 5 give "…/del_work_statistics?projId=12&teamId=5", sent as
     * a DELETE.
     */
    private void delWorkStatistics(int teamId,final int position) {

        ApiUtils.delete(String.format("%s?%s&%s", "https://server.example/app/workAndSalary/statistics/del_work_statistics", "projId="+projId, "teamId="+teamId, "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String single, String originRes) {
                DialogUtil.getInstance().makeToast(ProjectTeamListActivity.this, "删除成功");
                // Removes the row by its stored position without refetching the list.
                mProjectTeamListAdapter.remove(position);
                setResult(6);

            }

            @Override
            public void onFailure(String single, String originRes) {
                // The server's raw response text is shown as the failure toast.
                DialogUtil.getInstance().makeToast(ProjectTeamListActivity.this, originRes);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            // Passed up before reloading so the caller also sees that the teams changed.
            setResult(6);
            getProjectTeamList();
        }

    }
}
