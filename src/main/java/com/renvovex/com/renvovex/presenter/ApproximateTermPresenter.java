/*
 * Loads the material list used to match one settlement fee item, with optional filters. A caller
 * must assign toProcureSettlementBean, projId and module_type before the first request.
 * getListData sends them with the filters, and onSuccess hands the parsed rows to loadListData in
 * the base class. refresh() clears the filters before reloading, while
 * setMatchTypeMtrlAttrKeywords stores new filters and then calls initData().
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.BindBudgetBean;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.network.ApiUtils;

public class ApproximateTermPresenter extends BaseRefreshLoadPresenter<IAction> {

    /**
     * Source of subProjId, mtrlName, specBrand and unit for every request; getListData reads its
     * getters without a null check, so it must be set before any load.
     */
    public SettlementFeeBean toProcureSettlementBean;

    public ApproximateTermPresenter(IAction action, Context context) {
        super(action, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        // The reply wraps the rows in a "data" array; it is turned back into a JSON string so
        // fastjson can bind it to BindBudgetBean.
        JSONArray jsonArray = JSON.parseObject(response).getJSONArray("data");
        response = jsonArray.toJSONString();
        loadListData(JSONArray.parseArray(response, BindBudgetBean.class));
    }

    @Override
    public void refresh() {
        // Zero and null mean "no filter", so a refresh always reloads the unfiltered list.
        isRefresh=true;
        match_type=0;
        mtrl_attr=0;
        keywords=null;
        getListData();
    }

    /**
     * 获取列表数据
     */
    @Override
    protected void getListData() {
        // Cleared first so that filter keys from an earlier, filtered request are not sent again
        // when their value is now zero or empty.
        httpParams.clear();
        super.getListData();
        httpParams.put("module_type", module_type);
        httpParams.put("projId", projId);
        httpParams.put("subProjId", toProcureSettlementBean.getSubProjId());
        httpParams.put("mtrlName", toProcureSettlementBean.getMtrlName());
        httpParams.put("specBrand", toProcureSettlementBean.getSpecBrand());
        httpParams.put("unit", toProcureSettlementBean.getUnit());
        // Each filter is sent only when set: for example, match_type 0 leaves the key out, while 2
        // sends match_type=2.
        if (match_type>0)
        httpParams.put("match_type", match_type);
        if (mtrl_attr>0)
        httpParams.put("mtrl_attr", mtrl_attr);
        if (!TextUtils.isEmpty(keywords))
        httpParams.put("keywords", keywords);
        ApiUtils.get("https://api.example/app/mtrlPlanNew/jinsixiang/getJinSiXiangMaterialList", httpParams, this);
    }

   private int match_type;

  private int mtrl_attr;

    public String  keywords;

    /**
     * 筛选
     */
    public void setMatchTypeMtrlAttrKeywords(int match_type,int mtrl_attr,String keywords) {
        this.match_type=match_type;
        this.mtrl_attr=mtrl_attr;
        this.keywords=keywords;
        // initData() comes from the base class, so the new filters take effect through whatever
        // load it starts.
        initData();
    }

    public int projId;

    public int module_type;

    @Override
    public void onFailure(String url, String message) {
    }
}
