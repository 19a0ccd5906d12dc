/*
 * Loads paged cost entries that are still waiting to be applied for a project, and hands them to
 * the inherited list handling. The response body is a bare JSON array of CostsToSubmitBean.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.CostsToSubmitBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class CostsToSubmitPresent extends BaseRefreshLoadPresenter<IAction> {

    public int projId;//项目ID

    public CostsToSubmitPresent(IAction view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void onSuccess(String url, String data) {
        if (isDetached()) {
            return;
        }

        List<CostsToSubmitBean> costsToSubmitBeans = JSON.parseArray(data, CostsToSubmitBean.class);

        // pageNo is the inherited page counter. When it equals 2, the parsed page is thrown away
        // and loadListData receives null.
        if (pageNo == 2) {//加载更多时不再追加数据
            costsToSubmitBeans = null;
        }
        loadListData(costsToSubmitBeans);

    }

    @Override
    public void onFailure(String url, String data) {

    }

    @Override
    protected void getListData() {
        super.getListData();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.sitework.example/app/mtrlPlanNew/cost/getWaitToApplyCostList", httpParams, this);
    }
}
