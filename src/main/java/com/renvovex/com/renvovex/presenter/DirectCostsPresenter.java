/*
 * Fetches data for the direct-cost request screens: the sub-projects of a project, its finance
 * details, the detail of one request, and the remaining amount. Results are not handed to a view
 * but posted on the default EventBus, so subscribers receive them by event type:
 * SubProjectsBean[], FinanceBean[], DircetCoseDetailsBean or String. Every request shows the
 * loading dialog in onStart and hides it in onFinish; failures post nothing.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.bean.DircetCoseDetailsBean;
import com.renvovex.com.renvovex.bean.FinanceBean;
import com.renvovex.com.renvovex.bean.SubProjectsBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DirectCostsPresenter extends APersenter {
    public DirectCostsPresenter(Context context) {
        super(context);
    }

    @Override
    public void onStart(String url) {
        // Runs for every request this presenter starts, whatever the URL; onFinish dismisses the
        // dialog the same way.
        loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String data) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://api.sitework.example/app/createPlan/getSubProjects"://查询分部工程
                List<SubProjectsBean> subProjectsList = JSON.parseArray(data, SubProjectsBean.class);
                // Lists are posted as arrays because EventBus delivers by runtime class, and
                // List<SubProjectsBean> and List<FinanceBean> would share one class. A null parse
                // result becomes an empty array, so subscribers still receive an event.
                SubProjectsBean[] subProjectsBeans = subProjectsList == null ? new SubProjectsBean[0] : subProjectsList.toArray(new SubProjectsBean[0]);
                EventBus.getDefault().post(subProjectsBeans);
                break;
            case "https://api.sitework.example/app/moneyApply/getFinanceDirectList"://获取请款明细
                List<FinanceBean> financeList = JSON.parseArray(data, FinanceBean.class);
                FinanceBean[] financeBeans = financeList == null ? new FinanceBean[0] : financeList.toArray(new FinanceBean[0]);
                EventBus.getDefault().post(financeBeans);
                break;
            case "https://api.sitework.example/app/bill/applyDetail"://申请单详情
                // The detail reply is a single JSON object, parsed with Gson into a
                // DircetCoseDetailsBean.
                DircetCoseDetailsBean dircetCoseDetailsBean = GsonUtils.jsonToBean(data, DircetCoseDetailsBean.class);
                EventBus.getDefault().post(dircetCoseDetailsBean);
                break;
            case "https://api.sitework.example/app/moneyApply/getMySurplusMoney"://获取剩余金额
                // The remaining amount is posted as the raw String body, so any subscriber to
                // String events receives it. An empty body posts nothing.
                if (!TextUtils.isEmpty(data)) {
                    EventBus.getDefault().post(data);
                }
                break;
        }

    }

    @Override
    public void onFailure(String url, String data) {

    }

    @Override
    public void onFinish(String url) {
        loadingDialog.dismiss();
    }

    /**
     * 查询分部工程
     */
    public void getSubProjects(int projId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.sitework.example/app/createPlan/getSubProjects", httpParams, this);
    }

    /**
     * 查询请款明细
     */
    public void getFinanceDirectList(int projId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.sitework.example/app/moneyApply/getFinanceDirectList", httpParams, this);
    }

    /**
     * 查询详情
     */
    public void getCostDetails(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        ApiUtils.get("https://api.sitework.example/app/bill/applyDetail", httpParams, this);
    }

    /**
     * 获取剩余金额
     */
    public void getSurplusMoney(int projId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.sitework.example/app/moneyApply/getMySurplusMoney", httpParams, this);
    }
}
