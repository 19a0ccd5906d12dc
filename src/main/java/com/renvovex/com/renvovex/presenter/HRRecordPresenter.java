/*
 * Loads a paged list of work records for the current project, optionally filtered by team and time
 * range, and fetches the project's team list for the view. onSuccess tells the responses apart by
 * URL. Records go to loadListData and teams go to view.callBack. The filters live in public
 * fields, which getListData reads after clearing the shared httpParams.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.RecordWorkBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class HRRecordPresenter extends BaseRefreshLoadPresenter<IHRRecord> {

    public HRRecordPresenter(IHRRecord view, Context context) {
        super(view, context);
    }

    @Override
    protected void getListData() {
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", AppContext.projId);
        // Each filter is sent only when positive; for example, teamId 0 sends no teamId key at
        // all.
        if (teamId > 0) httpParams.put("teamId", teamId);
        if (begin_time > 0) httpParams.put("begin_time", begin_time);
        if (end_time > 0) httpParams.put("end_time", end_time);
        ApiUtils.get("https://api.example/app/workerManage/get_record_work_list", httpParams, this);
    }

    @Override
    public void onSuccess(String url, String obj) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://api.example/app/workerManage/get_record_work_list":
                if (TextUtils.isEmpty(obj)) {
                    loadListData(null);
                    return;
                }
                // Record rows sit under "data"; the team response is instead a bare array.
                JSONArray data1 = (JSONArray) JSON.parseObject(obj).get("data");
                String s = data1.toJSONString();
                List<RecordWorkBean> data2 = JSON.parseArray(s, RecordWorkBean.class);
                loadListData(data2);
                break;
            case "https://api.example/app/workerManage/get_work_and_salary_team_list":
                List<TeamBean> teamBeans = JSON.parseArray(obj, TeamBean.class);
                view.callBack(teamBeans);
                break;
        }
    }

    @Override
    public void onFailure(String url, String obj) {

    }

    /**
     * Filter values read by getListData on each load.
     */
    public long begin_time;
    public long end_time;
    public int teamId;

    public void get_work_and_salary_team_list() {
        // A fresh HttpParams keeps the record-list filters out of the team request.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", AppContext.projId);
        ApiUtils.get("https://api.example/app/workerManage/get_work_and_salary_team_list", httpParams, this);
    }
}
