/*
 * Loads a paged list of work-statistics detail rows for one team, and on a separate request a
 * single team summary, sending both to the same server. onSuccess routes each response by its
 * request URL. Callers set the public filter fields before triggering a load. getListData rebuilds
 * the shared httpParams from those fields each time, while get_work_statistics_detail builds its
 * own parameters. List rows go to loadListData and the summary goes to view.callBack.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.WorkStatisticsDetail;
import com.renvovex.com.renvovex.bean.WorkStatisticsTeamDetail;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class HRESDPresenter extends BaseRefreshLoadPresenter<IHERSDetail> {

    /**
     * Team whose statistics are requested; it is sent on every list and summary request, even when
     * 0.
     */
    public int proj_team_id;
    /**
     * Time bounds, each sent only when positive, so 0 leaves that side of the range open.
     */
    public long begin_time;
    public long end_time;

    public HRESDPresenter(IHERSDetail view, Context context) {
        super(view, context);
    }

    @Override
    protected void getListData() {
        // Clearing first means a begin_time sent on an earlier query and since reset to 0 is not
        // sent again.
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", Integer.valueOf(AppContext.projId).intValue());
        httpParams.put("proj_team_id", proj_team_id);
        if (begin_time > 0) {
            httpParams.put("begin_time", begin_time);
        }
        if (end_time > 0) {
            httpParams.put("end_time", end_time);
        }

        ApiUtils.get("https://api.example/app/workerManage/statistics/get_work_statistics_detail_list", httpParams, this);
    }

    @Override
    public void onSuccess(String url, String obj) {
        if (isDetached()) {
            return;
        }
        // The case labels must match the request URLs exactly; a response whose URL matches
        // neither case is ignored.
        switch (url) {
            case "https://api.example/app/workerManage/statistics/get_work_statistics_detail_list":
                if (TextUtils.isEmpty(obj)) {
                    loadListData(null);
                    return;
                }
                // The "data" array is turned back into text and handed to Gson. The TypeToken
                // subclass carries the List element type, which a plain class literal cannot.
                JSONArray data1 = (JSONArray) JSON.parseObject(obj).get("data");
                String s = data1.toJSONString();
                List<WorkStatisticsDetail> data2 = GsonUtils.jsonToBean(s, new TypeToken<List<WorkStatisticsDetail>>() {
                });

                loadListData(data2);
                break;
            case "https://api.example/app/workerManage/statistics/get_work_statistics_detail":
                WorkStatisticsTeamDetail bean = JSON.parseObject(obj, WorkStatisticsTeamDetail.class);
                view.callBack(bean);
                break;
        }
    }

    @Override
    public void onFailure(String url, String obj) {

    }

    public void get_work_statistics_detail(){
        // A local HttpParams leaves the shared list parameters untouched.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", AppContext.projId);
        httpParams.put("proj_team_id",proj_team_id);  //班组编号
        ApiUtils.get("https://api.example/app/workerManage/statistics/get_work_statistics_detail",httpParams,this);
    }
}
