/*
 * Fetches one page of the project log list and hands the parsed entries to loadListData.
 * getListData advances the page itself instead of calling the base method: a refresh sets pageNo
 * to 1, and any other call moves to the next page. Each filter is added only when it is non-zero
 * or non-empty. Most filters are static, so a value set through one instance is seen by every
 * instance until it changes; only blog_source belongs to a single instance.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ManageBlogBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ProjectLogListPresenter extends BaseRefreshLoadPresenter<IAction> {

//	项目编号
    public static int projId;
//	用户编号
    public static int userNo;
//	日志类型: 0为全部
    public static int blog_type;
//	日志源类型: 0为全部
    public int blog_source;
//	搜索关键字
    public static String keywords;
//	开始时间
    public static String begin_time;
//	结束时间
    public static String end_time;

    public ProjectLogListPresenter(IAction view, Context context) {
        super( view, context );
    }

    @Override
    public void onSuccess(String url, String responseStr) {
        if (isDetached())
            return;
        String json = null;
        try {
            // Only the data array is kept; if parsing throws, the trace is printed and json stays
            // null for the conversion below.
            json = JSON.parseObject(responseStr).getJSONArray("data").toJSONString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<ManageBlogBean> list = GsonUtils.jsonToBean(json, new TypeToken<List<ManageBlogBean>>() {
        });
        loadListData( list );
    }

    @Override
    public void onFailure(String url, String error) {}

    public void showDialog(){
        // Lets callers show the inherited loadingDialog directly.
        loadingDialog.show();
    }

    @Override
    protected void getListData() {
        httpParams.clear();
        // Example: a refresh sends pageNo 1, and two later load calls send 2 and then 3.
        if (isRefresh)
            pageNo = 1;
        else
            pageNo++;
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", PAGESIZE);
        //项目编号
        if (projId != 0)
            httpParams.put("projId", projId);
        //	用户编号
        if (userNo != 0)
            httpParams.put("userNo", userNo);
        //	日志类型: 0为全部
        if (blog_type != 0) {
            httpParams.put("blog_type", blog_type);
        }
        //	日志源类型: 0为全部
        if (blog_source != 0) {
            httpParams.put("blog_source", blog_source);
        }
        //	搜索关键字
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(begin_time)) {
            httpParams.put("begin_time", begin_time);
        }
        if (!TextUtils.isEmpty(end_time)) {
            httpParams.put("end_time", end_time);
        }
        ApiUtils.get("https://api.example/app/blog/manage/getProj_Blog_List", httpParams, this);
    }
}
