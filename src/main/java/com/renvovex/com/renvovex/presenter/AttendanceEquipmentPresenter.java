/*
 * Loads the attendance machine list, optionally for one project. getListData sends the request,
 * and onSuccess turns the "data" array into HardwareBean rows for the base class's list handling.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.HardwareBean;
import com.renvovex.com.renvovex.network.ApiUtils;

/**
 * 类描述：考勤 硬件 列表
 */
public class AttendanceEquipmentPresenter extends BaseRefreshLoadPresenter<IAction> {

    public AttendanceEquipmentPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        // Only the machine list URL is handled; a reply from any other URL is ignored.
        switch (url) {
            case "https://api.example/app/machine/getMachineList":
                try {
                    JSONArray jsonArray = JSON.parseObject(response).getJSONArray("data");
                    response = jsonArray.toJSONString();
                    loadListData(JSONArray.parseArray(response, HardwareBean.class));
                } catch (Exception e) {
                    // A reply that fails to parse is passed on as a null list, so the list still
                    // finishes loading.
                    loadListData(null);
                }
                break;
        }
    }

    /**
     * 项目ID，为0时不传
     */
    public int projId;

    /**
     * 获取列表数据
     */
    @Override
    protected void getListData() {
        super.getListData();
        if (projId != 0)
            httpParams.put("projId", projId);
        ApiUtils.get("https://api.example/app/machine/getMachineList", httpParams, this);
    }

    @Override
    public void onFailure(String url, String message) {
    }
}
