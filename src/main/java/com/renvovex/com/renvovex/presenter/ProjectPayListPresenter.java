/*
 * Loads the paged payable list for the current project together with the server's money_last
 * figure. getListData clears the parameters, lets the base class add its part and sets projId from
 * AppContext. It then adds each filter that holds a value and sends a GET with this presenter as
 * callback. onSuccess passes money_last to the view first and then turns the lists array into
 * ProjectPayBean objects for loadListData. A parse error is caught and printed, and the list is
 * then not loaded.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ProjectPayBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ProjectPayListPresenter extends BaseRefreshLoadPresenter<IProjectPayAction> {

//	关键字
    public String keywords;
    //	日期起始时间
    public String date_begin_str;
    //	日期结束时间
    public String date_end_str;
    //	经办人编号
    public String chargeUserNo;
    //	分包单位编号
    public String entpId;
    //	合同名称编号
    public String cntrId;
    //	类型
    public int source_type;
    //	付款状态
    public String lastPrice_status;

    public ProjectPayListPresenter(IProjectPayAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String responseStr) {
        if (isDetached())
            return;
        try {
            JSONObject object = JSON.parseObject(responseStr);
            JSONObject data = object.getJSONObject("data");
            // The figure is passed on as the raw string from the response, without any number
            // conversion.
            String lastPrice_count = data.getString("money_last");
            view.moneyLast(lastPrice_count);
            JSONArray lists = data.getJSONArray("lists");
            String listJson = lists.toJSONString();
            List<ProjectPayBean> listBeans = JSON.parseArray(listJson, ProjectPayBean.class);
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
        httpParams.put("projId", AppContext.projId);
        // 0 stands for no type filter, so the key is left out; the string filters below are
        // skipped when null or empty, so clearing a field removes it from the next request.
        if (source_type != 0)
            httpParams.put("source_type", source_type);
        if (!TextUtils.isEmpty(date_begin_str))
            httpParams.put("date_begin_str", date_begin_str);
        if (!TextUtils.isEmpty(date_end_str))
            httpParams.put("date_end_str", date_end_str);
        if (!TextUtils.isEmpty(chargeUserNo))
            httpParams.put("chargeUserNo", chargeUserNo);
        if (!TextUtils.isEmpty(cntrId))
            httpParams.put("cntrId", cntrId);
        if (!TextUtils.isEmpty(entpId))
            httpParams.put("entpId", entpId);
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);
        if (!TextUtils.isEmpty(lastPrice_status))
            httpParams.put("lastPrice_status", lastPrice_status);
        ApiUtils.get("https://api.example/app/inAndOut/getPayableListNew", httpParams, this);
    }
}
