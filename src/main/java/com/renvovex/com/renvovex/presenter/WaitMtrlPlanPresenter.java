/*
 * Requests the list of material plan numbers waiting to be purchased and broadcasts the result.
 * Any successful response, whatever its tag, is parsed as a JSON array of WaitPrchMtrlPlanBean and
 * posted on the default EventBus as a WaitPrchMtrlPlanBean[], so subscribers match on that array
 * type.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.bean.WaitPrchMtrlPlanBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;

import org.greenrobot.eventbus.EventBus;

public class WaitMtrlPlanPresenter extends APersenter {
    public WaitMtrlPlanPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onSuccess(String tag, String response) {
        WaitPrchMtrlPlanBean[] array =
                JSON.parseArray(response, WaitPrchMtrlPlanBean.class).toArray(new WaitPrchMtrlPlanBean[0]);
        EventBus.getDefault().post(array);
    }

    public void getMtrlPlanNoList() {
        ApiUtils.get("https://app-server.example/app/waitToPrch/getMtrlPlanNoList", null, this);
    }

    @Override
    public void onFailure(String tag, String response) {

    }
}
