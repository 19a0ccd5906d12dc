/*
 * Drives a capital-status screen with three independent GET requests: the funding environment, a
 * bank summary list for a chosen year and month, and a funding curve. Each reply reaches
 * onSuccess, which switches on the URL. It passes the parsed result to the matching view method
 * or, for the bank list, straight into the view's adapter. Failures are ignored, so the view keeps
 * whatever it showed before.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.BankAndSysVO;
import com.renvovex.com.renvovex.bean.BankBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.CurrentCapitalStatusActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class CurrentCapitalStatusPresenter extends BasePresenter<ICurrentCapitalStatus> {
    /**
     * The activity is passed as the view, so it must implement ICurrentCapitalStatus for this call
     * to compile.
     */
    public CurrentCapitalStatusPresenter(CurrentCapitalStatusActivity view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void onSuccess(String url, String data) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://api.sitework.example/app/financeCenter/zj/get_zj_environment"://查询资金环境
                JSONObject jsonObject = JSON.parseObject(data);
                // The environment reply is handed over as a raw JSONObject, leaving field access
                // to the view.
                view.get_zj_environment(jsonObject);
                break;
            case "https://api.sitework.example/app/financeCenter/zj/get_bank_total_list"://查询银行汇总列表
                List<BankBean> bankBeanList = JSON.parseArray(data, BankBean.class);
                view.getAdapter().setNewData(bankBeanList);
                break;
            case "https://api.sitework.example/app/financeCenter/zj/get_zj_curve"://查询资金曲线
                BankAndSysVO bankAndSysVO = JSON.parseObject(data, BankAndSysVO.class);
                view.get_zj_curve(bankAndSysVO);
                break;
        }


    }

    @Override
    public void onFailure(String url, String data) {

    }

    /**
     * 查询资金环境
     */
    public void get_zj_environment() {
        // This request and the curve request send no query parameters.
        ApiUtils.get("https://api.sitework.example/app/financeCenter/zj/get_zj_environment", null, this);
    }

    /**
     * 查询银行汇总列表
     */
    public void get_bank_total_list(int year, int month) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("year_value", year);
        httpParams.put("month_value", month);
        ApiUtils.get("https://api.sitework.example/app/financeCenter/zj/get_bank_total_list", httpParams, this);
    }

    /**
     * 查询资金曲线
     */
    public void get_zj_curve() {
        ApiUtils.get("https://api.sitework.example/app/financeCenter/zj/get_zj_curve", null, this);
    }
}
