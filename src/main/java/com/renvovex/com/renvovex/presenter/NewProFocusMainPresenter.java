/*
 * Loads the project home page: a paged feed of items, the list of collaborating companies and the
 * counts of pending items, each for the current project taken from AppContext.projId. getListData
 * manages pageNo itself and sends the reusable condition bean, and onSuccess passes each parsed
 * result to loadListData or to the matching view callback. Only a failed load-more is handled, by
 * rolling the page number back.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.bean.HomepageRelevantCount;
import com.renvovex.com.renvovex.bean.MainConditionBean;
import com.renvovex.com.renvovex.bean.NewFocusMainBean1;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class NewProFocusMainPresenter extends BaseRefreshLoadPresenter<INewProFocusMainAction> {
    public String keywords;
    public String noticeType;
    /**
     * Field is only set here; no method shown reads it.
     */
    public int teamProjId =0;
    /**
     * Reused across requests, so filters set on it by the view stay in place while page number,
     * page size and project id are rewritten on each load.
     */
    public MainConditionBean mMainConditionBean = new MainConditionBean();

    public NewProFocusMainPresenter(INewProFocusMainAction view, Context context) {
        super(view, context);
    }


    /**
     * A failed load-more steps the page number back and marks the load as failed, so a retry
     * requests the same page again; other failures are ignored here. The view hears nothing beyond whatever onFinish does in the base
     * class.
     */
    @Override
    public void onFailure(String tag, String msg) {
        if (isDetached()) {
            return;
        }
        if ("https://api.example/app/projHomePage/getHomepageBaseList".equals(tag) && !isRefresh) {
            pageNo -= 1;
            view.getAdapter().loadMoreFail();
        }
    }

    @Override
    public void onSuccess(String tag, String datas) {
        if (isDetached()) {
            return;
        }
        switch (tag) {
            case "https://api.example/app/projHomePage/getHomepageBaseList":
                // An empty body gives a null list; otherwise the "data" array is reserialized and
                // parsed by Gson into NewFocusMainBean1 items.
                List<NewFocusMainBean1> mainBeans =
                        !TextUtils.isEmpty(datas)?GsonUtils.jsonToBean(JSON.toJSONString(JSON.parseObject(datas, JSONObject.class).getJSONArray("data")), new TypeToken<List<NewFocusMainBean1>>(){}):null;
                loadListData(mainBeans);
                break;
            case "https://api.example/app/teamWork/getTeamWorkCompanyList":
                List<AccetptBean> accetptBeans = JSON.parseArray(datas,AccetptBean.class);
                view.setCollaborators(accetptBeans);
                break;
            case "https://api.example/app/projHomePage/getHomepageRelevantCount":
                    HomepageRelevantCount countBean = JSON.parseObject(datas, HomepageRelevantCount.class);
                    view.callBackRelevantCount(countBean);

                break;
        }

    }



    /**
     * 首页reyclerview数据
     */
    @Override
    protected void getListData() {
        // Paging is counted here instead of in the base class: a refresh resets to 1, and a
        // load-more from page 2 asks for page 3; onFailure steps back to 2 if that load-more
        // fails.
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo += 1;
        }

        mMainConditionBean.setPageNo(pageNo);
        // Fixed page size of 20 items per request.
        mMainConditionBean.setPageSize(20);
        // AppContext.projId is held as text and must parse as an integer here, or Integer.valueOf
        // throws before the request is sent.
        mMainConditionBean.setProjId(Integer.valueOf(AppContext.projId));
        ApiUtils.get("https://api.example/app/projHomePage/getHomepageBaseList", mMainConditionBean, this);
    }

    /**
     * 加载协作单位
     */
    public void getTeamWorkCompanyList(){
        HttpParams params = new HttpParams();
        // Sends type 1 and passes projId as the raw text value, without the integer parse used by
        // getListData.
        params.put("type",1);
        params.put("projId",AppContext.projId);
        ApiUtils.get("https://api.example/app/teamWork/getTeamWorkCompanyList", params, this);
    }
    /**
     * 加载首页未办事项
     */
    public void getHomepageRelevantCount(){
        HttpParams params = new HttpParams();
        params.put("projId",AppContext.projId);
        ApiUtils.get("https://api.example/app/projHomePage/getHomepageRelevantCount", params, this);
    }


}
