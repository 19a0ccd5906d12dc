/*
 * Backs the procurement summary screen. The base class's paged refresh and load cycle calls
 * getListData, which requests summary rows for projId with optional sub-project, category, type
 * and keyword filters. getMtrlCategorys and getMtrlTypes fill the host activity's filter choices.
 * onSuccess maps each URL to a key and routes the response, so mContext must be a
 * ProcurementSummaryActivity for the two filter responses. onFinish ends the refresh state and
 * closes the loading dialog after every request, so a dialog opened with showLoadingDialog closes
 * once the next request finishes.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.MtrlCategoryTypeBean;
import com.renvovex.com.renvovex.bean.ProcurementSummaryBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.ProcurementSummaryActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ProcurementSummaryPresenter extends BaseRefreshLoadPresenter<IAction> {

    /**
     * projId is always sent, even when 0; the other ids are sent only when not 0, and keywords
     * only when not empty.
     */
    public int projId, subProjId, category_id, type_id;
    public String keywords;

    public ProcurementSummaryPresenter(IAction iAction, Context context) {
        super(iAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        // Responses that arrive after the view has gone are dropped.
        if (isDetached()) return;
        // A URL not listed below keeps key at -1 and is ignored.
        int key = -1;
        switch (url) {
            case "https://api.sitework.example/app/outStock/getMtrlCategorys":
                key = 0;
                break;
            case "https://api.sitework.example/app/outStock/getMtrlTypes":
                key = 1;
                break;
            case "https://api.sitework.example/app/mtrlPlanNew/kanban/caiGouHuiZong/getCaiGouHuiZongList":
                key = 2;
                break;
        }
        switch (key) {
            case 0:
                // Material categories arrive as a bare array and are handed to the activity as
                // filter choices.
                List<MtrlCategoryTypeBean> typeBeanList = JSON.parseArray(response, MtrlCategoryTypeBean.class);
                ((ProcurementSummaryActivity) mContext).setMtrlCategoryList(typeBeanList);
                break;
            case 1:
                // Material types for the chosen category use the same bean type as categories.
                List<MtrlCategoryTypeBean> typeBeans = JSON.parseArray(response, MtrlCategoryTypeBean.class);
                ((ProcurementSummaryActivity) mContext).setMtrlTypeList(typeBeans);
                break;
            case 2:
                try {
                    // Summary rows sit under "data"; if it is missing, the catch skips
                    // loadListData.
                    JSONObject jsonObject = JSON.parseObject(response);
                    List<ProcurementSummaryBean> list = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(),
                            ProcurementSummaryBean.class);
                    loadListData(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    @Override
    public void onFinish(String url) {
        // This runs after every request, including category and type lookups, so any of them ends
        // the list's refresh or load state and closes the dialog; exceptions from these view calls
        // are only printed.
        try {
            view.refreshLoadComplete();
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void getListData() {
        // Cleared before the base params so filters reset since the last request are not sent.
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", projId);
        if (subProjId != 0) {
            httpParams.put("subProjId", subProjId);
        }
        if (category_id != 0) {
            httpParams.put("category_id", category_id);
        }
        if (type_id != 0) {
            httpParams.put("type_id", type_id);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        // Summary responses are handled as key 2 in onSuccess.
        ApiUtils.get("https://api.sitework.example/app/mtrlPlanNew/kanban/caiGouHuiZong/getCaiGouHuiZongList", httpParams, this);
    }

    public void getMtrlCategorys() {
        // No parameters are sent; the result reaches setMtrlCategoryList.
        ApiUtils.get("https://api.sitework.example/app/outStock/getMtrlCategorys", null, this);
    }

    public void getMtrlTypes(int mtrlCategory) {
        HttpParams params = new HttpParams();
        // The selected category id restricts which types come back for setMtrlTypeList.
        params.put("mtrlCategory", mtrlCategory);
        ApiUtils.get("https://api.sitework.example/app/outStock/getMtrlTypes", params, this);
    }

    public void showLoadingDialog() {
        // The dialog is closed in onFinish once the next request ends.
        loadingDialog.show();
    }
}
