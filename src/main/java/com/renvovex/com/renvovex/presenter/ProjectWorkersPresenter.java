/*
 * Searches workers by team and keyword, gives the server's total to the view and passes the parsed
 * ProjectWorkersBean page to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ProjectWorkersBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ProjectWorkersPresenter extends BaseRefreshLoadPresenter<IPersonnelAttendanceAction> {

    //工班编号,默认是0
    public int teamId;
    //搜索关键字
    public String keywords;

    public ProjectWorkersPresenter(IPersonnelAttendanceAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String responseStr) {
        if (isDetached())
            return;
        JSONObject object = JSON.parseObject(responseStr);
        // The total comes from the top-level object beside the data array, and it reaches the view
        // before the list is loaded.
        int total = object.getIntValue("total");
        view.total(total);
        JSONArray array = object.getJSONArray("data");
        // The array is written back to text so fastjson can bind it to ProjectWorkersBean.
        String list = array.toJSONString();
        List<ProjectWorkersBean> listBeans = JSON.parseArray(list, ProjectWorkersBean.class);
        loadListData(listBeans);
    }

    @Override
    public void onFailure(String url, String error) {}

    @Override
    protected void getListData() {
        httpParams.clear();
        super.getListData();
        // teamId is always sent, including its default 0; only keywords is dropped when it is null
        // or empty.
        httpParams.put("teamId", teamId);
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);
        ApiUtils.get("https://api.example/app/laborManage/searchWorkerInfoAndroid", httpParams, this);
    }
}
