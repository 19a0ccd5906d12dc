/*
 * Builds the filtered request for the work log list, leaving paging and list updates to
 * BaseRefreshLoadPresenter. Callers set the public filter fields before a refresh or load.
 * getListData turns each set field into a query parameter, and onSuccess hands the response's data
 * array to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.NewWorkLogBean;
import com.renvovex.com.renvovex.network.ApiUtils;

/**
 * 日志列表 Presenter
 */
public class WorkLogPresenter extends BaseRefreshLoadPresenter<IAction> {

    /**
     * Sent with every request; it starts at 1 and is never skipped.
     */
    public int source_type = 1;

    /**
     * Numeric filters equal to 0, and string filters that are null or empty, are left out of the
     * request.
     */
    public int tempId;
    public int addUserNo;
    public int deptId;
    public int read_status;
    public String date_begin;
    public String date_end;
    public String keywords;

    /**
     * String forms of the user and department filters, checked separately from addUserNo and
     * deptId, so both forms can go out in one request.
     */
    public String addUserNos;
    public String deptIds;

    public WorkLogPresenter(IAction iAction, Context mContext) {
        super(iAction, mContext);
    }

    @Override
    public void onSuccess(String tag, String response) {
        if (isDetached()) return;
        // Parsing is not guarded here, so a response without a data array throws out of this
        // callback instead of reaching loadListData.
        loadListData(
                JSON.parseArray(JSON.parseObject(response).getJSONArray("data").toJSONString(), NewWorkLogBean.class));
    }

    @Override
    public void onFailure(String tag, String response) {

    }

    @Override
    protected void getListData() {
        // Clearing first drops filters from the previous request before the base class adds its
        // parameters.
        httpParams.clear();
        super.getListData();
        httpParams.put("source_type", source_type);
        if (tempId != 0) {
            httpParams.put("tempId", tempId);
        }
        if (addUserNo != 0) {
            httpParams.put("addUserNo", addUserNo);
        }
        if (deptId != 0) {
            httpParams.put("deptId", deptId);
        }
        if (read_status != 0) {
            httpParams.put("read_status", read_status);
        }
        if (!TextUtils.isEmpty(date_begin)) {
            httpParams.put("date_begin", date_begin);
        }
        if (!TextUtils.isEmpty(date_end)) {
            httpParams.put("date_end", date_end);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(addUserNos)) {
            httpParams.put("addUserNos", addUserNos);
        }
        if (!TextUtils.isEmpty(deptIds)) {
            httpParams.put("deptIds", deptIds);
        }
        ApiUtils.get("https://app-server.example/app/logbookNew/base/getLogbookNewList", httpParams, this);
    }

}
