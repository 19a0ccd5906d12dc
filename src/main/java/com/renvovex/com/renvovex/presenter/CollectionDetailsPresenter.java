/*
 * Backs a screen that lists material outbound records, with a second request that fetches the team
 * list used to build a filter menu. getListData and getEnterpriseList both reuse the inherited
 * httpParams and use this presenter as the callback, so every callback tells the two replies apart
 * by URL. Records go through the inherited paging via loadListData, while teams go straight to
 * view.initMenu. Setting teamId or keywords and then refreshing narrows the records.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.CollectionDetailsBean;
import com.renvovex.com.renvovex.bean.Enterprise2Bean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.List;

public class CollectionDetailsPresenter extends BaseRefreshLoadPresenter<ICollectionDetails> {


    public String keywords;// 关键字

    public int projId;// 项目ID

    public int teamId;// 班组ID

    public CollectionDetailsPresenter(ICollectionDetails view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void onStart(String url) {
        if (isDetached()) {
            return;
        }
        // Only the team-list request shows the loading dialog here; record-list requests start
        // without it.
        switch (url) {
            case "https://api.sitework.example/app/outStock/getOutstockTeamList"://班组列表
                loadingDialog.show();
                break;

        }
    }

    @Override
    public void onSuccess(String url, String data) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://api.sitework.example/app/outStock/getMtrlOutstockInfoiList"://数据接口
                try {
                    // An empty body clears the adapter and switches to the empty page instead of
                    // being parsed.
                    if (TextUtils.isEmpty(data)) {
                        view.getAdapter().setNewData(null);
                        view.emptyPage();
                    } else {
                        JSONObject json = JSON.parseObject(data);
                        String dataContent = json.getString("data");
                        // Gson is used with a TypeToken because the element type of the generic
                        // List must be captured at runtime to build CollectionDetailsBean objects.
                        List<CollectionDetailsBean> list = GsonUtils.<List<CollectionDetailsBean>>jsonToBean(dataContent, new TypeToken<List<CollectionDetailsBean>>() { });
                        loadListData(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "https://api.sitework.example/app/outStock/getOutstockTeamList"://班组列表
                // The team-list body is a bare JSON array, not wrapped in a data field like the
                // record list.
                List<Enterprise2Bean> enterprise2BeanList = JSON.parseArray(data, Enterprise2Bean.class);
                view.initMenu(enterprise2BeanList);
                break;

        }
    }

    @Override
    public void onFailure(String url, String message) {
        if (isDetached()) {
            return;
        }
        // Only team-list failures are shown to the user; record-list failures pass silently.
        switch (url) {
            case "https://api.sitework.example/app/outStock/getOutstockTeamList"://班组列表
                ToastUtil.showToast(mContext, message, true);
                break;

        }
    }


    @Override
    public void getListData() {//数据接口

        httpParams.clear();
        super.getListData();

        httpParams.put("projId", projId);

        if (teamId != 0) {
            httpParams.put("teamId", teamId);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }

        ApiUtils.get("https://api.sitework.example/app/outStock/getMtrlOutstockInfoiList", httpParams, this);

    }

    public void getEnterpriseList() {//班组列表

        // The clear is needed because httpParams is shared with getListData. Without it, values
        // left from the last list request, such as teamId or keywords, would be sent along with
        // this request.
        httpParams.clear();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.sitework.example/app/outStock/getOutstockTeamList", httpParams, this);

    }

}
