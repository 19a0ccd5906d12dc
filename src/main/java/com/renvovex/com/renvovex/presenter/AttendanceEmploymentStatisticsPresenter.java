/*
 * Loads one day's team attendance statistics for the current project. getListData sends
 * AppContext.projId and the date in attendTime. onSuccess reads the "data" object as a
 * StatisticsDayVO, gives its list to the base class for paging and passes the whole object to the
 * view for its summary figures.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.StatisticsDayVO;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;

/**
 * 类描述：考勤 班组 用工统计
 */
public class AttendanceEmploymentStatisticsPresenter extends BaseRefreshLoadPresenter<IAttendanceEmployment> {


    public AttendanceEmploymentStatisticsPresenter(IAttendanceEmployment view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        if (TextUtils.isEmpty(response)) {
            // An empty reply is passed on as a null list, so the base class can show its empty
            // state.
            loadListData(null);
            return;
        }
        JSONObject jsonObject = (JSONObject) JSON.parseObject(response).get("data");
        // Converted with Gson through a JSON string, because the fastjson object from "data" is
        // not itself the bean.
        StatisticsDayVO StatisticsDayVO= GsonUtils.jsonToBean(jsonObject.toJSONString(),com.renvovex.com.renvovex.bean.StatisticsDayVO.class);
        loadListData(StatisticsDayVO.getList());
        view.callBack(StatisticsDayVO);
    }

    /**
     * 日期
     */
    public String attendTime;

    /**
     * 获取列表数据
     */
    @Override
    protected void getListData() {
        super.getListData();
        httpParams.put("projId", AppContext.projId);
        httpParams.put("attendTimeStr", attendTime);
        ApiUtils.get("https://api.example/app/workerManage/get_statistice_list_by_date", httpParams, this);
    }

    @Override
    public void onFailure(String url, String message) {
    }
}
