/*
 * Loads the borrow and return detail list for a project, with optional team, keyword and sort
 * filters. getListData always sends projId and sends each filter only when it is set. onSuccess
 * turns the "data" array into BorrowReturnBean rows for the base class.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.BorrowReturnBean;
import com.renvovex.com.renvovex.network.ApiUtils;

public class BorrowReturnListPresent extends BaseRefreshLoadPresenter<IAction> {
    public BorrowReturnListPresent(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        try {

            JSONObject jsonObject=JSON.parseObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            response = jsonArray.toJSONString();
            loadListData(JSONArray.parseArray(response, BorrowReturnBean.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 物料名称排序
     */
    public int mtrlName_sort=0;

    /**
     * 班组ID,单独查询某一班组
     */
    public int teamId;

    /**
     * 项目ID
     */
    public int projId;

    /**
     * 关键字,模糊查询
     */
    public String keywords;

    /**
     * 获取列表数据
     */
    @Override
    protected void getListData() {
        // Cleared first so that a filter reset to zero or empty is not still sent from an earlier
        // request.
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", projId);
        // Zero means "no sort"; any other value is sent as it is, for example mtrlName_sort=1.
        if (mtrlName_sort!=0)
        httpParams.put("mtrlName_sort", mtrlName_sort);
        if (teamId != 0)
            httpParams.put("teamId", teamId);
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);
        ApiUtils.get("https://api.example/app/mtrlStockNew/jieyong/getJieYongMingXiList", httpParams, this);
    }

    @Override
    public void onFailure(String url, String message) {
    }

}
