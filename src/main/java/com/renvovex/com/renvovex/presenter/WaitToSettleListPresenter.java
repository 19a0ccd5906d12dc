/*
 * Builds the filtered request for the list of items waiting to be settled, leaving paging and list
 * updates to BaseRefreshLoadPresenter. Callers assign the public filter fields directly before a
 * refresh or load. getListData then turns them into query parameters, and onSuccess passes the
 * response's data array to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.WaitToSettleBean;
import com.renvovex.com.renvovex.network.ApiUtils;

/**
 * 待结算列表Presenter
 */
public class WaitToSettleListPresenter extends BaseRefreshLoadPresenter<IAction> {

    public int projId;
    public String keywords;
    public String source_type_str;
    public int status;
    public int plan_user_no;
    public int prch_user_no;

    public WaitToSettleListPresenter(IAction iAction, Context mContext) {
        super(iAction, mContext);
    }

    @Override
    public void onSuccess(String tag, String response) {
        // A response without a parsable data array is caught and printed, so loadListData is not
        // called and the list stays as it was.
        if (isDetached()) return;
        try {
            loadListData(
                    JSON.parseArray(JSON.parseObject(response).getJSONArray("data").toJSONString(), WaitToSettleBean.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String tag, String response) {

    }

    @Override
    protected void getListData() {
        // Clearing first drops filters from the previous request; the base call then adds its own
        // parameters before the filters are added.
        httpParams.clear();
        super.getListData();
        // projId is always sent, even when 0, while the other numbers are sent only when nonzero.
        httpParams.put("projId",projId);
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(source_type_str)) {
            httpParams.put("source_type_str", source_type_str);
        }
        if (status != 0) {
            httpParams.put("status", status);
        }
        if (plan_user_no != 0) {
            httpParams.put("plan_user_no", plan_user_no);
        }
        if (prch_user_no != 0) {
            httpParams.put("prch_user_no", prch_user_no);
        }

        ApiUtils.get("https://app-server.example/app/mtrlPlanNew/kanban/mtrlManage/getWaitToSettleList", httpParams, this);
    }

}
