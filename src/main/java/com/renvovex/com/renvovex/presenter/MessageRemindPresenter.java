/*
 * Loads one of ten reminder lists, picked by moduleType, and marks or deletes reminders.
 * getListData sends a GET to the list endpoint for the current moduleType. onSuccess then uses the
 * request URL to pick the bean class that the JSON array is parsed into before passing it to
 * loadListData. readOrDeleteMessage posts an operation, and its success triggers refresh(), so the
 * list is fetched again with the same moduleType. Every callback returns at once when the
 * presenter is detached.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ApprovalResultBean;
import com.renvovex.com.renvovex.bean.AttendanceNotifyBean;
import com.renvovex.com.renvovex.bean.EnterprisePublicBean;
import com.renvovex.com.renvovex.bean.MessageUrgeBean;
import com.renvovex.com.renvovex.bean.ProjectRemindBean;
import com.renvovex.com.renvovex.bean.SendFileRemindBean;
import com.renvovex.com.renvovex.bean.SystemMessageRemindBean;
import com.renvovex.com.renvovex.bean.WorkLogBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public class MessageRemindPresenter extends BaseRefreshLoadPresenter<IAction> {
    /**
     * Module numbers 1 to 10 each map to one endpoint in getListData; any other value sends no
     * request.
     */
    public int moduleType;
    /**
     * Approval-status filter for module 5 only; sent only when greater than zero.
     */
    public int apprStatus;
    /**
     * Template-type filter for module 5 only; sent only when greater than zero.
     */
    public int tempTypeId;
    public MessageRemindPresenter(IAction iListAction, Context context) {
        super(iListAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        // Responses are matched by exact string equality, so each case string must stay identical,
        // character for character, to the URL passed in getListData or readOrDeleteMessage.
        switch (url){
            case "https://backend.example/app/appMessageRemind/cuiban/getRemindList":
            loadListData(JSON.parseArray(response,MessageUrgeBean.class));
            break;
            case "https://backend.example/app//appMessageRemind/waiqinzhihui/getRemindList":
                loadListData(JSON.parseArray(response,AttendanceNotifyBean.class));
                break;
            case "https://backend.example/app/appMessageRemind/shenpijieguo/getRemindList":
            // Modules 3, 4 and 5 all return rows of the same shape, so they share
            // ApprovalResultBean.
            case "https://backend.example/app/appMessageRemind/chaosongshenqing/getRemindList":
            case "https://backend.example/app//appMessageRemind/shenpizuofei/getRemindList":
                loadListData(JSON.parseArray(response,ApprovalResultBean.class));
                break;
            case "https://backend.example/app/appMessageRemind/fasongwenjian/getRemindList":
                loadListData(JSON.parseArray(response,SendFileRemindBean.class));
                break;
            case "https://backend.example/app/appMessageRemind/rizhipingyue/getRemindList":
                loadListData(JSON.parseArray(response,WorkLogBean.class));
                break;
            case "https://backend.example/app//appMessageRemind/xiangmutongzhi/getRemindList":
                loadListData(JSON.parseArray(response,ProjectRemindBean.class));
                break;
            case "https://backend.example/app/appMessageRemind/qixuan/getRemindList":
                loadListData(JSON.parseArray(response,EnterprisePublicBean.class));
                break;
            case "https://backend.example/app/appMessageRemind/system/getRemindList":
                loadListData(JSON.parseArray(response,SystemMessageRemindBean.class));
                break;
            case "https://backend.example/app/appMessageRemind/readOrDeleteMessage":
                // A successful read or delete reloads the list so that the changed rows show their
                // new state.
                refresh();
                break;
        }
    }

    @Override
    public void onFailure(String url, String response) {
    }

    @Override
    protected void getListData() {
        super.getListData();
        switch (moduleType){
            case 1:
                ApiUtils.get("https://backend.example/app/appMessageRemind/cuiban/getRemindList",httpParams,this);
                break;
            case 2:
                ApiUtils.get("https://backend.example/app//appMessageRemind/waiqinzhihui/getRemindList",httpParams,this);
                break;
            case 3:
                ApiUtils.get("https://backend.example/app/appMessageRemind/shenpijieguo/getRemindList",httpParams,this);
                break;
            case 4:
                ApiUtils.get("https://backend.example/app//appMessageRemind/shenpizuofei/getRemindList",httpParams,this);
                break;
            // The two module-5 filters are added to the shared httpParams only for this request.
            case 5:
                if (tempTypeId>0)
                    httpParams.put("tempTypeId",tempTypeId);
                if (apprStatus>0)
                    httpParams.put("apprStatus",apprStatus);
                ApiUtils.get("https://backend.example/app/appMessageRemind/chaosongshenqing/getRemindList",httpParams,this);
                // They are removed right after the call so that later requests built from the same
                // httpParams do not carry them.
                httpParams.remove("tempTypeId");
                httpParams.remove("apprStatus");
                break;
            case 6:
                ApiUtils.get("https://backend.example/app/appMessageRemind/fasongwenjian/getRemindList",httpParams,this);
                break;
            case 7:
                ApiUtils.get("https://backend.example/app/appMessageRemind/rizhipingyue/getRemindList",httpParams,this);
                break;
            case 8:
                ApiUtils.get("https://backend.example/app//appMessageRemind/xiangmutongzhi/getRemindList",httpParams,this);
                break;
            case 9:
                ApiUtils.get("https://backend.example/app/appMessageRemind/qixuan/getRemindList",httpParams,this);
                break;
            case 10:
                ApiUtils.get("https://backend.example/app/appMessageRemind/system/getRemindList",httpParams,this);
                break;
        }
    }
    /**
     * Holds the op_type of the most recent readOrDeleteMessage call.
     */
    public int operate_type;
    public void readOrDeleteMessage(int module_type, int op_type , int list_id){
        operate_type = op_type;
        Map<String,Integer> map=new HashMap<>();
        map.put("module_type",module_type);
        map.put("operate_type",op_type);
        // A list_id of zero or less leaves the key out of the request entirely.
        if (list_id>0)
            map.put("list_id",list_id);
        ApiUtils.post("https://backend.example/app/appMessageRemind/readOrDeleteMessage",map,this);
    }
}
