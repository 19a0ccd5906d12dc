/*
 * Loads the paged list of material plans waiting for approval: each request adds use_type 1 to the
 * base class's parameters, and the response, parsed as a WaitPlanBillBean list, goes to the base
 * loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.WaitPlanBillBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class MainWaitPlanBillPresenter extends BaseRefreshLoadPresenter<IAction> {
    public MainWaitPlanBillPresenter(IAction view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void onSuccess(String url, String result) {
        if (isDetached()) {
            return;
        }
        List<WaitPlanBillBean> list = JSON.parseArray(result, WaitPlanBillBean.class);
        loadListData(list);
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    @Override
    protected void getListData() {
        super.getListData();
        // Added to the same httpParams the base call filled in.
        httpParams.put("use_type", 1);
        ApiUtils.get("https://app.example/app/mtrlPlanNew/plan/getWaitToApprMtrlPlanList", httpParams, this);
    }
}
