/*
 * Pages through staff attendance records for a time string, with optional team, b_entp and keyword
 * filters. The base class's refresh and load cycle calls getListData. onSuccess takes the total
 * and the data array from the wrapping response object and passes the rows to loadListData for the
 * current page.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.PersonnelAttendanceBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonnelAttendancePresenter extends BaseRefreshLoadPresenter<IPersonnelAttendanceAction> {

    /**
     * time_str is always put in the request; keywords only when not empty.
     */
    public String time_str, keywords;
    /**
     * A value of 0 means no filter, and the parameter is left out.
     */
    public int teamId, b_entp;

    public PersonnelAttendancePresenter(IPersonnelAttendanceAction iAction, Context context) {
        super(iAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        // Responses that arrive after the view has gone are dropped.
        if(isDetached()) return;
        // An empty body leaves the total as is and loads an empty page.
        if (!TextUtils.isEmpty(response)) {
            JSONObject jsonObject = JSON.parseObject(response);
            int total = jsonObject.getIntValue("total");
            view.total(total);
            List<PersonnelAttendanceBean> list = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(),
                    PersonnelAttendanceBean.class);
            loadListData(list);
        } else {
            // A non-null empty list is passed, so the adapter gets an empty page rather than null.
            loadListData(new ArrayList<PersonnelAttendanceBean>());
        }
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    @Override
    protected void getListData() {
        // Cleared before the base params so a filter reset to 0 or empty since the last request is
        // not sent again.
        httpParams.clear();
        super.getListData();
        httpParams.put("time_str", time_str);
        if (teamId != 0) {
            httpParams.put("teamId", teamId);
        }
        if (b_entp != 0) {
            httpParams.put("b_entp", b_entp);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        ApiUtils.get("https://api.sitework.example/app/sceneNew/attend/getKaoqinAttendRecord2List", httpParams, this);
    }
}
