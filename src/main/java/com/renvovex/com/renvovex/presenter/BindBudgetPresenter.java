/*
 * Loads the budget materials of one project and sub-project for binding. getListData always sends
 * projId and subProjId, even when they are zero. onSuccess turns the reply's "data" array into
 * BindBudgetBean rows for the base class.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.BindBudgetBean;
import com.renvovex.com.renvovex.network.ApiUtils;

/**
 * 类描述：绑定预算
 */
public class BindBudgetPresenter extends BaseRefreshLoadPresenter<IAction> {


    public BindBudgetPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        // The rows sit in a "data" array and are re-serialised so fastjson can bind them to
        // BindBudgetBean.
        JSONArray jsonArray = JSON.parseObject(response).getJSONArray("data");
        response = jsonArray.toJSONString();
        loadListData(JSONArray.parseArray(response, BindBudgetBean.class));
    }

    /**
     * 获取列表数据
     */
    @Override
    protected void getListData() {
        // Cleared before the base class adds its own parameters, so nothing from an earlier
        // request stays behind.
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", projId);
        httpParams.put("subProjId", subProjId);
        ApiUtils.get("https://api.example/app/mtrlPlanNew/getYusuanMtrlList2", httpParams, this);
    }


    public int projId;

    public int subProjId;

    @Override
    public void onFailure(String url, String message) {
    }
}
