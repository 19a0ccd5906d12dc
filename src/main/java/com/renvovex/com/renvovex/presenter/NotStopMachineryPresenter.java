/*
 * Loads a paged list of machinery still working on a project. getListData lets the base class set
 * up its parameters, adds projId and requests the list; onSuccess pulls the "data" array out of
 * the response and passes it to loadListData. Failures are ignored.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.NotStopMachineBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class NotStopMachineryPresenter extends BaseRefreshLoadPresenter<IAction> {
    public int projId;


    public NotStopMachineryPresenter(IAction view, Context context) {
        super(view, context);
    }
    @Override
    public void onFailure(String tag, String msg) {

    }
    @Override
    public void onSuccess(String tag, String datas) {
        if (isDetached()) {
            return;
        }

        // Every response is treated as the list, since this presenter sends just one request type;
        // the items come from the "data" array.
        List<NotStopMachineBean> mBean =
                JSON.parseArray(
                        JSON.parseObject(datas).getJSONArray("data").toJSONString()
                                ,NotStopMachineBean.class);
        loadListData(mBean);


    }

    @Override
    protected void getListData() {
        super.getListData();
        // projId is sent even when it is 0, and httpParams is not cleared before the base class
        // runs.
        httpParams.put("projId",projId);
        ApiUtils.get("https://api.example/app/settleNew/machine/getWorkingJiXieList", httpParams, this);
    }


}
