/*
 * Loads a paged list of work-record detail rows for one worker within an optional time range.
 * getListData rebuilds the shared parameters from the public fields. onSuccess treats every
 * response as that list, since this presenter issues no other request.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.RecordDetailBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HRRecordDetailPresenter extends BaseRefreshLoadPresenter<IAction> {

    public HRRecordDetailPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    protected void getListData() {
        httpParams.clear();

        super.getListData();
        // record_worker_id is sent even when 0, while each time bound is sent only when positive.
        httpParams.put("record_worker_id", record_worker_id);
        httpParams.put("projId", AppContext.projId);
        if (end_time > 0) httpParams.put("end_time", end_time);
        if (begin_time > 0) httpParams.put("begin_time", begin_time);
        ApiUtils.get("https://api.example/app/workerManage/get_record_work_detail_list", httpParams, this);
    }

    @Override
    public void onSuccess(String url, String obj) {
        if (isDetached()) {
            return;
        }
        // An empty body reaches loadListData as null instead of failing in the parse below.
        if (TextUtils.isEmpty(obj)) {
            loadListData(null);
            return;
        }
        JSONArray data1 = (JSONArray) JSON.parseObject(obj).get("data");
        String s = data1.toJSONString();
        // Gson needs the TypeToken subclass to know the list element type.
        List<RecordDetailBean> data2 = GsonUtils.jsonToBean(s, new TypeToken<List<RecordDetailBean>>() {
        });

        loadListData(data2);
    }

    @Override
    public void onFailure(String url, String obj) {
    }

    public int record_worker_id;
    public long begin_time;
    public long end_time;
}
