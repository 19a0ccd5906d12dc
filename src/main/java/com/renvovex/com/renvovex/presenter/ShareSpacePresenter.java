/*
 * Pages a file list from one of two endpoints: flag 1 uses the shared space list, and any other
 * value uses the my-space list. getListData clears the parameters, lets the base class add its
 * own, then adds only the filters that are set. onSuccess pulls the data array into
 * SpaceShareFileBean items for loadListData, and onFinish ends the view's refresh state.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.SpaceShareFileBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ShareSpacePresenter extends BaseRefreshLoadPresenter<IAction> {
    /**
     * Only sent when non-empty.
     */
    public String type_filter;//空间1，标准2，模板3，表单，4
    public String keywords;
    public int userNo;
    public int space_id;
    public int flag;//1公开共享空间，2我的空间

    public ShareSpacePresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String body) {
        if (isDetached())
            return;
        String dataStr = null;
        // An empty body leaves dataStr null, and parseArray then gives null to loadListData.
        if (!TextUtils.isEmpty(body)) {
            JSONObject jsonObject = JSON.parseObject(body);
            dataStr = jsonObject.getJSONArray("data").toJSONString();
        }
        List<SpaceShareFileBean> dataBeans = JSON.parseArray(dataStr, SpaceShareFileBean.class);
        loadListData(dataBeans);
    }

    @Override
    public void onFinish(String url) {
        view.refreshLoadComplete();
    }

    @Override
    protected void getListData() {
        // Clearing drops filters from the last request, so a reset keyword, type, user or space is
        // not sent again.
        httpParams.clear();
        super.getListData();
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);
        if(!TextUtils.isEmpty(type_filter))
            httpParams.put("type_filter", type_filter);
        // user_no and space_id are only sent when nonzero, so 0 means no filter.
        if(userNo!=0)
            httpParams.put("user_no", userNo);
        if(space_id!=0)
            httpParams.put("space_id", space_id);
        if(flag==1)
            ApiUtils.get("https://api.sample.example/app/documentNew/share/getSpaceFileList", httpParams, this);
        else
            ApiUtils.get("https://api.sample.example/app/documentNew/mySpace/getMySpaceFileList", httpParams, this);
    }

    @Override
    public void onFailure(String url, String body) {
    }
}
