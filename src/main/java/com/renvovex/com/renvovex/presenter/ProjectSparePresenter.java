/*
 * Loads one of two project bill lists, chosen by flag, for the project in projId, and passes the
 * parsed ProjectSpareBean items to loadListData.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ProjectSpareBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ProjectSparePresenter extends BaseRefreshLoadPresenter<IAction> {

//	0到账 1是解支
    public int flag;
   //	项目编号
    public int projId;

    public ProjectSparePresenter(IAction view, Context context) {
        super( view, context );
    }

    @Override
    public void onSuccess(String url, String responseStr) {
        if (isDetached())
            return;
        // The response body is itself the JSON array, with no wrapping data object.
        List<ProjectSpareBean> list = JSON.parseArray(responseStr, ProjectSpareBean.class);
        loadListData(list);
    }

    @Override
    public void onFailure(String url, String error) {}

    @Override
    protected void getListData() {
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", projId);
        // Only flag values 0 and 1 send a request; any other value builds the parameters but calls
        // no endpoint, so the list is not reloaded.
        switch (flag){
            case 0:
                ApiUtils.get( "https://api.example/app/inAndOutNew/getProjectSpareBillList", httpParams, this );
                break;
            case 1:
                ApiUtils.get( "https://api.example/app/inAndOutNew/getFinanceJieZhiList", httpParams, this );
                break;
        }
    }
}
