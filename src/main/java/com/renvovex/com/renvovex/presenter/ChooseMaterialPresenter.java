/*
 * Fetches a paged list of selectable materials for a project and sub-project, and turns the
 * response's data array into ChooseMaterialBean rows for the inherited list handling. Callers set
 * the public fields before each refresh or load.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ChooseMaterialBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ChooseMaterialPresenter extends BaseRefreshLoadPresenter<IAction> {

    public int projId;

    public int subProjId;

    public int module_type;

    public int mtrl_attr;

    public String keywords;

    public ChooseMaterialPresenter(IAction view, Context mContext) {
        super(view, mContext);
    }

    @Override
    protected void getListData() {

        httpParams.clear();

        super.getListData();

        // Unlike the optional filters below, these three values are always sent, even while they
        // are still 0.
        httpParams.put("projId", projId);
        httpParams.put("subProjId", subProjId);
        httpParams.put("module_type", module_type);

        if (mtrl_attr != 0) {
            httpParams.put("mtrl_attr", mtrl_attr);
        }

        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }

        ApiUtils.get("https://api.sitework.example/app/mtrlPlanNew/xuancai/getXuanCaiMaterialList",
                httpParams, this);

    }

    @Override
    public void onSuccess(String url, String data) {
        if (isDetached()) {
            return;
        }

        // No catch surrounds the parsing, so a body with malformed JSON or no data array throws
        // out of onSuccess instead of reaching loadListData.
        JSONObject json = JSON.parseObject(data);
        String dataContent = json.getJSONArray("data").toJSONString();
        List<ChooseMaterialBean> list = JSON.parseArray(dataContent, ChooseMaterialBean.class);
        loadListData(list);

    }

    @Override
    public void onFailure(String url, String message) {

    }

}
