/*
 * Loads a paged task list whose endpoint is picked by flag, using mTaskConditionBean as the query.
 * getListData writes the page number into that bean before sending it. Every reply, whichever
 * endpoint it came from, is parsed from its data array into TaskItemBean rows for loadListData.
 * onFinish ends the refresh or load indicator after each request.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.TaskConditionBean;
import com.renvovex.com.renvovex.bean.TaskItemBean;
import com.renvovex.com.renvovex.network.ApiUtils;

public class MyTaskPresenter extends BaseRefreshLoadPresenter<IAction> {
    /**
     * Must be set before getListData runs, because it is dereferenced there without a check.
     * Filters set on it carry over to every page, since the same bean is reused.
     */
    public TaskConditionBean mTaskConditionBean;
    /**
     * 1：当前用户被惩罚的任务
     * 2：当前用户的我的执行任务
     * 3：当前用户的我的考核任务
     * 4：所有任务的考核展示列表
     * 5：派单审批中，待执行人接单的任务列表
     * 6：派单审批中，待考核人确认考核的任务列表
     */
    public int flag;
    public MyTaskPresenter(IAction baseAction, Context context) {
        super(baseAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        String data=null;
        // An empty reply leaves data null and skips the object parsing.
        if (!TextUtils.isEmpty(response)){
            JSONObject jsonObject=JSON.parseObject(response);
            data=jsonObject.getJSONArray("data").toJSONString();
        }
        loadListData(JSON.parseArray(data, TaskItemBean.class));
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    public void onFinish(String url) {
        view.refreshLoadComplete();
    }

    @Override
    protected void getListData() {
        // A refresh always restarts at page 1; each load-more goes to the next page, so after two
        // loads pageNo is 3.
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        mTaskConditionBean.setPageNo(pageNo);
        // A flag outside 1 to 6 sends no request, and the indicator then stays as it is.
        switch (flag){
            case 1:
                ApiUtils.get("https://backend.example/app//task/manage/getMyPunishTaskList", mTaskConditionBean,this);
                break;
            case 2:
                ApiUtils.get("https://backend.example/app/task/manage/getMyExecuteTaskList", mTaskConditionBean,this);
                break;
            case 3:
                ApiUtils.get("https://backend.example/app/task/mycheck/getMyCheckTaskList", mTaskConditionBean,this);
                break;
            case 4:
                ApiUtils.get("https://backend.example/app/task/manage/getAllTaskList", mTaskConditionBean,this);
                break;
            case 5:
                ApiUtils.get("https://backend.example/app/task/waitToMeExecuteTask", mTaskConditionBean,this);
                break;
            case 6:
                ApiUtils.get("https://backend.example/app/task/waitToMeCheckTask", mTaskConditionBean,this);
                break;
        }
    }
}
