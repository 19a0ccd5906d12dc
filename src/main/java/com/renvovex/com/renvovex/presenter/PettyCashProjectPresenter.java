/*
 * Fetches every petty-cash project in one request without parameters and replaces the adapter's
 * contents with the parsed list. There is no paging, and failures are ignored.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.SpareProjectBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class PettyCashProjectPresenter extends BasePresenter<IPettyCashProject> {


    public PettyCashProjectPresenter(IPettyCashProject iPettyCashProject, Context context) {
        super(iPettyCashProject, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        // Responses that arrive after the view has gone are dropped.
        if (isDetached()) return;
        // The endpoint returns a bare JSON array; the new list replaces what the adapter held
        // before.
        List<SpareProjectBean> list = JSON.parseArray(response, SpareProjectBean.class);
        view.getAdapter().setNewData(list);
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    public void getAllSpareProjectList() {
        // No parameters are sent.
        ApiUtils.get("https://api.sitework.example/app/bill/getAllSpareProjectList", null, this);
    }
}
