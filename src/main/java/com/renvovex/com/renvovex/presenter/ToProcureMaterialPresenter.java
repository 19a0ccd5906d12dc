/*
 * Fetches the paged list of materials waiting to be purchased. getListData clears the query, lets
 * the base add its paging values and sends a GET with nothing else. onSuccess parses the body as a
 * bare JSON array of ToProcureMaterialBean and passes it to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ToProcureMaterialBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

/**
 * 待采购材料
 */
public class ToProcureMaterialPresenter extends BaseRefreshLoadPresenter<IAction> {

    public ToProcureMaterialPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        List<ToProcureMaterialBean> list = JSON.parseArray(response, ToProcureMaterialBean.class);
        loadListData(list);
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    protected void getListData() {
        // Cleared so that only the base paging values are sent.
        httpParams.clear();
        super.getListData();
        ApiUtils.get("https://gc.sitebuild.example/app/mtrlPlanNew/waitToSettle/getWaitToPrchList",httpParams,this);
    }
}
