/*
 * Loads seven finance statistics for a dashboard. getData builds one shared parameter set from
 * year and projIds and fires all seven requests at once. onSuccess routes each response to its own
 * view method by request URL. The responses can arrive in any order, and each one is handled on
 * its own. The individual get methods read the httpParams field, so getData must run once before
 * any of them is called alone; otherwise they pass null as their parameters.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.FinancialBean1;
import com.renvovex.com.renvovex.bean.FinancialBean2;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class FinancialCenterPresenter extends BasePresenter<IFinancialCenterAction> {
    /**
     * Year filter; it is always sent, as 0 if it was never set.
     */
    public int year;
    /**
     * Project id filter; it is left out of the request when null or empty.
     */
    public String projIds;
    /**
     * Rebuilt on every getData call and shared by six of the seven requests.
     */
    HttpParams httpParams;

    public FinancialCenterPresenter(IFinancialCenterAction view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void onSuccess(String url, String t) {
        if (isDetached()) return;

        switch (url) {
            case "https://api.example/app/financeCenter/zj/get_zj_statistics":
                // The first statistic is parsed as one JSON object. The rest arrive as arrays:
                // three become FinancialBean1 lists and three become FinancialBean2 lists.
                JSONObject jsonObject = JSON.parseObject(t);
                view.get_zj_statistics(jsonObject);
                break;
            case "https://api.example/app/financeCenter/cz/get_cz_statistics":
                List<FinancialBean1> czList = JSON.parseArray(t, FinancialBean1.class);
                view.get_cz_statistics(czList);
                break;
            case "https://api.example/app/financeCenter/lr/get_lr_statistics":
                List<FinancialBean1> lrList = JSON.parseArray(t, FinancialBean1.class);
                view.get_lr_statistics(lrList);
                break;
            case "https://api.example/app/financeCenter/sz/get_sz_statistics":
                List<FinancialBean1> szList = JSON.parseArray(t, FinancialBean1.class);
                view.get_sz_statistics(szList);
                break;
            case "https://api.example/app/financeCenter/ysyyf/get_ysyyf_statistics":
                List<FinancialBean2> list2 = JSON.parseArray(t, FinancialBean2.class);
                view.get_ysyyf_statistics(list2);
                break;
            case "https://api.example/app/financeCenter/yszl/get_yszl_statistics":
                List<FinancialBean2> list3 = JSON.parseArray(t, FinancialBean2.class);
                view.get_yszl_statistics(list3);
                break;
            case "https://api.example/app/financeCenter/dwccz/get_dwccz_statistics":
                List<FinancialBean2> list4 = JSON.parseArray(t, FinancialBean2.class);
                view.get_dwccz_statistics(list4);
                break;
        }
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    public void getData() {
        // A new object is built each time, so a projIds value cleared since the last call is not
        // sent again.
        httpParams = new HttpParams();
        if (!TextUtils.isEmpty(projIds))
            httpParams.put("projIds", projIds);
        httpParams.put("year_value", year);
        get_zj_statistics();
        get_cz_statistics();
        get_lr_statistics();
        get_sz_statistics();
        get_ysyyf_statistics();
        get_yszl_statistics();
        get_dwccz_statistics();
    }

    public void get_zj_statistics() {
        // Passes null, so this request carries neither the year nor projIds.
        ApiUtils.get("https://api.example/app/financeCenter/zj/get_zj_statistics", null, this);
    }

    public void get_cz_statistics() {
        ApiUtils.get("https://api.example/app/financeCenter/cz/get_cz_statistics", httpParams, this);
    }

    public void get_lr_statistics() {
        ApiUtils.get("https://api.example/app/financeCenter/lr/get_lr_statistics", httpParams, this);
    }

    public void get_sz_statistics() {
        ApiUtils.get("https://api.example/app/financeCenter/sz/get_sz_statistics", httpParams, this);
    }

    public void get_ysyyf_statistics() {
        ApiUtils.get("https://api.example/app/financeCenter/ysyyf/get_ysyyf_statistics", httpParams, this);
    }

    public void get_yszl_statistics() {
        ApiUtils.get("https://api.example/app/financeCenter/yszl/get_yszl_statistics", httpParams, this);
    }

    public void get_dwccz_statistics() {
        ApiUtils.get("https://api.example/app/financeCenter/dwccz/get_dwccz_statistics", httpParams, this);
    }
}
