/*
 * Paged list presenter. refresh, initData and load set the isRefresh mode and call getListData,
 * which sets pageNo and puts pageNo and pageSize into httpParams. When results arrive,
 * loadListData uses the same mode to either replace the adapter data or append to it, ending
 * paging on a short page. onFinish stops the view's refresh or load indicator once the request
 * ends.
 */
package com.renvovex.com.renvovex.base;

import android.content.Context;

import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseRefreshLoadPresenter<V extends IAction> extends BasePresenter<V> implements RefreshLoadView.OnRefreshLoadListener {
    /**
     * Shared between getListData and loadListData, so each result is handled in the mode of the
     * most recent request.
     */
    protected boolean isRefresh;
    public int pageNo;
    public int PAGESIZE = 20;
    protected HttpParams httpParams = new HttpParams();

    public BaseRefreshLoadPresenter(V view, Context context) {
        super(view, context);
    }


    protected <T> void loadListData(List<T> list) {
        if (isRefresh) {
            //刷新
            view.getAdapter().setNewData(list);

            if (list == null || list.isEmpty()) {
                view.emptyPage();
            } else {
                view.getAdapter().disableLoadMoreIfNotFullPage();
            }

        } else {
            //加载更多
            view.getAdapter().loadMoreComplete();
            if (list != null) {
                view.getAdapter().addData(list);
            }
            // A page shorter than PAGESIZE ends paging. With 20 per page, 13 items call
            // loadMoreEnd, while 20 items leave load-more on.
            if (list == null || list.isEmpty() || list.size() < PAGESIZE) {
                view.getAdapter().loadMoreEnd();
            }
        }

    }

    @Override
    public void onFinish(String url) {
        // view is null after onDetach, so a late callback stops here.
        if (isDetached()) return;
        view.refreshLoadComplete();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void initData() {
        isRefresh = true;
        getListData();
    }

    @Override
    public void refresh() {
        isRefresh = true;
        // Posts the Integer 0 on the default EventBus before reloading page 1.
        EventBus.getDefault().post(0);
        getListData();
    }

    @Override
    public void load() {
        isRefresh = false;
        getListData();
    }

    /**
     * Sends no request itself. refresh resets pageNo to 1 and each load adds one, so a refresh
     * followed by two loads requests page 3.
     */
    protected void getListData() {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", PAGESIZE);
    }


}
