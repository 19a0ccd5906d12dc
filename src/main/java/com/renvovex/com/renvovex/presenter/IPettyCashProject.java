/*
 * Exposes only the view's BaseQuickAdapter to whoever holds this interface.
 */
package com.renvovex.com.renvovex.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IPettyCashProject {
    BaseQuickAdapter getAdapter();
}
