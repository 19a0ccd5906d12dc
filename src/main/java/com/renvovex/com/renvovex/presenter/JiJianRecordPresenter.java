/*
 * Fetches a filtered, sortable list of JiJianWork records page by page, together with a price
 * total. Callers set the public filter fields, and getListData then sends only those that are
 * non-zero or non-empty. onSuccess reads the data object of the reply and passes priceTotal to the
 * view first. It then hands the parsed lists array to the base paging. A failure reply is shown to
 * the user as a toast.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.JiJianWork;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JiJianRecordPresenter extends BaseRefreshLoadPresenter<IJiJianRecord> {

    public int projId;
    public int jijian_id;
    public int settle_status;
    public int record_worker_id;
    public int addUserNo;

    public String date_str;
    public String keywords;
    public String begin_date_str;
    public String end_date_str;

    /**
     * 排序规则
     */
    public int sort_type;


    public JiJianRecordPresenter(IJiJianRecord view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        // The reply must hold a data object with priceTotal and a lists array; the total reaches
        // view.callBack before loadListData runs, so the view gets it on every successful reply.
        JSONObject jsonObject = JSON.parseObject(response);
        JSONObject data = jsonObject.getJSONObject("data");
        String priceTotal = data.getString("priceTotal");
        view.callBack(priceTotal);
        JSONArray jsonArray = data.getJSONArray("lists");
        // The array is re-serialized with fastjson and parsed through GsonUtils with a Gson
        // TypeToken for List<JiJianWork>.
        List<JiJianWork> bean = GsonUtils.jsonToBean(jsonArray.toJSONString(), new TypeToken<List<JiJianWork>>() {
        });
        loadListData(bean);
    }

    @Override
    public void onFailure(String url, String response) {
        // The failure response text itself is what the toast shows.
        DialogUtil.getInstance().makeToast(mContext, response);
    }

    @Override
    protected void getListData() {
        // Cleared before super.getListData() so filters reset since the last request are not
        // resent, while anything the base call adds is kept.
        httpParams.clear();
        super.getListData();
        // Each int filter, projId included, is sent only when non-zero, so projId 0 sends no
        // projId at all.
        if (projId != 0) {
            httpParams.put("projId", projId);
        }
        if (jijian_id != 0) {
            httpParams.put("jijian_id", jijian_id);
        }
        if (record_worker_id != 0) {
            httpParams.put("record_worker_id", record_worker_id);
        }
        // sort_type follows the same rule: 0 sends no sort order.
        if (sort_type != 0) {
            httpParams.put("sort_type", sort_type);
        }
        if (settle_status != 0) {
            httpParams.put("settle_status", settle_status);
        }
        if (addUserNo != 0) {
            httpParams.put("addUserNo", addUserNo);
        }

        // String filters are sent only when non-null and non-empty; date_str can go out alongside
        // begin_date_str and end_date_str, as nothing here makes them exclusive.
        if (!TextUtils.isEmpty(date_str)) {
            httpParams.put("date_str", date_str);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(begin_date_str)) {
            httpParams.put("begin_date_str", begin_date_str);
        }
        if (!TextUtils.isEmpty(end_date_str)) {
            httpParams.put("end_date_str", end_date_str);
        }

        ApiUtils.get("https://api.example/app//workAndSalary/jijian/getWorkerJijianDetailList", httpParams, this);
    }
}
