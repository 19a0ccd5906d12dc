/*
 * Loads a paged list of site records, filtered by project, push user, source type, keywords and a
 * time range set in the public fields before a load. getListData rebuilds the query from those
 * fields and sends a GET with this presenter as callback. onSuccess pulls the "data" array out of
 * the response and passes the parsed beans to loadListData from the base class. Numeric filters of
 * 0 and empty strings are left out of the query.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.NewFocusMainBean1;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SiteManageListPresenter extends BaseRefreshLoadPresenter<IAction> {
    public int projId;
    public int push_user_no;
    public int source_type;
    public String keywords;
    public String begin_time;
    public String end_time;

    public SiteManageListPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        String jsonArrayStr = null;
        try {
            // The response is an object that wraps the list under "data". A parse failure is
            // printed and leaves jsonArrayStr null.
            jsonArrayStr = JSON.parseObject(response).getJSONArray("data").toJSONString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadListData(GsonUtils.jsonToBean(jsonArrayStr,new TypeToken<List<NewFocusMainBean1>>(){}));

    }

    @Override
    public void onFailure(String url, String response) {

    }

    public void showDialog() {
        loadingDialog.show();
    }

    @Override
    protected void getListData() {
        // Cleared first so that a filter emptied since the last load is not sent again.
        httpParams.clear();
        // Paging is worked out here rather than in the base: a refresh restarts at page 1, and any
        // other load moves to the next page. For example, a refresh followed by two load-mores
        // asks for pages 1, 2 and 3.
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", PAGESIZE);

        if (projId != 0) {
            httpParams.put("projId", projId);
        }
        if (push_user_no != 0) {
            httpParams.put("push_user_no", push_user_no);
        }
        if (source_type != 0) {
            httpParams.put("source_type", source_type);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(begin_time)) {
            httpParams.put("begin_time", begin_time);
        }
        if (!TextUtils.isEmpty(end_time)) {
            httpParams.put("end_time", end_time);
        }

        ApiUtils.get("https://gc.sitebuild.example/app/sceneNew/scene/getSceneNewList", httpParams, this);
    }

}
