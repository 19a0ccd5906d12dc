/*
 * Paged project list presenter: getListData rebuilds the shared httpParams, lets the base class
 * add its own parameters, then adds optional filters and sends one GET. Every successful response
 * is parsed as a MainProjectBean list and handed to the base loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.MainProjectBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class MainProjectPresenter extends BaseRefreshLoadPresenter<IMainProject> {
    public String keywords;
    public int type_id;

    public MainProjectPresenter(IMainProject view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void onSuccess(String url, String result) {
        if (isDetached()) {
            return;
        }
        List<MainProjectBean> proList = JSON.parseArray(result, MainProjectBean.class);
        loadListData(proList);
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    protected void getListData() {
        // Clearing first drops filters left from the previous request, so a keyword that has since
        // been emptied is not sent again.
        httpParams.clear();
        super.getListData();
        // type_id 0 and an empty keyword both mean no filter.
        if (type_id != 0) {
            httpParams.put("type_id", type_id);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        ApiUtils.get("https://app.example/app/focusProj/getAllProjectNew2", httpParams, this);
    }
}
