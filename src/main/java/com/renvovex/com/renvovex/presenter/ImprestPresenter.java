/*
 * Loads paged lists and team lists over HTTP and routes each reply back to the view by the URL it
 * came from. The public fields are filters a caller sets before a load: getListData reads flag to
 * pick one of three list endpoints, and getTeamList reads flag to choose an enum_type. onSuccess
 * maps the reply URL to a type. List replies are parsed into an ImprestVoBean that feeds both the
 * base paging and the view. Team replies become a TeamBean list for the view.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ImprestVoBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ImprestPresenter extends BaseRefreshLoadPresenter<ImprestAction> {

    public ImprestPresenter(ImprestAction view, Context mContext) {
        super(view, mContext);
    }

    /**
     * 项目id
     */
    public String projIds;
    /**
     * 查询类型
     */
    public int flag;
    /**
     * 关键字查询
     */
    public String keywords;
    /**
     * 班组id
     */
    public int teamId;

    @Override
    public void onSuccess(String url, String response) {
        // When isDetached() is true the reply is dropped before any parsing or view call.
        if (isDetached()) {
            return;
        }
        // -1 stays for a URL matching none of the four cases; the second switch has no case for
        // it, so such a reply is ignored.
        int type = -1;
        switch (url) {
            case "https://api.example/app/financeCenter/new/getList_4":
                type = 0;
                break;
            case "https://api.example/app/financeCenter/new/getList_5":
                type = 1;
                break;
            case "https://api.example/app/financeCenter/new/getList_7":
                type = 2;
                break;
            case "https://api.example/app/financeCenter/getTeamList":
                type = 3;
                break;
        }
        // The three list URLs share one parse path; for example flag 2 requests the second list
        // URL, whose reply maps to type 1 and falls through to the same ImprestVoBean handling as
        // types 0 and 2.
        switch (type) {
            case 0:
            case 1:
            case 2:
                ImprestVoBean data = JSON.parseObject(response, ImprestVoBean.class);
                // The page's items go to the base paging through loadListData before the whole
                // bean reaches the view.
                loadListData(data.getList());
                view.setData(data);
                break;
            case 3:
                // Team replies are parsed as a bare JSON array of TeamBean, not as an object
                // wrapping one.
                List<TeamBean> teamBeans = JSON.parseArray(response, TeamBean.class);
                view.teamList(teamBeans);
                break;
        }
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    protected void getListData() {
        // Clearing before super.getListData() drops filters from the previous request, so a
        // keyword now empty or a teamId now 0 is not resent, while anything the base call adds is
        // kept.
        httpParams.clear();
        super.getListData();
        httpParams.put("projIds", projIds);
        // Keywords are sent only when non-null and non-empty.
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        switch (flag) {
            case 1:
                ApiUtils.get("https://api.example/app/financeCenter/new/getList_4", httpParams, this);
                break;
            case 2:
                // A teamId of 0 or less means no team filter; teamId is sent only for flags 2 and
                // 3, never for flag 1.
                if (teamId > 0) {
                    httpParams.put("teamId", teamId);
                }
                ApiUtils.get("https://api.example/app/financeCenter/new/getList_5", httpParams, this);
                break;
            case 3:
                if (teamId > 0) {
                    httpParams.put("teamId", teamId);
                }
                ApiUtils.get("https://api.example/app/financeCenter/new/getList_7", httpParams, this);
                break;
        }
    }

    public void getTeamList(){
        loadingDialog.show();
        // A local HttpParams that shadows the field, so this request leaves the parameters
        // getListData builds untouched.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projIds",projIds);
        // flag 2 sends enum_type 2 and flag 3 sends enum_type 1; flag 1 or any other value sends
        // no enum_type.
        if (flag==2){
            httpParams.put("enum_type",2);
        }else if (flag==3){
            httpParams.put("enum_type",1);
        }
        // The reply returns through onSuccess as type 3 and goes to view.teamList.
        ApiUtils.get("https://api.example/app/financeCenter/getTeamList",httpParams,this);
    }

}
