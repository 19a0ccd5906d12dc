/*
 * View contract the list presenters drive: adapter access, the empty state, and the end of a
 * refresh.
 */
package com.renvovex.com.renvovex.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IAction {

    BaseQuickAdapter getAdapter();

    void emptyPage();

    void refreshLoadComplete();

}
