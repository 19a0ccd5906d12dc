/*
 * Pages through timed tasks using a condition bean that the caller fills in. getListData moves the
 * page number, writes it into mTaskConditionBean and sends the whole bean as the GET query.
 * onSuccess reads the "data" array from the response wrapper and passes the parsed TimeTaskBean
 * list to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.TaskConditionBean;
import com.renvovex.com.renvovex.bean.TimeTaskBean;
import com.renvovex.com.renvovex.network.ApiUtils;

public class TimeTaskPresenter extends BaseRefreshLoadPresenter<IAction>{
    /**
     * Must be assigned before the first load, because getListData writes into it without a null
     * check.
     */
    public TaskConditionBean mTaskConditionBean;
    public TimeTaskPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        String jsonData=null;
        // An empty body skips the wrapper, so parseArray receives null text.
        if(!TextUtils.isEmpty(response)){
            JSONObject jsonObject=JSON.parseObject(response);
            jsonData=jsonObject.getJSONArray("data").toJSONString();
        }
        loadListData(JSON.parseArray(jsonData, TimeTaskBean.class));

    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    protected void getListData() {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        mTaskConditionBean.setPageNo(pageNo);
        ApiUtils.get("https://gc.sitebuild.example/app/task/timing/getTimingTaskList",mTaskConditionBean,this);
    }
}
