/*
 * Drives a paged list of materials waiting to leave stock, plus two side queries: whether a check
 * user exists for the project, and the user's open projects, from which the default one is picked.
 * The public filter fields are read on each getListData call and sent only when set, so the screen
 * sets them and then triggers a refresh. Results reach the view through loadListData, checkUser,
 * callBack or noProject, and every request end calls refreshLoadComplete. Failures are ignored.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.OutStockBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class NewOutStockPresenter extends BaseRefreshLoadPresenter<INewOutStockAction> {
    /**
     * Filter fields: 0 or an empty keyword means the parameter is left out of the request.
     */
    public int projId;
    public int subProjId;
    public int cangku_id;
    public String keywords;
    public NewOutStockPresenter(INewOutStockAction view, Context context) {
        super(view, context);
    }

    /**
     * Failures do nothing here; refreshLoadComplete in onFinish still runs, so the refresh
     * indicator stops.
     */
    @Override
    public void onFailure(String tag, String msg) {

    }

    @Override
    public void onSuccess(String tag, String datas) {
        if (isDetached()) {
            return;
        }

        switch (tag) {
            case "https://api.example/app/mtrlStockNew/chuKu/getCheckUserInfo":
                // An empty body counts as no check user.
                if (TextUtils.isEmpty(datas)){
                    view.checkUser(false);
                }else {
                    // Boolean.parseBoolean gives true only for "true" in any case, so any other
                    // text also reports false.
                    boolean b = Boolean.parseBoolean(datas);
                    view.checkUser(b);
                }

                break;
            case "https://api.example/app/homepage/getAllOpenProjectList":
                List<AllOpenProjectBean> beans =
                        JSON.parseArray(datas,AllOpenProjectBean.class);
                // The first project with isDefault 1 is sent to callBack and the method returns;
                // if the list has projects but none is default, the view hears nothing.
                if (null!=beans&&!beans.isEmpty()){
                    for (AllOpenProjectBean projectBean : beans) {
                        if (projectBean.getIsDefault()==1){
                            view.callBack(projectBean);
                            return;
                        }
                    }
                }else {
                    view.noProject();
                }
                break;
            case "https://api.example/app/mtrlStockNew/chuKu/getWaitToChuKuMtrlList":
                // The list sits in the "data" array of the response object, so it is pulled out
                // and reparsed as OutStockBean items.
                List<OutStockBean> stockBeans =
                        JSON.parseArray(
                                JSON.parseObject(datas).getJSONArray("data").toJSONString()
                                ,OutStockBean.class);
                loadListData(stockBeans);

                break;
        }
    }

    @Override
    public void onFinish(String tag) {
        // Called for every tag and without the detached check used in onSuccess.
        view.refreshLoadComplete();

    }

    public void getAllOpenProjectList(){
        ApiUtils.get("https://api.example/app/homepage/getAllOpenProjectList",null,this);
    }
    @Override
    protected void getListData() {
        // Clearing before the base class adds its own parameters drops filters from the previous
        // request, so a filter reset to 0 is not sent again.
        httpParams.clear();
        super.getListData();

        if (projId!=0){
            httpParams.put("projId",projId);
        }
        if (subProjId!=0){
            httpParams.put("subProjId",subProjId);
        }
        if (cangku_id!=0){
            httpParams.put("cangku_id",cangku_id);
        }
        if (!TextUtils.isEmpty(keywords)){
            httpParams.put("keywords",keywords);
        }

        ApiUtils.get("https://api.example/app/mtrlStockNew/chuKu/getWaitToChuKuMtrlList", httpParams, this);
    }
    /**
     * 出库告知人检测
     */
    public void getCheckUserInfo(){
        // A fresh parameter set keeps this query apart from the list's shared httpParams.
        HttpParams params = new HttpParams();
        if (projId!=0){
            params.put("projId",projId);
        }
        ApiUtils.get("https://api.example/app/mtrlStockNew/chuKu/getCheckUserInfo", params, this);
    }

}
