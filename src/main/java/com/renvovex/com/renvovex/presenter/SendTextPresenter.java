/*
 * Drives a paged list of team files sent or received in a project, along with choosing the project
 * and building a sender filter menu. getAllOpenProjectList picks the project marked isDefault 1,
 * stores its projId, shows it and calls initData to start the list. getListData picks the send or
 * accept endpoint by fileType and adds the keyword and sendUserNo filters. List replies update the
 * unread count and go to loadListData. getSendSendUserList shows the loading dialog and fills the
 * menu, and any failure dismisses the dialog.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.ReceiveSendBean;
import com.renvovex.com.renvovex.bean.SendAcceptUserBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class SendTextPresenter extends BaseRefreshLoadPresenter<ISendTextAction> {
    public int projId;
    /**
     * Selects the endpoint in getListData; values other than 1 and 2 send no list request.
     */
    public int fileType;//1我发中的，2我收中的
    /**
     * -1 means no sender filter is sent.
     */
    public int userNo = -1;
    public String keywords;

    public SendTextPresenter(ISendTextAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String body) {
        if (isDetached())
            return;
        switch (url) {
            case "https://api.sample.example/app/homepage/getAllOpenProjectList"://获取所有参加项目
                List<AllOpenProjectBean> dataBeans = JSON.parseArray(body, AllOpenProjectBean.class);
                // With no projects the view is told and no list load starts.
                if (dataBeans == null || dataBeans.isEmpty()) {
                    view.noProject();
                    return;
                }
                // Only the first project with isDefault 1 is used; if none has it, projId is
                // unchanged and initData is not called.
                for (AllOpenProjectBean allOpenProjectBean : dataBeans) {
                    if (allOpenProjectBean.getIsDefault() == 1) {//默认显示的项目
                        projId = allOpenProjectBean.getProjId();
                        view.setProject(projId, allOpenProjectBean.getProjectName());
                        initData();
                        break;
                    }
                }
                break;
            case "https://api.sample.example/app/teamFile/getTeamFileSendList":
            case "https://api.sample.example/app/teamFile/getTeamFileAcceptList":
                // An empty body counts as zero unread and an empty list.
                if (TextUtils.isEmpty(body)) {
                    view.setAcceptCount(0);
                    loadListData(null);
                    return;
                }
                ReceiveSendBean allFileMemberBean = GsonUtils.jsonToBean(body, ReceiveSendBean.class);
                // Both the send and accept replies carry unreadCount, so both update the badge.
                view.setAcceptCount(allFileMemberBean.getUnreadCount());
                loadListData(allFileMemberBean.getData());
                break;
            case "https://api.sample.example/app/teamFile/getSendSendUserList":
                SendAcceptUserBean userBean = JSON.parseObject(body, SendAcceptUserBean.class);
                if (fileType == 1) {
                    view.initMenu(userBean.getSendUser());
                } else {
                    view.initMenu(userBean.getSendUser());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void getListData() {
        // Clearing first drops filters from the last request, such as a removed keyword or sender,
        // before super.getListData() adds its own parameters.
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", projId);
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);
        if (fileType == 1) {
            if (userNo != -1)
                httpParams.put("sendUserNo", userNo);
            ApiUtils.get("https://api.sample.example/app/teamFile/getTeamFileSendList", httpParams, this);
        } else if (fileType == 2) {
            if (userNo != -1)
                httpParams.put("sendUserNo", userNo);
            ApiUtils.get("https://api.sample.example/app/teamFile/getTeamFileAcceptList", httpParams, this);
        }
    }

    public void getAllOpenProjectList() {
        ApiUtils.get("https://api.sample.example/app/homepage/getAllOpenProjectList", null, this);
    }

    public void getSendSendUserList() {
        loadingDialog.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("fileType", fileType);
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.sample.example/app/teamFile/getSendSendUserList", httpParams, this);
    }

    @Override
    public void onFailure(String url, String body) {
        if (isDetached())
            return;
        // The dialog is dismissed on any failure, whichever request raised it.
        loadingDialog.dismiss();
        if ("https://api.sample.example/app/teamFile/getTeamFileSendList".equals(url)
                || "https://api.sample.example/app/teamFile/getTeamFileAcceptList".equals(url)) {
            // List failures pass null so they take the same path as an empty reply.
            loadListData(null);
        }
    }
}
