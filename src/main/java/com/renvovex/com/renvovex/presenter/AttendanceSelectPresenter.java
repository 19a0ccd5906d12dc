/*
 * Looks up companies, teams and attendance records through one shared query bean. A caller fills
 * mBean, for example through getBean(), and then calls one of the select methods, which sends
 * mBean as the request parameters. onSuccess routes each reply by URL to the matching view method.
 * The loading dialog opens at the start of every request and closes when each one finishes.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.CompanyBean;
import com.renvovex.com.renvovex.bean.EntpTeamAttendBean;
import com.renvovex.com.renvovex.bean.TeamAttendRecordBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class AttendanceSelectPresenter extends BasePresenter<IAttendanceSelectAction> {

    /**
     * One bean is reused as the parameters for all three queries, so a value set for one query is
     * also sent with the others.
     */
    public EntpTeamAttendBean mBean = new EntpTeamAttendBean();

    public AttendanceSelectPresenter(IAttendanceSelectAction view, Context context) {
        super(view, context);

    }

    @Override
    public void onStart(String url) {
        // Shown for every request, with no URL check, and dismissed in onFinish.
        loadingDialog.show();

    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        switch (url) {
            case "https://api.example/app/worker/kaoqinSelectEntpList":
                List<CompanyBean> companyBeans = JSON.parseArray(response, CompanyBean.class);
                view.entpList(companyBeans);
                break;
            case "https://api.example/app/worker/kaoqinSelectTeamList":
                List<EntpTeamAttendBean> entpTeamAttendBeans = JSON.parseArray(response, EntpTeamAttendBean.class);
                view.teamList(entpTeamAttendBeans);
                break;
            case "https://api.example/app/worker/kaoqinSelectAttendRecordList":
                // The record query returns one object, while the company and team queries return
                // arrays.
                TeamAttendRecordBean teamAttendRecordBean = JSON.parseObject(response, TeamAttendRecordBean.class);
                view.attendancRecordList(teamAttendRecordBean);
                break;
        }

    }

    @Override
    public void onFailure(String url, String message) {
    }

    @Override
    public void onFinish(String url) {
        loadingDialog.dismiss();
    }

    /**
     * 查询考勤记录
     */
    public void selectAttendancRecordList() {
        ApiUtils.get("https://api.example/app/worker/kaoqinSelectAttendRecordList", mBean, this);
    }

    /**
     * 查询单位
     */
    public void selectEntpList() {
        ApiUtils.get("https://api.example/app/worker/kaoqinSelectEntpList", mBean, this);
    }

    /**
     * 查询班组
     */
    public void selectTeamList() {
        ApiUtils.get("https://api.example/app/worker/kaoqinSelectTeamList", mBean, this);
    }

    public EntpTeamAttendBean getBean() {
        return mBean;
    }
}
