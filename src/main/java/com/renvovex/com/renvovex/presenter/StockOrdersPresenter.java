/*
 * Fetches paged material orders. getListData clears the query, lets the base add its paging
 * values, sets use_type to 1 and sends a GET. onSuccess parses the response as a bare JSON array
 * of StockOrdersBean and passes it to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.StockOrdersBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class StockOrdersPresenter extends BaseRefreshLoadPresenter<IAction> {

    public StockOrdersPresenter(IAction view, Context context) {
        super(view, context);
    }


    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        List<StockOrdersBean> stockOrdersBeans = JSON.parseArray(response, StockOrdersBean.class);
        loadListData(stockOrdersBeans);
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    protected void getListData() {
        // Cleared before the base call so that nothing from an earlier request survives.
        httpParams.clear();
        super.getListData();
        httpParams.put("use_type", 1);
        ApiUtils.get("https://gc.sitebuild.example/app/mtrlPlanNew/order/getMaterialNewOrderList", httpParams, this);
    }

}
