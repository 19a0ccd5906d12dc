/*
 * Pages through the material plans of the project held in AppContext.projId, with optional
 * sub-project, planner and plan status filters. The base class's refresh and load cycle calls
 * getListData, and onSuccess pulls the data array from the response object. Any parse error is
 * only printed, so an empty or malformed response leaves the list unchanged.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ProMaterialPlanBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ProMaterialPlanPresenter extends BaseRefreshLoadPresenter<IAction> {

    /**
     * Filters are sent only when not 0; 0 means unfiltered.
     */
    public int subProjId, plan_user_no, plan_status;

    public ProMaterialPlanPresenter(IAction iAction, Context context) {
        super(iAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        // Responses that arrive after the view has gone are dropped.
        if(isDetached()) return;
        try {
            // A missing "data" array throws here or on the next line, and the catch skips
            // loadListData.
            JSONObject jsonObject = JSON.parseObject(response);
            List<ProMaterialPlanBean> list = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(),
                    ProMaterialPlanBean.class);
            loadListData(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    @Override
    protected void getListData() {
        // Cleared before the base params so filters reset to 0 since the last request are not
        // carried over.
        httpParams.clear();
        super.getListData();
        // The project id is always sent, as an int.
        httpParams.put("projId", Integer.valueOf(AppContext.projId).intValue());
        if (subProjId != 0) {
            httpParams.put("subProjId", subProjId);
        }
        if (plan_user_no != 0) {
            httpParams.put("plan_user_no", plan_user_no);
        }
        if (plan_status != 0) {
            httpParams.put("plan_status", plan_status);
        }
        ApiUtils.get("https://api.sitework.example/app/mtrlPlanNew/projMtrl/plan/getMaterialPlanList", httpParams, this);
    }
}
