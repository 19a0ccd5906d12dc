/*
 * Wraps a RecyclerView in a SwipeRefreshLayout inside this frame and passes pull-to-refresh and
 * paging events on to callers. The swipe gesture stays off until setRefreshAction supplies an
 * action. A refresh first resets the adapter's load-more state and then runs the action.
 * setDataSize and the showNoMore variants use each page's result to decide whether the adapter
 * keeps loading more or shows its end state. The load-more action is kept here and handed to
 * whichever adapter is set, so setAdapter and setLoadMoreAction work in either order.
 */
package com.renvovex.com.renvovex.refreshrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvovex.com.renvovex.adapter.RecyclerAdapter;
import com.renvovex.com.renvovex.azinterface.ReOnScrollListener;
import com.renvovex.com.renvovex.ui.Action;

/**
 * 下拉刷新 + 上拉加载更多的列表：SwipeRefreshLayout 包着 RecyclerView，
 * 加载更多与"没有更多"由 RecyclerAdapter 的底部状态行完成。
 */
public class RefreshRecyclerView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * 每页条数，返回少于此数即为最后一页
     */
    private static final int PAGE_SIZE = 10;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private RecyclerAdapter mAdapter;
    private Action mRefreshAction;
    private Action mLoadMoreAction;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts disabled so a pull does nothing until a refresh action exists.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        if (mAdapter != null) {
            // Runs before the refresh action, so the load-more state is reset before the first
            // page is requested again.
            mAdapter.resetLoadMore();
        }
        if (mRefreshAction != null) {
            mRefreshAction.onAction();
        }
    }

    public void setAdapter(RecyclerAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
        // Covers the case where setLoadMoreAction was called before any adapter existed.
        if (mLoadMoreAction != null) {
            adapter.setLoadMoreAction(mLoadMoreAction);
        }
    }

    /**
     * 同时监听列表滚动：onScroll 回传滚动状态（0 停止，1 拖动，2 惯性滑动），
     * 手指上滑回调 onScrollUp，下滑回调 onScrollDown，onScrollY 回传本次位移
     */
    public void setAdapter(RecyclerAdapter adapter, final ReOnScrollListener listener) {
        setAdapter(adapter);
        // Each call adds another scroll listener and leaves earlier ones attached.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                listener.onScroll(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the content moves up as the finger swipes up; a dy of 0
                // reports neither direction but still reaches onScrollY.
                if (dy > 0) {
                    listener.onScrollUp();
                } else if (dy < 0) {
                    listener.onScrollDown();
                }
                listener.onScrollY(dy);
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setRefreshAction(Action action) {
        mRefreshAction = action;
        // The pull gesture is enabled only now that there is an action to run.
        mSwipeRefreshLayout.setEnabled(true);
    }

    public void setLoadMoreAction(Action action) {
        mLoadMoreAction = action;
        if (mAdapter != null) {
            mAdapter.setLoadMoreAction(action);
        }
    }

    /**
     * 本页返回的条数；不足一页时不再加载更多
     */
    public void setDataSize(int size) {
        if (mAdapter == null) {
            return;
        }
        // A full page of 10 means more may follow, so loading more stays open; 7 items mark the
        // last page, so the end state shows.
        if (size < PAGE_SIZE) {
            mAdapter.showNoMore();
        } else {
            mAdapter.openLoadMore();
        }
    }

    /**
     * 本页没有数据：第一页时整个列表为空，不显示底部状态；之后的页显示"没有更多了"
     */
    public void showNoMore(int page) {
        // No data on page 1 or lower means the whole list is empty, so no footer shows; no data on
        // page 3 shows the end state.
        if (page > 1) {
            showNoMore();
        } else {
            hideNoMore();
        }
    }

    public void showNoMore() {
        if (mAdapter != null) {
            mAdapter.showNoMore();
        }
    }

    public void hideNoMore() {
        if (mAdapter != null) {
            mAdapter.hideNoMore();
        }
    }

    public void setSwipeRefreshColors(int... colors) {
        mSwipeRefreshLayout.setColorSchemeColors(colors);
    }

    public boolean getSwipeRefresh() {
        return mSwipeRefreshLayout.isRefreshing();
    }

    public void showSwipeRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void dismissSwipeRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
