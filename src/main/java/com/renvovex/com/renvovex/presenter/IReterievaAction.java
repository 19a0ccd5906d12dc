/*
 * Gives a presenter the view's refresh-and-load widget and adapter, and lets it report that
 * refreshing finished or that an empty page should show for a given count.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IReterievaAction {
    /**刷新加载控件*/
    RefreshLoadView getRefreshLoadView();
    /**adapter*/
    BaseQuickAdapter getAdapter();
    /**刷新完成*/
    void refreshLoadComplete();
    /**空白页*/
    void emptyPage(int count);
}
