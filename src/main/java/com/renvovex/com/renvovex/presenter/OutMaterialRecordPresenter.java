/*
 * Shows the detail lines of one stock-out record in a single unpaged request, filtered by
 * operation type and team. getListData sends the request only on refresh; a load-more skips the
 * network and calls onSuccess at once. onSuccess parses the whole body with Gson and passes it to
 * loadListData. Failures are ignored.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.OutMaterialDetailBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class OutMaterialRecordPresenter extends BaseRefreshLoadPresenter<IAction> {

    /**
     * Record id; always sent, even when 0.
     */
    public int id;
    //操作类型：0 全部、 1出库确认，2已完成
    public int chuku_type;
    //班组
    public int teamId;
    public OutMaterialRecordPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onFailure(String tag, String msg) {

    }

    @Override
    public void onSuccess(String tag, String datas) {
        if (isDetached()) {
            return;
        }

        // Parsed by Gson into OutMaterialDetailBean items; the tag is not checked, because only
        // one request type is made.
        List<OutMaterialDetailBean> bean =  GsonUtils.jsonToBean(datas, new TypeToken<List<OutMaterialDetailBean>>(){});
        loadListData(bean);

    }

    @Override
    protected void getListData() {
        // the detail list is loaded in one request, so loading more yields nothing
        if (!isRefresh){
            // Calls onSuccess directly with no tag and no body, so the parse result goes straight
            // to loadListData without a request.
            onSuccess(null,null);
            return;
        }
        // The base getListData is not called, so only id and the optional filters below are sent.
        httpParams.clear();
        httpParams.put("id",id);
        // chuku_type 0 means all types, so it is left out; 1 and 2 filter by stock-out
        // confirmation or completed.
        if (chuku_type!=0){
            httpParams.put("chuku_type",chuku_type);
        }
        if (teamId!=0){
            httpParams.put("teamId",teamId);
        }
        ApiUtils.get("https://api.example/app/mtrlStockNew/chuKu/getMtrlChuKuDetailList2", httpParams, this);
    }

}
