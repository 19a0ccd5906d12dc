/*
 * Loads the registered machinery list for a project, optionally narrowed by contract and
 * subcontracting unit, and passes the parsed MachineryBean page to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.MachineryBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class RegisteredMachineryPresenter extends BaseRefreshLoadPresenter<IAction> {

    //	项目编号
    public int projId;
    //	合同名称编号
    public int cntrId;
    //	分包单位编号
    public int entpId;

    public RegisteredMachineryPresenter(IAction view, Context context) {
        super( view, context );
    }

    @Override
    public void onSuccess(String url, String responseStr) {
        if (isDetached())
            return;
        // onSuccess dispatches on the request URL, and only the endpoint that getListData calls is
        // handled; a response for any other URL is ignored.
        switch (url) {
            case "https://api.example/app/settleNew/machine/getZaiCeJiXieList":
                JSONObject object1 = JSON.parseObject(responseStr);
                JSONObject data1 = object1.getJSONObject("data");
                String total_price = data1.getString("workTime_count_str");
                JSONArray array1 = data1.getJSONArray("lists");
                String list1 = array1.toJSONString();
                // The lists array inside data is converted with Gson through a TypeToken, so the
                // List element type survives generic erasure.
                List<MachineryBean> listBean1 = GsonUtils.jsonToBean(list1, new TypeToken<List<MachineryBean>>() {
                });
                loadListData(listBean1);
                break;
        }
    }

    @Override
    public void onFailure(String url, String error) {}

    @Override
    protected void getListData() {
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", projId);
        // A cntrId or entpId of 0 means no filter and is left out, while projId is always sent.
        if (cntrId != 0)
            httpParams.put("cntrId", cntrId);
        if (entpId != 0)
            httpParams.put("entpId", entpId);
        ApiUtils.get("https://api.example/app/settleNew/machine/getZaiCeJiXieList", httpParams, this);
    }
}
