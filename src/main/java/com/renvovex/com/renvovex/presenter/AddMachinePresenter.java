/*
 * Sends a new machine record built from purity and work type. A loading dialog is shown from
 * onStart until onFinish; on success the view is called back, and on failure the error is toasted.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.AddMachineBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.xyzlf.share.library.util.ToastUtil;

public class AddMachinePresenter extends BasePresenter<IAddMachineAction> {

    public AddMachinePresenter(IAddMachineAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onStart(String api) {
        loadingDialog.show();
    }

    @Override
    public void onSuccess(String api, String result) {
        if (isDetached()) return;
        // The callback fires only while the view is still attached.
        view.callBack();
    }

    @Override
    public void onFailure(String api, String msg) {
        // Unlike onSuccess, this shows the toast without checking whether the view is detached.
        ToastUtil.showToast(mContext, msg, false);
    }

    @Override
    public void onFinish(String api) {
        loadingDialog.dismiss();
    }

    public void addMachine(String purity, String senderWorkType) {
        AddMachineBean machineBean = new AddMachineBean(purity, senderWorkType);
        ApiUtils.post("https://app.builder.example/app/machine/addMachine", machineBean, this);
    }
}
