/*
 * Shows one team's info and then its attendance record. getTeamInfo requests the info using the
 * query object supplied by the view. On success the parsed TeamInfoBean goes to the view, and then
 * getTeamAttendRecord sends the same view-supplied object to the record endpoint. The loading
 * dialog is shown and dismissed only around the record request.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.TeamAttendRecordBean;
import com.renvovex.com.renvovex.bean.TeamInfoBean;
import com.renvovex.com.renvovex.network.ApiUtils;

/**
 * 班组考勤记录
 */
public class TeamAttendanceRecordPresenter extends BasePresenter<ITeamAttendRecordAction> {

    public TeamAttendanceRecordPresenter(ITeamAttendRecordAction view, Context context) {
        super(view, context);
    }


    @Override
    public void onStart(String url) {
        if (url.equals("https://gc.sitebuild.example/app/worker/teamAttendRecord")) {
            loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://gc.sitebuild.example/app/worker/oneTeamInfo"://班组信息
                TeamInfoBean bean = JSON.parseObject(response, TeamInfoBean.class);
                view.teamInfo(bean);
                // In this chain, the view receives teamInfo before attendRecord.
                getTeamAttendRecord();
                break;

            case "https://gc.sitebuild.example/app/worker/teamAttendRecord"://班组考勤记录
                TeamAttendRecordBean teamAttendRecordBean1 = JSON.parseObject(response, TeamAttendRecordBean.class);
                view.attendRecord(teamAttendRecordBean1);
                break;
        }
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    public void onFinish(String url) {
        if (url.equals("https://gc.sitebuild.example/app/worker/teamAttendRecord")) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取班组信息
     */
    public void getTeamInfo() {
        // The view builds the query, so both requests carry whatever getEntpTeamAttendBean returns
        // at the time of the call.
        ApiUtils.get("https://gc.sitebuild.example/app/worker/oneTeamInfo", view.getEntpTeamAttendBean(), this);
    }

    /**
     * 获取班组考勤统计记录
     */
    public void getTeamAttendRecord() {
        ApiUtils.get("https://gc.sitebuild.example/app/worker/teamAttendRecord", view.getEntpTeamAttendBean(), this);
    }
}
