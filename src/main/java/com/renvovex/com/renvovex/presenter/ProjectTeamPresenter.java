/*
 * Requests the teams of the project in projId and passes the parsed ProjectTeamBean list to
 * loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ProjectTeamBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ProjectTeamPresenter extends BaseRefreshLoadPresenter<IAction> {

//	项目编号
    public int projId;

    public ProjectTeamPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String responseStr) {
        if (isDetached())
            return;
        // The whole response body is parsed as a JSON array, with no envelope object.
        List<ProjectTeamBean> list = JSON.parseArray(responseStr, ProjectTeamBean.class);
        loadListData(list);
    }

    @Override
    public void onFailure(String url, String error) {}

    @Override
    protected void getListData() {
        httpParams.clear();
        super.getListData();
        // projId is sent even while it is still 0; no zero check applies here.
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.example/app/workAndSalary/project/getProjectTeamList", httpParams, this);
    }
}
