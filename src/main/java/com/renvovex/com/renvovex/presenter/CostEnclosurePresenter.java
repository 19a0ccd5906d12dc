/*
 * Manages the attachments of a material plan: it loads the list, adds an uploaded attachment, and
 * deletes one by id, acting as the picture fragment's add/delete listener. Every request uses this
 * presenter as the callback, and onSuccess routes each reply by URL to view.callBack, view.add or
 * view.del. Failures of an add or a delete are shown as toasts with the server message. Set planId
 * before adding, since each upload is stamped with it.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.AttachsByMtrlPlanId;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class CostEnclosurePresenter extends BasePresenter<ICostEnclosureAction> implements AddPictureFragment.DelAddListListener {

    public int projId;
    public int planId;

    /**
     * Holds the attachment from the latest add until its reply arrives, so one add should complete
     * before the next one starts.
     */
    private UploadAttach.Upload upload;
    private String delUrl;

    public CostEnclosurePresenter(ICostEnclosureAction view, Context mContext) {
        super(view, mContext);

    }

    @Override
    public void onSuccess(String url, String data) {
        if (isDetached()) {
            return;
        }


        if (url.equals("https://api.sitework.example/app/purchaseNew/getAttachsByMtrlPlanId")) {//附件列表
            AttachsByMtrlPlanId response = GsonUtils.<AttachsByMtrlPlanId>jsonToBean(data, new TypeToken<AttachsByMtrlPlanId>() { });
            view.callBack(response);
        } else if (url.equals("https://api.sitework.example/app/purchaseNew/addAttachsByMtrlPlanId")) {//添加附件
            // The add reply carries the new attachment id as a decimal string, which is copied
            // onto the pending upload. An empty body leaves the id unchanged; a non-numeric body
            // makes Integer.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(data)) {
                upload.id = Integer.valueOf(data);
            }
            view.add(upload);
        } else if (url.equals(delUrl)) {//删除附件
            view.del();
        }
    }

    @Override
    public void onFailure(String url, String data) {
        if (isDetached()) {
            return;
        }

        if (url.equals("https://api.sitework.example/app/purchaseNew/getAttachsByMtrlPlanId")) {//附件列表

        } else if (url.equals("https://api.sitework.example/app/purchaseNew/addAttachsByMtrlPlanId")) {//添加附件
            DialogUtil.getInstance().makeToast(mContext, data);
        } else if (url.equals(delUrl)) {//删除附件
            DialogUtil.getInstance().makeToast(mContext, data);
        }
    }

    /**
     * 附件列表
     */
    public void getAttachsByMtrlPlanId() {

        // A local parameter set is used here, so nothing carries over between list requests.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("planId", planId);
        ApiUtils.get("https://api.sitework.example/app/purchaseNew/getAttachsByMtrlPlanId", httpParams, this);

    }

    @Override
    public void del(int id) {
        String params = "id=" + id;
        String content = "utf-8";

        // For id 7 this gives delAttachByMtrlPlanId?id=7. The URL is kept so that onSuccess and
        // onFailure can recognise the delete reply.
        delUrl = String.format("%s?%s", "https://api.sitework.example/app/purchaseNew/delAttachByMtrlPlanId", params, content);
        ApiUtils.delete(delUrl, this);
    }

    @Override
    public void add(UploadAttach.Upload upload) {
        this.upload = upload;
        upload.mtrlPlanId = planId;
        ApiUtils.post("https://api.sitework.example/app/purchaseNew/addAttachsByMtrlPlanId", upload, this);
    }
}
