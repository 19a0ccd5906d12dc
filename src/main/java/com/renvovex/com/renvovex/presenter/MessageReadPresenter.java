/*
 * Loads one list of message items for the module picked by module_type, from 1 to 6, each with its
 * own endpoint and row type. Every response goes to the base loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ApprovingBean;
import com.renvovex.com.renvovex.bean.MessagePayableBean;
import com.renvovex.com.renvovex.bean.SpareProjectBean;
import com.renvovex.com.renvovex.bean.SysPowerBean;
import com.renvovex.com.renvovex.bean.SystemMessageBean;
import com.renvovex.com.renvovex.bean.WaitToOperateBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class MessageReadPresenter extends BaseRefreshLoadPresenter<IAction> {

    public MessageReadPresenter(IAction view, Context context) {
        super(view, context);
    }
    /**
     * For fundResc, projId and tempTypeId, only values above 0 are sent as filters.
     */
    public int module_type,fundResc,projId,tempTypeId;

    @Override
    public void onSuccess(String api, String result) {
        if (isDetached()) return;
        switch (api) {
            case "https://gc.example/app/appMessageRemind/chayue/getWaitToOperateList":
                List<WaitToOperateBean> listData = JSON.parseArray(result, WaitToOperateBean.class);
                // The response is passed on for every page, so later pages add rows.
                loadListData(listData);
                break;
            case "https://gc.example/app/appMessageRemind/chayue/getApprovingList":
                List<ApprovingBean> listData2 = JSON.parseArray(result,ApprovingBean.class);
                loadListData(listData2);
                break;
            case "https://gc.example/app/appMessageRemind/chayue/getPayableList":
                List<MessagePayableBean> listData3 = JSON.parseArray(result,MessagePayableBean.class);
                loadListData(listData3);
                break;
            case "https://gc.example/app/appMessageRemind/chayue/getMySysPowerCentre":
                List<SysPowerBean> listData4 = JSON.parseArray(result,SysPowerBean.class);
                // Only a refresh response hands its list over; on load-more this endpoint gets
                // null.
                loadListData(isRefresh?listData4:null);
                break;
            case "https://gc.example/app/appMessageRemind/chayue/getSystemMessageList":
                List<SystemMessageBean> listData5 = JSON.parseArray(result,SystemMessageBean.class);
                loadListData(listData5);
                break;
            case "https://gc.example/app/appMessageRemind/chayue/getMyFinanceSpareList":
                List<SpareProjectBean> listData6 = JSON.parseArray(result,SpareProjectBean.class);
                loadListData(listData6);
                break;
        }
    }

    @Override
    public void onFailure(String api, String msg) {

    }
    @Override
    protected void getListData() {
        super.getListData();
        // A module_type outside 1 to 6 sends no request.
        switch (module_type){
            case 1:
                if (fundResc>0){
                    httpParams.put("fundResc",fundResc);
                }
                if (projId>0){
                    httpParams.put("projId",projId);
                }
                ApiUtils.get("https://gc.example/app/appMessageRemind/chayue/getWaitToOperateList", httpParams, this);
                // The filters are taken off again after the request is issued, so the shared
                // httpParams does not keep them for a later call.
                httpParams.remove("fundResc");
                httpParams.remove("projId");
                break;
            case 2:
                if (tempTypeId>0){
                    httpParams.put("tempTypeId",tempTypeId);
                }
                if (projId>0){
                    httpParams.put("projId",projId);
                }
                ApiUtils.get("https://gc.example/app/appMessageRemind/chayue/getApprovingList", httpParams, this);
                httpParams.remove("tempTypeId");
                httpParams.remove("projId");
                break;
            case 3:
                if (fundResc>0){
                    httpParams.put("fundResc",fundResc);
                }
                if (projId>0){
                    httpParams.put("projId",projId);
                }
                ApiUtils.get("https://gc.example/app/appMessageRemind/chayue/getPayableList", httpParams, this);
                httpParams.remove("fundResc");
                httpParams.remove("projId");
                break;
            case 4:
                // This module is requested with null parameters, so no paging values or filters go
                // with it.
                ApiUtils.get("https://gc.example/app/appMessageRemind/chayue/getMySysPowerCentre", null, this);
                break;
            case 5:
                //通知模块
                ApiUtils.get("https://gc.example/app/appMessageRemind/chayue/getSystemMessageList", httpParams, this);
                break;
            case 6:
                //项目备用金模块
                ApiUtils.get("https://gc.example/app/appMessageRemind/chayue/getMyFinanceSpareList", httpParams, this);
                break;
        }
    }
}
