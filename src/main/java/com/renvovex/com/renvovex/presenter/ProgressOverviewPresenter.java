/*
 * Pages through schedule progress overview rows. No filters are added beyond what the base class's
 * getListData puts in. onSuccess reads the data array from the response object; an empty body
 * passes null to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ProgressOverviewBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ProgressOverviewPresenter extends BaseRefreshLoadPresenter<IAction> {

    public ProgressOverviewPresenter(IAction iAction, Context context) {
        super(iAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        // Responses that arrive after the view has gone are dropped.
        if(isDetached()) return;
        // Stays null for an empty body, which loadListData receives as is.
        List<ProgressOverviewBean> list = null;
        if(!TextUtils.isEmpty(response)) {
            JSONObject jsonObject = JSON.parseObject(response);
            // A non-empty body without a "data" array throws here, and no try catches it in this
            // method.
            list = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(),
                    ProgressOverviewBean.class);
        }
        loadListData(list);
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    @Override
    protected void getListData() {
        // Cleared so the request carries only the base class's parameters.
        httpParams.clear();
        super.getListData();
        ApiUtils.get("https://api.sitework.example/app/schedule/view/getJinduViewList", httpParams, this);
    }
}
