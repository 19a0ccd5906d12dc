/*
 * Loads a paged list of files inside one folder, given by parentId, from either the project file
 * cabinet or the general one. getListData rebuilds the query on each call and picks the endpoint
 * by isProFile. Both endpoints reply with a "data" array that onSuccess parses into
 * NewDocumentBean rows for loadListData. refresh also posts an EventBus event before reloading.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.NewDocumentBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class NewDocumentPresenter extends BaseRefreshLoadPresenter<IAction> {
    /**
     * parentId is always sent, even when it is 0; userNo is sent as user_no only when non-zero.
     */
    public int parentId,userNo;
    public String keywords;
    /**
     * True selects the project cabinet endpoint and adds the current AppContext.projId to the
     * query.
     */
    public boolean isProFile;
    public NewDocumentPresenter(IAction iListAction, Context context) {
        super(iListAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) return;
        List<NewDocumentBean> dataList = null;
        // An empty reply passes a null list to loadListData.
        if (!TextUtils.isEmpty(response)) {
            JSONObject object = JSON.parseObject(response);
            String dataStr = object.getJSONArray("data").toJSONString();
            dataList = JSON.parseArray(dataStr, NewDocumentBean.class);
        }

        loadListData(dataList);
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    public void onFinish(String url) {
        view.refreshLoadComplete();
    }


    @Override
    public void refresh() {
        // Sets the refresh mode itself, then posts the Integer 1 so that EventBus subscribers can
        // react, and only then requests the first page.
        isRefresh = true;
        EventBus.getDefault().post(1);
        getListData();
    }

    @Override
    protected void getListData() {
        // Clearing first drops old keywords or ids before the current values are added.
        httpParams.clear();
        super.getListData();

        //父级Id
        httpParams.put("parentId", parentId);
        //搜索关键字
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        //用户编号
        if (userNo != 0) {
            httpParams.put("user_no", userNo);
        }
        if (isProFile) {
            httpParams.put("projId",Integer.valueOf(AppContext.projId).intValue());
            ApiUtils.get("https://backend.example/app/projFileNew/cabinet/getProjCabinetFileList", httpParams, this);
        } else {
            ApiUtils.get("https://backend.example/app/documentNew/cabinet/getFileCabinetFileList", httpParams, this);
        }
    }


}
