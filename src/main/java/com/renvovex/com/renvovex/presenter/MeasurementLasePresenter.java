/*
 * Fetches a paged settlement list, either site-measurement records (flag 1) or rental records
 * (flag 2), through the base refresh and load presenter. Any other flag sends no request and
 * ignores responses.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.MeasurementBean;
import com.renvovex.com.renvovex.bean.RentBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class MeasurementLasePresenter extends BaseRefreshLoadPresenter<IAction> {

    public int projId,settle_type,entpId,cntrId;
    public String  keywords;
    public int flag;

    public MeasurementLasePresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String api, String result) {
        if (isDetached()) return;
        // The rows are taken from the response's "data" array and turned back into JSON text for
        // typed parsing.
        result=JSON.parseObject(result).getJSONArray("data").toJSONString();
        if(flag==1){
            List<MeasurementBean> listMeasurement = JSON.parseArray(result,MeasurementBean.class);
            loadListData(listMeasurement);
        }else if (flag==2){
            List<RentBean> listRent = JSON.parseArray(result,RentBean.class);
            loadListData(listRent);
        }

    }

    @Override
    public void onFailure(String api, String msg) {


    }

    @Override
    protected void getListData() {
        // The parameters are cleared before the base adds its own, so a filter that has since gone
        // to 0 or empty is not kept from an earlier query.
        httpParams.clear();
        super.getListData();
        httpParams.put("projId",projId);
        // A value of 0 for cntrId, entpId or settle_type means no filter; projId is always sent,
        // even when it is 0.
        if (cntrId!=0){
            httpParams.put("cntrId",cntrId);
        }
        if (entpId!=0){
            httpParams.put("entpId",entpId);
        }
        if (settle_type!=0){
            httpParams.put("settle_type",settle_type);
        }
        if (!TextUtils.isEmpty(keywords)){
            httpParams.put("keywords",keywords);
        }
        if  (flag==1){
            //收方
            ApiUtils.get("https://gc.example/app/settleNew/shoufang/getShouFangList", httpParams, this);
        }else if (flag==2) {
            //租赁
            ApiUtils.get("https://gc.example/app/settleNew/rent/getRentList", httpParams, this);
        }
    }
}
