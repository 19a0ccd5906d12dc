/*
 * Pages through the machine list fifteen rows at a time and drives the view's adapter directly. A
 * refresh replaces the data or shows the empty page. A load-more appends rows and ends paging once
 * the adapter holds the server's total. The page number lives in requestListBean, so it is stepped
 * back after a failed load-more. onFinish ends the refresh or load indicator after every request.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.HardwareBean;
import com.renvovex.com.renvovex.bean.MachineListBean;
import com.renvovex.com.renvovex.bean.RequestListBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class HardwarePresenter extends BasePresenter<IAction> {
    private final int PAGESIZE = 15;
    private RequestListBean requestListBean;
    /**
     * Records whether the pending request is a refresh, so the callbacks know whether to replace
     * rows or append them.
     */
    private boolean refresh;

    public HardwarePresenter(IAction view, Context context) {
        super(view, context);
        requestListBean = new RequestListBean();
        requestListBean.setPageSize(PAGESIZE);
    }


    public void getData(boolean f) {
        refresh = f;
        if (f) {
            requestListBean.setPageNo(1);
        } else {
            // Load-more advances the page; onFailure steps it back if the request fails, so the
            // next attempt asks for the same page.
            requestListBean.setPageNo(requestListBean.getPageNo() + 1);
        }
        ApiUtils.get("https://api.example/app/machine/getMachineList", requestListBean, this);
    }

    @Override
    public void onSuccess(String url, String obj) {
        if (isDetached()) {
            return;
        }
        MachineListBean bean = JSON.parseObject(obj, MachineListBean.class);
        List<HardwareBean> list = bean != null ? bean.getData() : null;
        if (refresh) {
            if (bean != null && list != null && !list.isEmpty()) {
                view.getAdapter().setNewData(list);
                view.getAdapter().disableLoadMoreIfNotFullPage();
            } else
                view.emptyPage();
        } else {
            view.getAdapter().loadMoreComplete();
            if (list != null)
                view.getAdapter().addData(list);
            // For example, with a total of 32 and pages of 15, the third page brings the adapter
            // to 32 rows and paging ends. bean.getTotal() is reached only when list is non-null,
            // which also means bean is non-null.
            if (list == null || bean.getTotal() == view.getAdapter().getData().size())
                view.getAdapter().loadMoreEnd();
        }
    }

    @Override
    public void onFailure(String url, String obj) {
        if (!refresh) {
            requestListBean.setPageNo(requestListBean.getPageNo() - 1);
            view.getAdapter().loadMoreFail();
        }
    }

    @Override
    public void onFinish(String s) {
        view.refreshLoadComplete();
    }
}
