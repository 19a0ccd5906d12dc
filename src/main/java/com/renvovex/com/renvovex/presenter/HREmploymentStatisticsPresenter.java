/*
 * Loads a paged list of work-statistics rows for the current project, optionally narrowed to one
 * sharing company and a time range. It also fetches the list of sharing companies separately. Both
 * requests use the inherited httpParams and have this presenter as callback, and onSuccess tells
 * them apart by URL. The company list is delivered through view.callBack, while list rows go to
 * loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ShareEntpBean;
import com.renvovex.com.renvovex.bean.WorkStatisticsBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class HREmploymentStatisticsPresenter extends BaseRefreshLoadPresenter<IHREmploymentStatistics> {

    /**
     * Company filter; only a positive value is sent, so 0 sends no shareCompanyNo key.
     */
    public int shareCompanyNo;
    /**
     * Time bounds, each sent only when positive.
     */
    public long begin_time;
    public long end_time;

    public HREmploymentStatisticsPresenter(IHREmploymentStatistics view, Context context) {
        super(view, context);
    }

    @Override
    protected void getListData() {
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", Integer.valueOf(AppContext.projId).intValue());
        if (shareCompanyNo > 0) {
            httpParams.put("shareCompanyNo", shareCompanyNo);
        }
        if (begin_time > 0)
            httpParams.put("begin_time", begin_time);
        if (end_time > 0)
            httpParams.put("end_time", end_time);
        ApiUtils.get("https://api.example/app/workerManage/statistics/get_work_statistics_list", httpParams, this);
    }

    @Override
    public void onStart(String url) {
        // Only the company-list request shows the loading dialog; list loads do not.
        if ("https://api.example/app/workerManage/statistics/get_share_entp_list".equals(url))
            loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String obj) {
        // Any exception thrown while parsing is only printed, so in that case neither loadListData
        // nor view.callBack runs for the response.
        try {
            if (isDetached()) {
                return;
            }
            switch (url) {
                case "https://api.example/app/workerManage/statistics/get_work_statistics_list":
                    if (TextUtils.isEmpty(obj)) {
                        loadListData(null);
                        return;
                    }
                    JSONArray data1 = (JSONArray) JSON.parseObject(obj).get("data");
                    String s = data1.toJSONString();
                    List<WorkStatisticsBean> data2 = JSON.parseArray(s, WorkStatisticsBean.class);
                    loadListData(data2);
                    break;
                case "https://api.example/app/workerManage/statistics/get_share_entp_list":
                    // This response is parsed as a bare array, unlike the list response, which
                    // wraps its rows in a "data" field.
                    List<ShareEntpBean> shareEnsp = JSON.parseArray(obj, ShareEntpBean.class);
                    view.callBack(shareEnsp);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String url, String obj) {

    }

    public void getShareEntpList() {
        httpParams.put("projId", AppContext.projId);
        ApiUtils.get("https://api.example/app/workerManage/statistics/get_share_entp_list", httpParams, this);
    }
}
