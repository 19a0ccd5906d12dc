/*
 * Drives a searchable, paged picker of cost items. It builds queries from the project,
 * sub-project, cost type and keyword, sizes the list view to the results and fills the view's
 * adapter. A radio change or a refresh goes back to page 1, and load asks for the next page.
 * onSuccess treats page 1 as a replacement that resizes the list or shows an empty page, and
 * treats later pages as appends. isDirectCost picks one of two endpoints, and both are parsed the
 * same way.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.ReterievaBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ReterievaDialogPresenter extends BasePresenter<IReterievaAction> implements RadioGroup.OnCheckedChangeListener, RefreshLoadView.OnRefreshLoadListener {

    public int projId;
    public int subProjId;
    /**
     * Current page number; refresh sets it to 1, and onSuccess reads it to choose between
     * replacing and appending.
     */
    private int pageNo = 1;
    private int pageSize = 50;
    public String keywords;
    public int costType;
    public boolean isDirectCost;
    /**
     * While this is true, check changes are ignored until the group reports -1, which clears the
     * flag again.
     */
    public boolean isClearCheck;
    public int maxVisibleRows;
    public int maxListHeight;

    public ReterievaDialogPresenter(IReterievaAction view, Context context) {
        super( view, context );
        // Example: a 1920-pixel screen gives a maxListHeight of 1440, and if dip2Px(context, 40)
        // returns 120, maxVisibleRows is 12.
        maxListHeight = DeviceUtils.getScreenHeight(context)*3/4;
        maxVisibleRows = maxListHeight/DeviceUtils.dip2Px(context, 40);
    }

    @Override
    public void onStart(String url) {
        super.onStart( url );
    }

    @Override
    public void onSuccess(String url, String responseStr) {
        if (isDetached())
            return;
        switch (url){
            case "https://api.example/app/bill/getDirect_CostList":
            case "https://api.example/app/bill/getLMSListByConditions":
                if (pageNo == 1){
                    view.getRefreshLoadView().setVisibility(View.VISIBLE);
                    List<ReterievaBean> list = JSON.parseArray(responseStr, ReterievaBean.class);
                    if (list != null && !list.isEmpty()){
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getRefreshLoadView().getLayoutParams();
                        // More rows than fit caps the list at maxListHeight; otherwise it grows by
                        // 41dp per row plus 3dp, so 5 rows take 5*dip2Px(41) plus dip2Px(3).
                        if (list.size() > maxVisibleRows) {
                            layoutParams.height = maxListHeight;
                        } else {
                            layoutParams.height = list.size() * DeviceUtils.dip2Px(mContext, 41) + DeviceUtils.dip2Px(mContext, 3);
                        }
                        view.getAdapter().setNewData(list);
                        view.getAdapter().disableLoadMoreIfNotFullPage();
                    } else {
                        view.getAdapter().setNewData(null);
                        // With no keyword and no cost type the empty page uses state 1; any active
                        // filter gives state 2.
                        if (TextUtils.isEmpty(keywords) && costType == 0){
                            view.emptyPage(1);
                        } else {
                            view.emptyPage(2);
                        }
                    }
                } else {
                    view.getAdapter().loadMoreComplete();
                    List<ReterievaBean> list = JSON.parseArray(responseStr, ReterievaBean.class);
                    if (list != null)
                        view.getAdapter().addData(list);
                    // A null or empty later page ends load-more on the adapter.
                    if (list == null || list.isEmpty()){
                        view.getAdapter().loadMoreEnd();
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(String url, String error) {

    }

    @Override
    public void onFinish(String url) {
        if (isDetached())
            return;
        // Stops the view's refresh or load indicator once a request finishes, unless the view has
        // detached.
        view.refreshLoadComplete();
    }

    public void getDirectCostList(){
        // A fresh HttpParams on each call means no filter from an earlier request carries over.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("subProjId", subProjId);
        if (costType != 0)
            httpParams.put("costType", costType);
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", pageSize);
        if (isDirectCost){
            ApiUtils.get("https://api.example/app/bill/getDirect_CostList", httpParams, this);
        }else {
            ApiUtils.get("https://api.example/app/bill/getLMSListByConditions", httpParams, this);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (isClearCheck){
            // RadioGroup.clearCheck reports checkedId -1; that event ends the suppression without
            // triggering a reload.
            if (checkedId == -1)
                isClearCheck = false;
            return;
        }
        switch (checkedId) {
            case R.id.radiobutton1:
                costType = 4;
                break;
            case R.id.radiobutton2:
                costType = 2;
                break;
            case R.id.radiobutton3:
                costType = 1;
                break;
            case R.id.radiobutton4:
                costType = 3;
                break;
        }
        // An id outside the four buttons leaves costType as it was but still reloads from page 1.
        refresh();
    }

    @Override
    public void refresh() {
        pageNo = 1;
        getDirectCostList();
    }

    @Override
    public void load() {
        // Without a keyword or cost type filter there is no further page to load
        if (TextUtils.isEmpty(keywords) && costType == 0){
            view.getAdapter().loadMoreComplete();
            view.getAdapter().loadMoreEnd();
            return;
        }
        // With a filter active, the page number advances, so onSuccess takes the append branch.
        pageNo++;
        getDirectCostList();
    }
}
