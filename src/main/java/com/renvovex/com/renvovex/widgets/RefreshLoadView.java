/*
 * A pull-to-refresh layout that builds and hosts its own vertically stacked RecyclerView. It sends
 * both pull-to-refresh and the adapter's load-more requests to one OnRefreshLoadListener. The
 * loading flag blocks further load requests until refreshLoadComplete clears it. Callers attach
 * data through setAdapter and call refreshLoadComplete after each refresh or load finishes.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bradelor.com.renvovex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class RefreshLoadView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView recyclerView;
    protected MyLoadMoreView mLoadMoreView;
    private OnRefreshLoadListener mRefreshLoadListener;
    private boolean loading;

    public RefreshLoadView(Context context) {
        super(context);
        init(context);
    }

    public RefreshLoadView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    /**
     * Both constructors call this. It registers the layout as its own refresh listener and adds a
     * RecyclerView that fills it.
     */
    public void init(Context context) {
        mLoadMoreView = new MyLoadMoreView();
        setOnRefreshListener(this);
        recyclerView = new RecyclerView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
        addView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

    }

    public void setRefreshLoadListener(OnRefreshLoadListener mRefreshLoadListener) {
        this.mRefreshLoadListener = mRefreshLoadListener;
    }

    @Override
    public void onRefresh() {
        if (mRefreshLoadListener != null) {
            mRefreshLoadListener.refresh();
        }
    }

    /**
     * Stops the spinner and clears the loading flag. Both refresh and load paths depend on this
     * call to reset.
     */
    public void refreshLoadComplete() {
        setRefreshing(false);
        loading = false;
    }

    public interface OnRefreshLoadListener {
        void refresh();

        void load();
    }

    /**
     * The load-more view is set before binding the adapter to the RecyclerView, and the load
     * listener is registered against that same RecyclerView.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        adapter.setLoadMoreView(mLoadMoreView);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.i("test","*****onLoadMoreRequested******");
                // Sets the flag before calling load, so repeated requests during a load are
                // ignored. With no listener the flag stays false.
                if (!loading&&mRefreshLoadListener!=null) {
                    loading=true;
                    mRefreshLoadListener.load();
                }
            }
        }, recyclerView);
    }
}
