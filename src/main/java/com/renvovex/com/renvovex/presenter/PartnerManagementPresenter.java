/*
 * Keeps the collaborator list of one project in step with the server. getTeamWorkList fetches the
 * list by projId and fills the view's adapter. Add, remark update and delete each send their
 * change, and on success the view's dialog closes and the list is fetched again. Callbacks tell
 * requests apart only by comparing the URL, so the delete URL, which carries the id, is kept in
 * delUrl for later matching. Only add and delete failures are shown, as a toast. projId must be
 * set before listing or adding.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.AddTeamWork;
import com.renvovex.com.renvovex.bean.PartnerBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.List;

public class PartnerManagementPresenter extends BasePresenter<IPartnerManagement> {

    /**
     * Project whose collaborators are listed; it is also written into every add request.
     */
    public int projId;
    /**
     * Full URL of the latest delete request, id query included, kept so both callbacks can
     * recognise its response.
     */
    private String delUrl;

    public PartnerManagementPresenter(IPartnerManagement iPartnerManagement, Context context) {
        super(iPartnerManagement, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        if ("https://api.sitework.example/app/teamWork/getTeamWorkList".equals(url)) {

            // An empty body clears the adapter and switches the view to its empty page instead of
            // parsing.
            if (TextUtils.isEmpty(response)) {
                view.getAdapter().setNewData(null);
                view.emptyPage();
            } else {
                // The list endpoint returns a bare JSON array of collaborators.
                List<PartnerBean> list = JSON.parseArray(response, PartnerBean.class);
                view.getAdapter().setNewData(list);
            }

        } else if ("https://api.sitework.example/app/teamWork/addTeamWork".equals(url)
                || "https://api.sitework.example/app/teamWork/updRemark".equals(url) || delUrl.equals(url)) {
            // Any successful change closes the dialog and reloads, so the list shows the server's
            // state rather than a local edit.
            view.dismiss();
            getTeamWorkList();
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        if ("https://api.sitework.example/app/teamWork/addTeamWork".equals(url)
                || (delUrl != null && delUrl.equals(url))) {
            // Remark update failures are not shown; only add and delete report the server message.
            ToastUtil.showToast(mContext, msg, true);
        }
    }

    /**
     * 协作方列表
     */
    public void getTeamWorkList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.sitework.example/app/teamWork/getTeamWorkList", params, this);
    }

    /**
     * 新增/修改 协作方
     * @param addTeamWork
     */
    public void addTeamWork(AddTeamWork addTeamWork) {
        // The project id is set on the caller's object before posting, so the caller need not fill
        // it.
        addTeamWork.setProjId(projId);
        ApiUtils.post("https://api.sitework.example/app/teamWork/addTeamWork", addTeamWork, this);
    }

    /**
     * 修改备注
     * @param id
     * @param remark
     */
    public void updRemark(int id, String remark) {
        // The remark update is sent as a JSON body with the row id and new text.
        JSONObject params = new JSONObject();
        params.put("id", id);
        params.put("remark", remark);
        ApiUtils.put("https://api.sitework.example/app/teamWork/updRemark", params, this);
    }

    /**
     * 删除协作方
     * @param id
     */
    public void delTeamWork(int id) {
        // For id 7 this builds ".../teamWork/delTeamWork?id=7"; the same string is stored in
        // delUrl before the request so the success callback can match it.
        delUrl = String.format("%s?%s", "https://api.sitework.example/app/teamWork/delTeamWork", "id=" + id, "utf-8");
        ApiUtils.delete(delUrl, this);
    }

}
