/*
 * Backs the settlement-contract create/edit screen: two lookups by project id (department
 * employees and sub-projects) and the add and update submissions, each keyed by its endpoint URL
 * as the callback tag. getProjDeptEmps or getSubProjects stores whether a loading dialog should
 * appear; onStart reads that flag, and onSuccess passes it back to the view with the parsed list.
 * add and update always show the dialog. onFinish hides whatever dialog is up. Only add and update
 * report failures, as toasts; failed lookups are silent.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.bean.SubProjectsBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

public class NewModifySettlementContractPresenter extends BasePresenter<INewModifySettlementContractAction> {

    /**
     * One flag is shared by both lookups, so onStart and onSuccess use the value from the most
     * recent lookup call for either response.
     */
    private boolean isShowDialog;

    public NewModifySettlementContractPresenter(INewModifySettlementContractAction view, Context context) {
        super(view, context);
    }


    @Override
    public void onStart(String tag) {
        if (isDetached()) {
            return;
        }

        switch (tag) {
            case "https://api.example/app/contract/getProjDeptEmps":
            case "https://api.example/app/createPlan/getSubProjects":
                // Lookups show the dialog only when the caller asked for it, so background
                // refreshes of the pick lists can stay quiet.
                if (isShowDialog) {
                    loadingDialog.show();
                }
                break;
            case "https://api.example/app/contract/addSettleContract":
            case "https://api.example/app/contract/updateSettleContract":
                // Submissions always block the screen with the dialog until onFinish dismisses it.
                loadingDialog.show();

                break;
        }

    }

    @Override
    public void onSuccess(String tag, String json) {
        if (isDetached()) {
            return;
        }

        switch (tag) {
            case "https://api.example/app/contract/getProjDeptEmps":
                List<EmpsBean> empsBeans = JSON.parseArray(json, EmpsBean.class);
                view.getProjDeptEmps(empsBeans, isShowDialog);
                break;
            case "https://api.example/app/createPlan/getSubProjects":
                List<SubProjectsBean> subProjectsBeans = JSON.parseArray(json, SubProjectsBean.class);
                view.getSubProjects(subProjectsBeans, isShowDialog);
                break;
            case "https://api.example/app/contract/addSettleContract":
                // The add response body is read as a bare integer and handed to addSuccess.
                view.addSuccess(Integer.valueOf(json));
                break;
            case "https://api.example/app/contract/updateSettleContract":
                view.updateSuccess();
                break;
        }
    }

    @Override
    public void onFailure(String tag, String msg) {
        if (isDetached()) {
            return;
        }
        switch (tag) {
            case "https://api.example/app/contract/addSettleContract":
                // Add failures show the server's message, while update failures below show a fixed
                // text whatever the server said.
                DialogUtil.getInstance().makeToast(mContext, msg);
                break;
            case "https://api.example/app/contract/updateSettleContract":
                DialogUtil.getInstance().makeToast(mContext, "修改失败");
                break;
        }
    }

    @Override
    public void onFinish(String tag) {
        // The base class handles its finish step first; the dialog is then closed only while the
        // view is still attached.
        super.onFinish(tag);
        if (isDetached()) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void getProjDeptEmps(int projId, boolean isShowDialog) {
        // Set before the request goes out, because onStart runs with this flag as soon as ApiUtils
        // starts the call.
        this.isShowDialog = isShowDialog;
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.example/app/contract/getProjDeptEmps", httpParams, this);
    }

    public void getSubProjects(int projId, boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.example/app/createPlan/getSubProjects", httpParams, this);
    }

    public void add(Map<String, Object> params) {
        ApiUtils.post("https://api.example/app/contract/addSettleContract", params, this);
    }

    /**
     * Update goes out as an HTTP PUT, unlike add, which is a POST.
     */
    public void update(Map<String, Object> params) {
        ApiUtils.put("https://api.example/app/contract/updateSettleContract", params, this);
    }

}
