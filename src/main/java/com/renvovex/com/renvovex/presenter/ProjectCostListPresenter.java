/*
 * Loads the paged cost list for the current project and gives the server's money total to the
 * view. getListData rebuilds the query on each call, with projId from AppContext plus each filter
 * that is set, and sends a GET with this presenter as callback; onSuccess reads the total and then
 * the lists array.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ProjectCostBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ProjectCostListPresenter extends BaseRefreshLoadPresenter<IProjectCostAction> {

    //	日期起始时间
    public String date_begin_str;
    //	日期结束时间
    public String date_end_str;
    //	经办人编号
    public String operatorNo;
    //	记录对象
    public String recObjName;
    //	关键字
    public String keywords;
    //	类型
    public int source_type;

    public ProjectCostListPresenter(IProjectCostAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String responseStr) {
        if (isDetached())
            return;
        try {
            JSONObject object = JSON.parseObject(responseStr);
            JSONObject data = object.getJSONObject("data");
            // The total reaches the view before the list is parsed, so it is shown even if a later
            // step throws into the catch and the list is not loaded.
            String money_total = data.getString("money_total");
            view.moneyTotal(money_total);
            JSONArray lists = data.getJSONArray("lists");
            String listJson = lists.toJSONString();
            List<ProjectCostBean> listBeans = JSON.parseArray(listJson, ProjectCostBean.class);
            loadListData(listBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void getListData() {
        httpParams.clear();
        // Parameters are cleared first so that whatever the base call adds stays in this request;
        // swapping these two lines would drop it.
        super.getListData();
        httpParams.put("projId", AppContext.projId);
        // A source_type of 0 means no type filter and the key is left out; each string filter
        // below is likewise omitted when null or empty.
        if (source_type != 0)
            httpParams.put("source_type", source_type);
        if (!TextUtils.isEmpty(date_begin_str))
            httpParams.put("date_begin_str", date_begin_str);
        if (!TextUtils.isEmpty(date_end_str))
            httpParams.put("date_end_str", date_end_str);
        if (!TextUtils.isEmpty(operatorNo))
            httpParams.put("operatorNo", operatorNo);
        if (!TextUtils.isEmpty(recObjName))
            httpParams.put("recObjName", recObjName);
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);
        ApiUtils.get("https://api.example/app/inAndOut/costList", httpParams, this);
    }

    @Override
    public void onFailure(String url, String error) {

    }
}
