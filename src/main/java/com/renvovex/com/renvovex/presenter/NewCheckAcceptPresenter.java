/*
 * Fetches the detail of one material check and saves a check result, and reports both outcomes
 * through the default EventBus instead of a view. getDetail sends a GET by mtrlPlanDetailId, and
 * its reply is parsed with GsonUtils and posted as a NewCheckAcceptBean. saveCommit posts the
 * bean; success posts the Integer 6 and failure shows the server's reply as a toast. Callbacks
 * return at once when detached.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.renvovex.com.renvovex.bean.AddCheckInfoBean;
import com.renvovex.com.renvovex.bean.NewCheckAcceptBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

public class NewCheckAcceptPresenter extends APersenter {
    public NewCheckAcceptPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://backend.example/app/checkNew/planDetail/checkMtrl2":
                // Subscribers receive this as an Integer event with the value 6, not as a typed
                // result.
                EventBus.getDefault().post(6);
                break;
            case "https://backend.example/app/checkNew/getOneMtrlDetail":
                NewCheckAcceptBean newCheckAcceptBean = GsonUtils.jsonToBean(response, NewCheckAcceptBean.class);
                EventBus.getDefault().post(newCheckAcceptBean);
                break;
        }
    }

    @Override
    public void onFailure(String url, String response) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://backend.example/app/checkNew/planDetail/checkMtrl2":
                // Only a failed save is reported; a failed detail request produces no event or
                // message.
                DialogUtil.getInstance().makeToast(mContext, response);
                break;
        }
    }

    public void getDetail(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("mtrlPlanDetailId", id);
        ApiUtils.get("https://backend.example/app/checkNew/getOneMtrlDetail", httpParams, this);
    }

    public void saveCommit(AddCheckInfoBean addCheckInfoBean) {
        ApiUtils.post("https://backend.example/app/checkNew/planDetail/checkMtrl2", addCheckInfoBean, this);
    }
}
