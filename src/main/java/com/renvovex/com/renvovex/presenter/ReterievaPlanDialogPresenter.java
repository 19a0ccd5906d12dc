/*
 * Pages a material list from the getPlatFormMtrlListByKeywords endpoint into the view's adapter
 * and sizes the list to fit its rows. refresh() resets pageNo to 1 and load() advances it, and
 * both go through getPlatFormMtrlListByKeywords, which sends projId, subProjId, optional keywords
 * and the paging values. onSuccess then branches on pageNo: the first page replaces the adapter
 * data and sets the list height, while later pages are appended and end load-more when they come
 * back empty. onFinish ends the view's refresh/load state while the view is attached.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.ReterievaBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ReterievaPlanDialogPresenter extends BasePresenter<IReterievaAction> implements RefreshLoadView.OnRefreshLoadListener {
    public int projId;
    public int subProjId;
    public String keywords;
    /**
     * pageNo is read by onSuccess to choose between replacing and appending, so it must match the
     * page of the request whose reply is being handled.
     */
    private int pageNo = 1, pageSize = 30;

    public int maxListHeight, maxVisibleItems;

    public ReterievaPlanDialogPresenter(IReterievaAction action, Context context) {
        super(action, context);
        // Three quarters of the screen height, e.g. a 1920 px screen gives 1440 px.
        maxListHeight = DeviceUtils.getScreenHeight(context) * 3 / 4;
        // How many 40 dp rows fit in maxListHeight, truncated by integer division; if 40 dp is 120
        // px, 1440 / 120 gives 12 rows.
        maxVisibleItems = maxListHeight / DeviceUtils.dip2Px(context, 40);
    }

    @Override
    public void onSuccess(String url, String body) {
        if (isDetached())
            return;
        switch (url) {
            case "https://api.sample.example/app/purchaseNew/getPlatFormMtrlListByKeywords":
                // dataStr stays null for an empty body, and the null checks below treat that the
                // same as an empty list.
                String dataStr = null;
                if (!TextUtils.isEmpty(body)) {
                    JSONObject jsonObject = JSON.parseObject(body);
                    dataStr = jsonObject.getString("data");
                }
                if (pageNo == 1) {
                    // The list is made visible before the empty check, so the empty page is shown
                    // even when it has no rows.
                    view.getRefreshLoadView().setVisibility(View.VISIBLE);
                    List<ReterievaBean> reterievaBeans = JSON.parseArray(dataStr, ReterievaBean.class);
                    if (reterievaBeans == null || reterievaBeans.isEmpty()) {
                        view.getAdapter().setNewData(null);
                        // With no keywords the view gets emptyPage(1); after a keyword search with
                        // no hits it gets emptyPage(2).
                        if (TextUtils.isEmpty(keywords)) {
                            view.emptyPage(1);
                        } else {
                            view.emptyPage(2);
                        }
                        return;
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getRefreshLoadView().getLayoutParams();//获取当前控件的布局对象
                    // More rows than fit caps the height at maxListHeight; otherwise it is rows ×
                    // 41 dp + 3 dp, e.g. 5 rows with 123 px and 9 px gives 624 px.
                    if (reterievaBeans.size() > maxVisibleItems) {//超过可显示的行数
                        layoutParams.height = maxListHeight;
                    } else {
                        layoutParams.height = reterievaBeans.size() * DeviceUtils.dip2Px(mContext, 41) + DeviceUtils.dip2Px(mContext, 3);
                    }
                    view.getAdapter().setNewData(reterievaBeans);
                    // Lets the adapter switch off load-more when the first page does not fill the
                    // list.
                    view.getAdapter().disableLoadMoreIfNotFullPage();
                } else {
                    // Later pages first clear the loading footer, then append; a null or empty
                    // page calls loadMoreEnd so scrolling stops asking for more.
                    view.getAdapter().loadMoreComplete();
                    List<ReterievaBean> reterievaBeans = JSON.parseArray(dataStr, ReterievaBean.class);
                    if (reterievaBeans != null) {
                        view.getAdapter().addData(reterievaBeans);
                    }
                    if (reterievaBeans == null || reterievaBeans.isEmpty()) {
                        view.getAdapter().loadMoreEnd();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String url, String body) {
    }

    @Override
    public void onFinish(String url) {
        if (isDetached())
            return;
        view.refreshLoadComplete();
    }

    /**
     * 按关键字分页获取平台材料列表
     */
    public void getPlatFormMtrlListByKeywords() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("subProjId", subProjId);
        // Keywords are only sent when non-empty.
        if (!TextUtils.isEmpty(keywords))
            httpParams.put("keywords", keywords);
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", pageSize);
        ApiUtils.get("https://api.sample.example/app/purchaseNew/getPlatFormMtrlListByKeywords", httpParams, this);
    }

    @Override
    public void refresh() {
        // Resetting to 1 makes the reply take the replace path in onSuccess.
        pageNo = 1;
        getPlatFormMtrlListByKeywords();
    }

    @Override
    public void load() {
        // Without keywords, load-more ends at once and no request is sent, so only keyword
        // searches page past the first page.
        if (TextUtils.isEmpty(keywords)) {
            view.getAdapter().loadMoreComplete();
            view.getAdapter().loadMoreEnd();
        } else {
            pageNo++;
            getPlatFormMtrlListByKeywords();
        }
    }
}
