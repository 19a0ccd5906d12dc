/*
 * Fetches the paged list of projects with materials waiting for acceptance. getListData sends the
 * base paging values. onSuccess pulls the "data" array from the response wrapper and passes the
 * parsed WaitToCheckProjectBean list to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.WaitToCheckProjectBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class WaitForCheckAcceptPresenter extends BaseRefreshLoadPresenter<IAction> {
    public WaitForCheckAcceptPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        try {
            if (isDetached()) {
                return;
            }
            // An empty body returns before loadListData, so the list on screen is not updated.
            if (TextUtils.isEmpty(response)) {
                return;
            }
            // Any parse error, including a missing data array, is caught below and printed, and
            // the list is left as it was.
            JSONObject json = JSON.parseObject(response);
            JSONArray array = json.getJSONArray("data");
            List<WaitToCheckProjectBean> data = JSON.parseArray(array.toJSONString(), WaitToCheckProjectBean.class);
            loadListData(data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    protected void getListData() {
        super.getListData();
        ApiUtils.get("https://gc.sitebuild.example/app/mtrlStockNew/waitToCheck/getWaitToCheckProjectList", httpParams, this);
    }
}
