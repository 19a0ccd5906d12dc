/*
 * Loads one of four budget lists for the current project, chosen by a type code, and shows the
 * whole result at once without paging. All budget types share the same parameters and reply
 * handling: an empty body shows the empty page, and otherwise the JSON array becomes
 * CostStructureLMSBean rows in the adapter. onFinish ends the refresh/load state for each request.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.CostStructureLMSBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class CostStructureLMSPresenter extends BasePresenter<IDataEmptyAction> {

    /**
     * Both filters are optional text and are sent only when non-empty. Set them before calling
     * getData.
     */
    public String subProjId;
    public String keywords;

    public CostStructureLMSPresenter(IDataEmptyAction view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void onSuccess(String url, String data) {
        if (isDetached()) {
            return;
        }

        if (TextUtils.isEmpty(data)) {
            view.getAdapter().setNewData(null);
            view.emptyPage();
        } else {
            List<CostStructureLMSBean> costStructureLMSBeans = JSON.parseArray(data, CostStructureLMSBean.class);
            view.getAdapter().setNewData(costStructureLMSBeans);
            view.dataPage();
        }

    }

    @Override
    public void onFailure(String url, String data) {

    }

    @Override
    public void onFinish(String url) {
        view.refreshLoadComplete();
    }

    public void getData(int type) {

        // A fresh parameter set per call means that a filter emptied since the last call is simply
        // not sent again.
        HttpParams httpParams1 = new HttpParams();
        httpParams1.put("projId", AppContext.projId);
        if (!TextUtils.isEmpty(subProjId)) {
            httpParams1.put("subProjId", subProjId);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams1.put("keywords", keywords);
        }
        // Type codes 1 to 4 select the labour, measure, sublet and material budget endpoints. Any
        // other value sends no request.
        switch (type) {
            case 1://人工费预算
                ApiUtils.get("https://api.sitework.example/app/budget/getBudLaborList", httpParams1, this);
                break;
            case 2://措施费预算
                ApiUtils.get("https://api.sitework.example/app/budget/getBudMeasureList", httpParams1, this);
                break;
            case 3://分包费预算
                ApiUtils.get("https://api.sitework.example/app/budget/getBudSubletList", httpParams1, this);
                break;
            case 4://材料费预算
                ApiUtils.get("https://api.sitework.example/app/budget/getBudMtrlList", httpParams1, this);
                break;
        }
    }
}
