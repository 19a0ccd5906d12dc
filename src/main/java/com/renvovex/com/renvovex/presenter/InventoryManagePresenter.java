/*
 * Fetches a filtered stock list page by page and feeds it to the base paging. Callers set the
 * public filter fields, and a load then runs getListData, which always sends projId and adds each
 * other filter only when it is set. onSuccess unwraps the data array of the reply into
 * InventoryManageBean items for loadListData; failures get no handling here.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.InventoryManageBean;
import com.renvovex.com.renvovex.network.ApiUtils;

public class InventoryManagePresenter extends BaseRefreshLoadPresenter<IAction> {
    public int attr_type;
    public int projId;
    public int subProjId;
    public int cangku_id;
    public int kucun_status;
    public String keywords;

    public InventoryManagePresenter(IAction view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        // Any parse failure, such as a reply with no data array, is caught and printed, so
        // loadListData is not called for that reply.
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            loadListData(JSON.parseArray(jsonArray.toJSONString(), InventoryManageBean.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    protected void getListData() {
        // Cleared before super.getListData() so a filter reset to 0 or empty since the last
        // request is dropped rather than resent, while anything the base call adds is kept.
        httpParams.clear();
        super.getListData();
        // projId goes out even when it is 0, unlike every other filter here.
        httpParams.put("projId", projId);
        // 0 means unset for each of these int filters; for example kucun_status 0 omits the
        // parameter, while 2 sends kucun_status=2.
        if (subProjId != 0) {
            httpParams.put("subProjId", subProjId);
        }
        if (kucun_status != 0) {
            httpParams.put("kucun_status", kucun_status);
        }
        if (attr_type != 0) {
            httpParams.put("attr_type", attr_type);
        }
        if (cangku_id != 0) {
            httpParams.put("cangku_id", cangku_id);
        }
        // Keywords are sent only when non-null and non-empty.
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        ApiUtils.get("https://api.example/app/mtrlStockNew/kanban/kuCunGuanLi/getKuCunGuanLiList", httpParams, this);
    }
}
