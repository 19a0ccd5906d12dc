/*
 * Loads a page of RequisitionDetailsBean records for a project, filtered by team, worker,
 * hezhun_type, sign_type, keyword and a begin and end time, and hands them to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.RequisitionDetailsBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class RequisitionDetailsPresenter extends BaseRefreshLoadPresenter<IAction> {

//	项目编号
    public int projId;
//	日期起始时间
    public String begin_time;
//	日期结束时间
    public String end_time;
//	关键字
    public String keywords;
//	班组编号
    public int teamId;
//	劳务人员编号
    public int workerNo;
//	施工对钻状态
    public int hezhun_type;
//	施工对钻方式
    public int sign_type;

    public RequisitionDetailsPresenter(IAction view, Context context) {
        super( view, context );
    }

    @Override
    public void onSuccess(String url, String responseStr) {
        if (isDetached())
            return;
        // A missing data array or a malformed body lands in the catch, where the trace is printed
        // and the list is not loaded for this response.
        try {
            JSONObject object = JSON.parseObject(responseStr);
            // Here data is read directly as an array, not as an object that wraps a lists array.
            JSONArray data = object.getJSONArray("data");
            String listJson = data.toJSONString();
            List<RequisitionDetailsBean> listBeans = JSON.parseArray(listJson, RequisitionDetailsBean.class);
            loadListData(listBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String url, String error) {}

    @Override
    protected void getListData() {
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", projId);
        // Each int filter is sent only when it is non-zero and each string filter only when it is
        // non-empty, so 0 and null both mean no restriction; projId alone is always included.
        if (teamId != 0)
            httpParams.put("teamId", teamId);
        if (workerNo != 0)
            httpParams.put("workerNo", workerNo);
        if (hezhun_type != 0)
            httpParams.put("hezhun_type", hezhun_type);
        if (sign_type != 0)
            httpParams.put("sign_type", sign_type);
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);
        if (!TextUtils.isEmpty(begin_time))
            httpParams.put("begin_time", begin_time);
        if (!TextUtils.isEmpty(end_time))
            httpParams.put("end_time", end_time);
        ApiUtils.get("https://api.example/app/mtrlStockNew/kanban/chuKuMingXi/getChuKuMingXiList", httpParams, this);
    }
}
