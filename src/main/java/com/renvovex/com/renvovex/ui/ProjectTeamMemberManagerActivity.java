/*
 * Manages who belongs to a project team. An anonymous BaseRefreshLoadPresenter loads the list page
 * by page: it adds projId to its params and sends a GET to Urls.GETPROJECTUSERLIST.
 * RefreshLoadView sends refresh and load-more to it, and the IAction methods let it reach the
 * adapter. Add opens NonProjectMemberActivity for a result. Remove gathers the checked rows, asks
 * for confirmation and POSTs their ids to Urls.REMOVEPROJECTUSER. Either change, whether result 6
 * from the picker or a successful removal, sets result 6 here and reloads from the start.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectTeamMemberManageAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ProjectTeamMemberBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.renvovex.com.renvovex.widgets.Urls;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 项目人员管理：项目班组人员列表，可添加非项目人员、把勾选人员移出项目；有变动时返回结果 6
 */
public class ProjectTeamMemberManagerActivity extends BaseActivity implements IAction, View.OnClickListener {

    private RefreshLoadView refreshLoadView;
    private ProjectTeamMemberManageAdapter adapter;
    /**
     * Created in onInitPresenters, which must run before initView, since initView passes the
     * presenter to the view and calls initData.
     */
    private BaseRefreshLoadPresenter<IAction> presenter;
    /**
     * 0 when the "projId" extra is missing. It is used for the list, the picker and the removal
     * alike.
     */
    private int projId;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_team_member_manager_activity;
    }

    @Override
    protected void onInitPresenters() {
        presenter = new BaseRefreshLoadPresenter<IAction>(this, this) {
            @Override
            protected void getListData() {
                // projId is put after super.getListData, so it joins whatever the base method
                // placed in httpParams. The presenter itself is the response callback.
                super.getListData();
                httpParams.put("projId", projId);
                ApiUtils.get(Urls.GETPROJECTUSERLIST, httpParams, this);
            }

            @Override
            public void onSuccess(String url, String data) {
                if (isDetached()) return;
                loadListData(JSON.parseArray(data, ProjectTeamMemberBean.class));
            }

            // Failures are not shown to the user.
            @Override
            public void onFailure(String url, String msg) {
            }
        };
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("projName"));
        // The three buttons share this activity as their listener, and onClick tells them apart by
        // id.
        int[] ids = {R.id.rl_back, R.id.add, R.id.remove};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        refreshLoadView = findViewById(R.id.refreshLoadView);
        adapter = new ProjectTeamMemberManageAdapter();
        refreshLoadView.setAdapter(adapter);
        refreshLoadView.setRefreshLoadListener(presenter);
        presenter.initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.add:
                Intent intent = new Intent(this, NonProjectMemberActivity.class);
                intent.putExtra("projId", projId);
                // The request code 1 is not checked when the result comes back. Any result of 6
                // triggers a reload.
                startActivityForResult(intent, 1);
                break;
            case R.id.remove:
                // ids is final so the dialog's handler can still use it after onClick returns. It
                // holds the id of every row whose checked flag is set.
                final List<Integer> ids = new ArrayList<>();
                for (ProjectTeamMemberBean bean : adapter.getData()) {
                    if (bean.checked) ids.add(bean.getId());
                }
                // Nothing is sent when no row is ticked; a toast asks the user to choose someone.
                if (ids.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择人员");
                    return;
                }
                HintDialog hintDialog = new HintDialog();
                // e.g. three ticked rows give "确定将选中的3人移出项目吗？".
                hintDialog.setMessage("确定将选中的" + ids.size() + "人移出项目吗？");
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // handleMessage ignores the message's content, so any message the dialog
                        // sends starts the removal.
                        remove(ids);
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }
    }

    private void remove(List<Integer> ids) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("ids", ids);
        ApiUtils.post(Urls.REMOVEPROJECTUSER, map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // Result 6 tells the caller that membership changed, and initData reloads the list
                // so the removed members disappear.
                setResult(6);
                presenter.initData();
            }

            @Override
            public void onFailure(String url, String msg) {
                // On failure the list and the ticks stay as they were, so the user can try again.
                DialogUtil.getInstance().makeToast(ProjectTeamMemberManagerActivity.this, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 from NonProjectMemberActivity means members were added: it is passed up and the
        // list reloads. Any other result, including a cancelled picker, changes nothing.
        if (resultCode == 6) {
            setResult(6);
            presenter.initData();
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void emptyPage() {
        // The empty layout is inflated against the inner recyclerView and is shown by the adapter
        // when the presenter finds no members.
        adapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }

    @Override
    public void refreshLoadComplete() {
        // Stops the refresh or load-more indicator after the presenter has handled a response.
        refreshLoadView.refreshLoadComplete();
    }
}
