/*
 * Gives the adapter library's load-more footer its layout and the ids of the loading, load-failed
 * and no-more views, which the library switches between.
 */
package com.renvovex.com.renvovex.widgets;

import bradelor.com.renvovex.R;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 列表加载更多的底部视图
 */
public class MyLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.load_more_layout;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.no_more_view;
    }
}
