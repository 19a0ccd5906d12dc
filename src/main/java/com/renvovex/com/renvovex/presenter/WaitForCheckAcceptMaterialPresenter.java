/*
 * Lists materials awaiting acceptance for a project, filtered by mark status, receipt status,
 * keywords and source types. It also posts an item's id to the add-or-cancel-sign endpoint.
 * getListData builds the filtered paged query and requests the list. onSuccess handles only the
 * list URL: it loads the parsed beans and, when the page is not empty, posts the integer 1 on the
 * default EventBus.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.WaitForCheckAcceptMaterialBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 待验收材料列表
 */
public class WaitForCheckAcceptMaterialPresenter extends BaseRefreshLoadPresenter<IAction> {
    public int projId;
    public String keywords;
    public int sign_status; //是否标记
    public int status_type;//签收状态
    public String source_type_str;

    public WaitForCheckAcceptMaterialPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://gc.sitebuild.example/app/mtrlStockNew/waitToCheck/getWaitToCheckMaterialList": //待验收材料列表
                JSONObject jsObject = JSON.parseObject(response);
                String data = jsObject.getJSONArray("data").toJSONString();
                List<WaitForCheckAcceptMaterialBean> list = JSON.parseArray(data, WaitForCheckAcceptMaterialBean.class);
                loadListData(list);

                // Posted for every non-empty page, load-mores included, so subscribers may receive
                // it more than once.
                if (list != null && !list.isEmpty()) {
                    EventBus.getDefault().post(1);
                }
                break;
        }

    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    protected void getListData() {
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", projId);
        // A sign_status or status_type of 0 means no filter and is left out; projId is always
        // sent.
        if (sign_status != 0) {
            httpParams.put("sign_status", sign_status);
        }
        if (status_type != 0) {
            httpParams.put("status_type", status_type);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(source_type_str)) {
            httpParams.put("source_type_str", source_type_str);
        }

        ApiUtils.get("https://gc.sitebuild.example/app/mtrlStockNew/waitToCheck/getWaitToCheckMaterialList", httpParams, this);
    }

    /*添加/取消标记*/
    public void addOrCancelSign(WaitForCheckAcceptMaterialBean item) {
        // Only the item's id is sent. The response to this post matches no case in onSuccess, so
        // it is ignored.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("id", item.getId());
        ApiUtils.post("https://gc.sitebuild.example/app/mtrlStockNew/waitToCheck/addOrCancelSign", map, this);
    }
}
