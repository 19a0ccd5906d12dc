/*
 * Loads attendance records for one project and date and reports the server's total count to the
 * view, along with the page of PersonnelAttendanceBean items. getListData always sends the date
 * and the project id, and adds the team, attendance flag, sign method and keyword filters only
 * when they are set. onSuccess reads total from the top level and then converts the data array.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.PersonnelAttendanceBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ProjectWorkerAttendancePresenter extends BaseRefreshLoadPresenter<IPersonnelAttendanceAction> {

//	日期
    public String time_str;
//	项目编号
    public int projId;
//	施工班组编号
    public int teamId;
//	是否考勤
    public int b_kaoqin;
//	考勤方式
    public int signId;
//	关键字
    public String keywords;

    public ProjectWorkerAttendancePresenter(IPersonnelAttendanceAction view, Context context) {
        super( view, context );
    }

    @Override
    public void onSuccess(String url, String responseStr) {
        if (isDetached())
            return;
        // An empty body is ignored, so neither the total nor the list changes.
        if (!TextUtils.isEmpty(responseStr)) {
            JSONObject object = JSON.parseObject(responseStr);
            // getIntValue yields 0 when total is absent, so the view then receives 0.
            int total = object.getIntValue("total");
            view.total(total);
            JSONArray array = object.getJSONArray("data");
            String list = array.toJSONString();
            List<PersonnelAttendanceBean> listBeans = JSON.parseArray(list, PersonnelAttendanceBean.class);
            loadListData(listBeans);
        }
    }

    @Override
    public void onFailure(String url, String error) {}

    @Override
    protected void getListData() {
        httpParams.clear();
        super.getListData();
        // Unlike the filters below, time_str and projId are put even when they are null or 0.
        httpParams.put("time_str", time_str);
        httpParams.put("projId", projId);
        if (teamId != 0)
            httpParams.put("teamId", teamId);
        if (b_kaoqin != 0)
            httpParams.put("b_kaoqin", b_kaoqin);
        if (signId != 0)
            httpParams.put("signId", signId);
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);
        ApiUtils.get("https://api.example/app/sceneNew/attend/getProjectKaoqinAttendRecord2List", httpParams, this);
    }
}
