/*
 * Handles attendance sharing between projects, and sends results out as EventBus events, not view
 * calls. getShareLocal, getMeShareToOther, share and deleteMeShareOther each send one request.
 * onSuccess maps the url to a type: share-to-me posts a ShareLocalBean, me-share-to-other posts a
 * List of CompanyBean, add share posts Integer 1, and a reply to the stored delUrl posts Integer
 * 0. onStart shows the loading dialog and onFinish dismisses it; failures toast the body. A projId
 * of 0 means AppContext.projId parsed as an integer is used.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AddShareBean;
import com.renvovex.com.renvovex.bean.CompanyBean;
import com.renvovex.com.renvovex.bean.ShareLocalBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareLocalPresenter extends APersenter {

    public ShareLocalPresenter(Context context) {
        super(context);
    }

    @Override
    public void onStart(String url) {
        loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String body) {
        if (isDetached())
            return;
        // -1 marks a url with no handler below.
        int type = -1;
        // The delete reply is handled before the switch; its url matches no case, so type stays -1
        // and nothing more is posted.
        if (url.equals(delUrl)) {
            EventBus.getDefault().post(0);
        }
        switch (url) {
            case "https://api.sample.example/app/worker/getShareToMe":
                type = 0;
                break;
            case "https://api.sample.example/app/worker/getMeShareToOther":
                type = 1;
                break;
            case "https://api.sample.example/app/worker/addKaoqinShare":
                type = 2;
                break;
            default:
                break;
        }
        switch (type) {
            case 0:
                ShareLocalBean shareLocalBean = JSON.parseObject(body, ShareLocalBean.class);
                EventBus.getDefault().post(shareLocalBean);
                break;
            case 1:
                List<CompanyBean> companyBeans = JSON.parseArray(body, CompanyBean.class);
                EventBus.getDefault().post(companyBeans);
                break;
            case 2:
                EventBus.getDefault().post(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String url, String body) {
        ToastUtil.showToast(mContext, body, true);
    }

    @Override
    public void onFinish(String url) {
        loadingDialog.dismiss();
    }

    /**
     * 获取分享到我的排版列表
     *
     * @param projId 项目编号
     */
    public void getShareLocal(int projId) {
        try {
            HttpParams params = new HttpParams();
            // 0 falls back to AppContext.projId; if that is not numeric the NumberFormatException
            // is caught and printed, and no request is sent.
            if (projId == 0)
                params.put("projId", Integer.valueOf(AppContext.projId).intValue());
            else
                params.put("projId", projId);
            ApiUtils.get("https://api.sample.example/app/worker/getShareToMe", params, this);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by deleteMeShareOther and matched in onSuccess to spot its reply.
     */
    private String delUrl;

    /**
     * 删除我设置别对外共享
     *
     * @param projId    项目编号
     * @param delProjId 删除对其他项目共享编号
     */
    public void deleteMeShareOther(int projId, int delProjId) {
        try {
            // e.g. projId 12 and delProjId 30 give
            // ".../deleteMeShareOther?projId=12&delProjId=30".
            delUrl = String.format("%s?%s&%s", "https://api.sample.example/app/worker/deleteMeShareOther", "projId=" + projId, "delProjId=" + delProjId, "utf-8");
            ApiUtils.delete(delUrl, this);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取已设置过共享的
     *
     * @param projId 项目编号
     */
    public void getMeShareToOther(int projId) {
        try {
            HttpParams params = new HttpParams();
            if (projId == 0)
                params.put("projId", Integer.valueOf(AppContext.projId).intValue());
            else
                params.put("projId", projId);
            ApiUtils.get("https://api.sample.example/app/worker/getMeShareToOther", params, this);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建新设置共享
     *
     * @param onlyCode  唯一编码
     * @param projId    共享给新项目编号
     */
    public void share(String onlyCode, int projId) {
        AddShareBean addShareBean = new AddShareBean();
        // Same fallback to AppContext.projId, but with no catch here, so a non-numeric value
        // throws to the caller.
        if (projId == 0)
            addShareBean.setProjId(Integer.valueOf(AppContext.projId));
        else
            addShareBean.setProjId(projId);
        addShareBean.setOnlyCode("");
        // The onlyCode argument is sent as the uniqueId field.
        addShareBean.setUniqueId(onlyCode);
        ApiUtils.post("https://api.sample.example/app/worker/addKaoqinShare", addShareBean, this);
    }
}
