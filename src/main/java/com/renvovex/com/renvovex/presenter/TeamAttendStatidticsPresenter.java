/*
 * Loads attendance statistics for one team in two chained steps. getTeamInfo stores the team and
 * item project ids in fields and requests the summary. When the summary arrives, onSuccess shows
 * it and calls getTeamList(1), which reuses the stored ids to request the record list. A loading
 * dialog covers only the record request, from onStart to onFinish. The project id is parsed from
 * the text in AppContext.projId on every call.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.KaoqinStatisticsListBean;
import com.renvovex.com.renvovex.bean.TeamKaoqinStatisticsBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 班组考勤统计
 */
public class TeamAttendStatidticsPresenter extends BasePresenter<ITeamAttendStatisticsAction> {

    /**
     * Set only by getTeamInfo, so if getTeamList runs first it sends 0 for both ids.
     */
    private int itemProjId;
    private int itemId;

    public TeamAttendStatidticsPresenter(ITeamAttendStatisticsAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onStart(String url) {
        switch (url) {
            case "https://gc.sitebuild.example/app/worker/teamKaoqinStatisticsAttendRecord"://班组考勤统计记录
                loadingDialog.show();
                break;
        }
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://gc.sitebuild.example/app/worker/teamKaoqinStatistics"://班组考勤统计
                TeamKaoqinStatisticsBean bean = JSON.parseObject(response, TeamKaoqinStatisticsBean.class);
                view.teamInfo(bean);
                // Starts the record request with statistics type 1 once the summary has been
                // shown.
                getTeamList(1);
                break;
            case "https://gc.sitebuild.example/app/worker/teamKaoqinStatisticsAttendRecord"://班组考勤统计记录
                List<KaoqinStatisticsListBean> teamAttendRecordBean1 = JSON.parseArray(response, KaoqinStatisticsListBean.class);
                view.teamList(teamAttendRecordBean1);
                break;
        }
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    public void onFinish(String url) {
        switch (url) {
            case "https://gc.sitebuild.example/app/worker/teamKaoqinStatisticsAttendRecord"://班组考勤统计记录
                // Checked so that a dialog that is already closed is not dismissed again.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                break;
        }
    }

    /**
     * 获取班组统计
     */
    public void getTeamInfo(int itemProjId, int itemId) {
        this.itemId = itemId;
        this.itemProjId = itemProjId;
        try {
            HttpParams params = new HttpParams();
            // If AppContext.projId is not a decimal integer, parsing throws, the exception is
            // printed and no request is sent.
            int projId = Integer.valueOf(AppContext.projId);
            params.put("projId", projId);
            params.put("itemProjId", itemProjId);
            // The stored itemId is sent as teamId.
            params.put("teamId", itemId);
            ApiUtils.get("https://gc.sitebuild.example/app/worker/teamKaoqinStatistics", params, this);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 班组考勤
     */
    public void getTeamList(int statisticsType) {
        try {
            HttpParams params = new HttpParams();
            int projId = Integer.valueOf(AppContext.projId);
            params.put("projId", projId);
            params.put("teamId", itemId);
            params.put("itemProjId", itemProjId);
            // statisticsType is passed through as given; the summary chain uses 1.
            params.put("statisticsType", statisticsType);
            ApiUtils.get("https://gc.sitebuild.example/app/worker/teamKaoqinStatisticsAttendRecord", params, this);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
