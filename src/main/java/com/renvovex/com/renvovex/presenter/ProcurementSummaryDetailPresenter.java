/*
 * Loads one procurement summary by id. The "data" object of the response is parsed once: the whole
 * bean goes to the host activity's setTopData for the header, and its lists become the rows of the
 * paged list. Parse or cast errors are only printed.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ProcurementSummaryDetailBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.ProcurementSummaryDetailActivity;

public class ProcurementSummaryDetailPresenter extends BaseRefreshLoadPresenter<IAction> {

    /**
     * Summary entry to show; set it before the first load.
     */
    public int id;

    public ProcurementSummaryDetailPresenter(IAction iAction, Context context) {
        super(iAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        // Responses that arrive after the view has gone are dropped.
        if (isDetached()) return;
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            // mContext has to be a ProcurementSummaryDetailActivity; any other context throws on
            // the cast, and the catch skips loadListData.
            ProcurementSummaryDetailBean bean = JSON.parseObject(jsonObject.getJSONObject("data").toJSONString(),
                    ProcurementSummaryDetailBean.class);
            ((ProcurementSummaryDetailActivity) mContext).setTopData(bean);
            loadListData(bean.getLists());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    @Override
    protected void getListData() {
        super.getListData();
        // The id is added after the base class's parameters on each page request.
        httpParams.put("id", id);
        ApiUtils.get("https://api.sitework.example/app/mtrlPlanNew/kanban/caiGouHuiZong/getCaiGouHuiZongDetailList",
                httpParams, this);
    }
}
