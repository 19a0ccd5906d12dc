/*
 * Pages through the advance payment list for the given projects, optionally filtered by keywords.
 * Each reply is parsed into one ImprestVoBean; its list feeds the base class's paging, and the
 * whole object goes to the view.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ImprestVoBean;
import com.renvovex.com.renvovex.network.ApiUtils;

public class AdvancePaymentPresenter extends BaseRefreshLoadPresenter<ImprestAction> {
    public String keywords;
    public String projIds;
    public int entpType;

    public AdvancePaymentPresenter(ImprestAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String api, String result) {
        if (isDetached()) return;
        ImprestVoBean imprestVoBean = JSON.parseObject(result, ImprestVoBean.class);
        loadListData(imprestVoBean.getList());
        view.setData(imprestVoBean);
    }

    @Override
    public void onFailure(String api, String msg) {

    }

    @Override
    protected void getListData() {
        // Cleared first because httpParams is reused; projIds is always sent, and keywords only
        // when non-empty.
        httpParams.clear();
        super.getListData();
        httpParams.put("projIds", projIds);
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);

        ApiUtils.get("https://app.builder.example/app/financeCenter/new/getList_8", httpParams, this);
    }
}
