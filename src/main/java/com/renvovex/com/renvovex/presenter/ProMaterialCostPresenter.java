/*
 * Pages through the material cost entries of the project held in AppContext.projId, with optional
 * status, account type and person filters. The base class's refresh and load cycle calls
 * getListData. onSuccess pulls the data array from the response object; any parse error is only
 * printed, so a bad or empty response leaves the list unchanged and loadListData is not called.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ProMaterialCostBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ProMaterialCostPresenter extends BaseRefreshLoadPresenter<IAction> {

    /**
     * Filters are sent only when not 0; 0 means unfiltered.
     */
    public int status, acctType, chargeUserNo;

    public ProMaterialCostPresenter(IAction iAction, Context context) {
        super(iAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        // Responses that arrive after the view has gone are dropped.
        if(isDetached()) return;
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            // If "data" is missing, toJSONString throws, and the catch below skips loadListData.
            List<ProMaterialCostBean> list = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(),
                    ProMaterialCostBean.class);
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
        if (status != 0) {
            httpParams.put("status", status);
        }
        if (acctType != 0) {
            httpParams.put("acctType", acctType);
        }
        if (chargeUserNo != 0) {
            httpParams.put("chargeUserNo", chargeUserNo);
        }
        // Each page is sent to the same URL with the current filters.
        ApiUtils.get("https://api.sitework.example/app/mtrlPlanNew/projMtrl/cost/getMaterialCostList", httpParams, this);
    }
}
