/*
 * Pages through attendance by project for a time string, with optional type and keyword filters.
 * The base class's refresh and load cycle calls getListData. The endpoint returns a bare array,
 * which onSuccess passes straight to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ProjectAttendanceBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ProjectAttendancePresenter extends BaseRefreshLoadPresenter<IAction> {

    /**
     * time_str is sent under the name attend_str; keywords only when not empty.
     */
    public String time_str, keywords;
    /**
     * Sent only when not 0; 0 means all types.
     */
    public int typeId;

    public ProjectAttendancePresenter(IAction iAction, Context context) {
        super(iAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        // Responses that arrive after the view has gone are dropped.
        if(isDetached()) return;
        // Unlike the wrapped list responses used elsewhere, this endpoint returns the rows as a
        // bare array with no total.
        List<ProjectAttendanceBean> list = JSON.parseArray(response, ProjectAttendanceBean.class);
        loadListData(list);
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    @Override
    protected void getListData() {
        // Cleared before the base params so filters reset since the last request are not sent.
        httpParams.clear();
        super.getListData();
        httpParams.put("attend_str", time_str);
        if (typeId != 0) {
            httpParams.put("typeId", typeId);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        ApiUtils.get("https://api.sitework.example/app/sceneNew/record/getAttendProjectList", httpParams, this);
    }
}
