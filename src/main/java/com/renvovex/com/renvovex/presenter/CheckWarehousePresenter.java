/*
 * Loads a paged list of warehouse-entry detail rows for the current project, narrowed by optional
 * filters that the screen sets on the public fields before a refresh or load. getListData rebuilds
 * the shared httpParams and issues a GET with this presenter as the callback. onSuccess unpacks
 * the response's data array into CheckWarehouseBean rows and passes them to the inherited
 * loadListData. Failures are ignored.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.CheckWarehouseBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class CheckWarehousePresenter extends BaseRefreshLoadPresenter<IAction> {

    /**
     * Each int filter uses 0 to mean unset, so a 0 value is left out of the request instead of
     * being sent.
     */
    public int subProjId; // 工程名称id
    public int source_type; // 来源类型
    public int object_id; // 班组id
    public int status_type; // 审核类型
    public String keywords; // 关键字

    public CheckWarehousePresenter(IAction view, Context mContext) {
        super(view, mContext);
    }

    @Override
    protected void getListData() {

        // Clearing before the base call matters when a filter has been reset to 0 or emptied since
        // the last request: without it, the old value would be sent again with the next page.
        httpParams.clear();

        super.getListData();

        httpParams.put("projId", AppContext.projId);
        if (subProjId != 0) {
            httpParams.put("subProjId", subProjId);
        }
        if (source_type != 0) {
            httpParams.put("source_type", source_type);
        }
        if (object_id != 0) {
            httpParams.put("object_id", object_id);
        }
        if (status_type != 0) {
            httpParams.put("status_type", status_type);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }

        ApiUtils.get("https://api.sitework.example/app/mtrlStockNew/projMtrl/ruKuMingXi/getRuKuMingXiList",
                httpParams, this);

    }

    @Override
    public void onSuccess(String url, String data) {
        if (isDetached()) {
            return;
        }

        // 解析
        try {
            // A body with malformed JSON or no data array throws inside this try. The exception is
            // only printed, so loadListData is not reached.
            JSONObject json = JSON.parseObject(data);
            String dataContent = json.getJSONArray("data").toJSONString();
            List<CheckWarehouseBean> list = JSON.parseArray(dataContent, CheckWarehouseBean.class);
            loadListData(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(String url, String message) {

    }

}
