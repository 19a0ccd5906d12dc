/*
 * Lists workers not yet synced to a machine, in pages, and loads the machine's team list for
 * filtering. getListData adds serialNo, optional keywords and teamId to the base paging values and
 * requests the worker list. onSuccess routes by URL: team lists go to setTeamList, and worker
 * pages go to loadListData with the total count going to setPeople. The loading dialog is shown
 * only when the team list request starts.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.MachineTeamBean;
import com.renvovex.com.renvovex.bean.SynPeopleBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class SyncPeoplePresenter extends BaseRefreshLoadPresenter<ISyncPeopleAction> {
    public String serialNo;
    public String keywords;
    /**
     * -1 means no team filter; any other value, 0 included, is sent as teamId.
     */
    public int teamId = -1;

    public SyncPeoplePresenter(ISyncPeopleAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onStart(String url) {
        if ("https://gc.sitebuild.example/app/machine/getMachineTeamList".equals(url)) {
            loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://gc.sitebuild.example/app/machine/getMachineTeamList":
                List<MachineTeamBean> list = JSON.parseArray(response, MachineTeamBean.class);
                view.setTeamList(list);
                break;
            case "https://gc.sitebuild.example/app/machine/unSycWorkerList2":
                // This response is an object holding the page under data plus a total count, not a
                // bare array.
                SynPeopleBean synPeopleBean = GsonUtils.jsonToBean(response, new TypeToken<SynPeopleBean>() {
                });
                loadListData(synPeopleBean.getData());
                view.setPeople(synPeopleBean.getTotal());
                break;
        }
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    public void getListData() {
        httpParams.clear();
        super.getListData();
        // serialNo is added without an emptiness check, unlike keywords.
        httpParams.put("serialNo", serialNo);
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        if (teamId != -1) {
            httpParams.put("teamId", teamId);
        }
        ApiUtils.get("https://gc.sitebuild.example/app/machine/unSycWorkerList2", httpParams, this);
    }

    /*获取班组列表*/
    public void getMachineTeamList(int machineId) {
        // Uses its own params object, so the shared paging query is left as it is.
        HttpParams params = new HttpParams();
        params.put("machineId", machineId);
        ApiUtils.get("https://gc.sitebuild.example/app/machine/getMachineTeamList", params, this);
    }
}
