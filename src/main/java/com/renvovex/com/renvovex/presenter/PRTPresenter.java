/*
 * Loads one of three paged finance lists for a project: output value, amounts payable or other
 * expenses, chosen by fintype. getListData fills the shared httpParams and calls the matching
 * public request method, and onSuccess unwraps the "data" object into the bean for that tag and
 * passes its list to loadListData. Any parse error hands null to loadListData instead. Failures
 * are ignored.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.PRT1Bean;
import com.renvovex.com.renvovex.bean.PRT2Bean;
import com.renvovex.com.renvovex.bean.PRT3Bean;
import com.renvovex.com.renvovex.network.ApiUtils;

public class PRTPresenter extends BaseRefreshLoadPresenter<IAction> {

    /**
     * 1 is output value, 2 payables and 3 other expenses; any other value sends no request.
     */
    public int fintype;
    public int projId;

    public PRTPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String tag, String datas) {
        if (isDetached()) {
            return;
        }
        PRT1Bean prt_1_bean ;
        JSONObject obj;
        // Each response keeps its payload in a "data" object; a null body, a missing key or a bad
        // shape throws and falls into the catch below.
        try {obj= JSON.parseObject(datas).getJSONObject("data");
            switch (tag) {
                case "https://api.example/app/financeUpdate/getFinanceOutPutTotalList":
                    // Each bean type exposes its list through its own getter: totals, payables or
                    // costs.
                    prt_1_bean=JSON.parseObject(obj.toJSONString(),PRT1Bean.class);
                    loadListData(prt_1_bean.getOutPutTotals());
                    break;
                case "https://api.example/app/financeUpdate/getFinanceOutPutShouldPayList":
                    PRT2Bean prt_2_bean= JSON.parseObject(obj.toJSONString(),PRT2Bean.class);
                    loadListData(prt_2_bean.getShouldPays());
                    break;
                case "https://api.example/app/financeUpdate/getFinanceOutPutPayList":
                    PRT3Bean prt_3_bean= JSON.parseObject(obj.toJSONString(),PRT3Bean.class);
                    loadListData(prt_3_bean.getCosts());
                    break;
            }
        }catch (Exception e){
            // A failed parse is reported as an empty result, so the list still leaves its loading
            // state.
            loadListData(null);
        }


    }

    @Override
    protected void getListData() {
        super.getListData();
        // projId is added after the base parameters and is sent even when 0.
        httpParams.put("projId",projId);


        // For example, fintype 2 goes to the payable endpoint, whose response onSuccess reads as
        // PRT2Bean.
        switch (fintype) {
            //产值
            case 1:
                getFinanceOutPutTotalList();
                break;
            //应付
            case 2:
                getFinanceOutPutShouldPayList();
                break;
            //其他支出
            case 3:
                getFinanceOutPutPayList();
                break;
        }
    }

    /**
     * 获取产值信息
     */
    public void getFinanceOutPutTotalList() {
        // The three request methods send the shared httpParams as they stand, so projId and the
        // base parameters are present only after getListData has filled them.
        ApiUtils.get("https://api.example/app/financeUpdate/getFinanceOutPutTotalList", httpParams, this);
    }

    /**
     * 获取 其他应付
     */
    public void getFinanceOutPutShouldPayList() {
        ApiUtils.get("https://api.example/app/financeUpdate/getFinanceOutPutShouldPayList", httpParams, this);
    }

    /**
     * 获取成本 其他支出
     */
    public void getFinanceOutPutPayList() {
        ApiUtils.get("https://api.example/app/financeUpdate/getFinanceOutPutPayList", httpParams, this);
    }

    /**
     * Failures are ignored; the list keeps whatever it last showed.
     */
    @Override
    public void onFailure(String tag, String msg) {

    }
}
