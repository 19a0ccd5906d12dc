/*
 * Pages settlement detail rows for settle_id in projId. getListData adds both ids to the base
 * parameters and requests the list. onSuccess hands the reply's data object to view.callBack, then
 * parses its lists array into SettleDetailXList items for loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.SettleDetailXList;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class SettlePresenter extends BaseRefreshLoadPresenter<SettleListAction> {

    public int projId;
    public int settle_id;

    public SettlePresenter(SettleListAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String body) {
        if (isDetached())
            return;
        // Any parse error, such as missing data or lists, is caught and printed, and loadListData
        // is not called for that reply.
        try {
            JSONObject jsonObject= JSON.parseObject(body).getJSONObject("data");
            // callBack runs before the rows are parsed, so the view gets the data object even when
            // lists cannot be read.
            view.callBack(jsonObject);
            List<SettleDetailXList> dataBeans = JSON.parseArray(jsonObject.getJSONArray("lists").toJSONString(), SettleDetailXList.class);
            loadListData(dataBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String url, String body) {
    }

    @Override
    protected void getListData() {
        super.getListData();
        httpParams.put("settle_id", settle_id);
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.sample.example/app/settleNew/settle/getSettleMingxilList", httpParams, this);
    }
}
