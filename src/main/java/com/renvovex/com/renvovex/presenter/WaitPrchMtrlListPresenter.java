/*
 * Drives a paged, filterable list of materials waiting to be purchased, plus the lookups that feed
 * its filters. The filter setters and refresh change shared state (keywords, projId, userNo,
 * mtrlPlanNo, pageNo, isRefresh) and then call getListData. Its response comes back through
 * onSuccess, where loadListData either replaces or appends adapter rows. Project and purchaser
 * lookups are posted on the default EventBus as typed arrays, and tapping a row fetches its detail
 * and opens a dialog. onFinish ends the refresh or load indicator and any loading dialog after
 * every request.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.bean.PrchMtrlDetailBean;
import com.renvovex.com.renvovex.bean.ProjectBean1;
import com.renvovex.com.renvovex.bean.WaitPrchMterlBean;
import com.renvovex.com.renvovex.dialog.WaitPrchMtrDetailsDialog;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitPrchMtrlListPresenter extends BasePresenter<IDataEmptyAction>
        implements RefreshLoadView.OnRefreshLoadListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Null or empty keywords are left out of the request.
     */
    private String keywords;
    private int pageSize = 20;
    /**
     * One-based page requested last; getListData sets it to 1 on refresh and increments it on
     * load-more.
     */
    private int pageNo;
    /**
     * Tells loadListData whether the response replaces the adapter data or is appended, so it must
     * be set before each getListData call.
     */
    private boolean isRefresh;


    public WaitPrchMtrlListPresenter(IDataEmptyAction iAction, Context mContext) {
        super(iAction, mContext);
    }


    @Override
    public void onSuccess(String tag, String response) {
        if (isDetached()) return;
        switch (tag) {
            // Cases are the exact URL strings this class requests, including the doubled slash in
            // the detail URL; changing a request URL without its case leaves that response
            // unhandled.
            case "https://app-server.example/app/waitToPrch/getWaitToPrchMtrlList":
                loadListData(response);
                break;
            case "https://app-server.example/app/waitToPrch/getProjectList":
                ProjectBean1[] array =
                        JSON.parseArray(response, ProjectBean1.class).toArray(new ProjectBean1[0]);
                EventBus.getDefault().post(array);
                break;
            case "https://app-server.example/app/waitToPrch/getPrchUserList":
                EmpsBean[] arrays =
                        JSON.parseArray(response, EmpsBean.class).toArray(new EmpsBean[0]);
                EventBus.getDefault().post(arrays);
                break;
            case "https://app-server.example/app//waitToPrch/getWaitToPrchMtrlListDetail":
                PrchMtrlDetailBean bean = GsonUtils.jsonToBean(response, PrchMtrlDetailBean.class);
                // Requires mContext to be an AppCompatActivity, because the cast is needed to
                // reach its fragment manager.
                new WaitPrchMtrDetailsDialog(bean).show(((AppCompatActivity) mContext).getSupportFragmentManager(),
                        WaitPrchMtrDetailsDialog.class.getName());
                break;
            default:
                break;
        }

    }

    @Override
    public void onFailure(String tag, String response) {
        if (isDetached()) return;

    }

    @Override
    public void onFinish(String tag) {
        // Runs for every request, so the detail request started from onItemClick also clears the
        // list's refresh or load indicator.
        super.onFinish(tag);
        if (isDetached()) return;
        view.refreshLoadComplete();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * On a parse failure total stays 0 and array stays null, so bean is null: a refresh then shows
     * the empty page, and a load-more ends loading.
     */
    private void loadListData(String response) {
        List<WaitPrchMterlBean> bean = null;
        int total = 0;
        JSONArray array = null;
        try {
            JSONObject object = JSON.parseObject(response);
            total = object.getInteger("total");
            array = object.getJSONArray("data");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (array != null) {
            bean = array.toJavaList(WaitPrchMterlBean.class);
        }
        if (isRefresh) {
            view.dataPage();
            view.getAdapter().setNewData(bean);
            if (bean == null || bean.isEmpty()) {
                view.emptyPage();
            } else {
                // A first page shorter than pageSize turns off load-more, since no further page
                // exists.
                view.getAdapter().disableLoadMoreIfNotFullPage();
            }
        } else {
            view.dataPage();
            view.getAdapter().loadMoreComplete();
            if (bean != null) {
                view.getAdapter().addData(bean);
            }
            if (bean == null || bean.isEmpty()) {
                view.getAdapter().loadMoreEnd();
            } else {
                // Ends loading once the adapter holds every row the server reports; with total 45
                // and pageSize 20, successive pages bring the size to 20, then 40, then 45, which
                // matches total.
                if (view.getAdapter().getData().size() == total) {
                    view.getAdapter().loadMoreEnd();
                }
            }
        }
    }


    public void initData() {
        isRefresh = true;
        getListData();
    }

    @Override
    public void refresh() {
        isRefresh = true;
        // Unlike the setters, a pull-to-refresh clears every filter back to its unset value before
        // reloading page 1.
        keywords = null;
        mtrlPlanNo = null;
        projId = -1;
        userNo = -1;
        getListData();
        // Posts the Integer 4 to any subscriber taking Integer events, alongside the reload.
        EventBus.getDefault().post(4);
    }

    @Override
    public void load() {
        isRefresh = false;
        getListData();
    }

    private void getListData() {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("pageNo", pageNo);
        mHttpParams.put("pageSize", pageSize);
        // A value of -1 means no filter, so the parameter is omitted rather than sent.
        if (projId != -1) {
            mHttpParams.put("projId", projId);
        }
        if (userNo != -1) {
            mHttpParams.put("userNo", userNo);
        }
        if (!TextUtils.isEmpty(mtrlPlanNo)) {
            mHttpParams.put("mtrlPlanNo", mtrlPlanNo);
        }
        if (!TextUtils.isEmpty(keywords)) {
            mHttpParams.put("keywords", keywords);
        }
        ApiUtils.get("https://app-server.example/app/waitToPrch/getWaitToPrchMtrlList", mHttpParams, this);
    }

    public void getProjectList() {
        ApiUtils.get("https://app-server.example/app/waitToPrch/getProjectList", null, this);
    }

    public void getPrchUserList() {
        ApiUtils.get("https://app-server.example/app/waitToPrch/getPrchUserList", null, this);
    }

    /**
     * Filters changed through the setters below; -1 for the numbers and null or empty for the plan
     * number mean unset.
     */
    private int projId = -1;
    private int userNo = -1;
    private String mtrlPlanNo;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's full data list, whose items are cast to
        // WaitPrchMterlBean.
        WaitPrchMterlBean item = (WaitPrchMterlBean) adapter.getData().get(position);
        int mtrlPlanDetailId = item.getMtrlPlanDetailId();
        HttpParams params = new HttpParams();
        params.put("mtrlPlanDetailId", mtrlPlanDetailId);
        // The dialog shown here is dismissed in onFinish once the detail request ends.
        showLoadingDialog();
        ApiUtils.get("https://app-server.example/app//waitToPrch/getWaitToPrchMtrlListDetail", params, this);
    }

    public void showLoadingDialog() {
        loadingDialog.show();
    }

    /**
     * Each setter changes one filter, keeps the others, and reloads from page 1.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
        initData();
    }

    public void setMtrlPlanNo(String mtrlPlanNo) {
        this.mtrlPlanNo = mtrlPlanNo;
        initData();
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
        initData();
    }

    public void setProjId(int projId) {
        this.projId = projId;
        initData();
    }
}
