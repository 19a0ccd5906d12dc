/*
 * Lets a caller fetch the view's BaseQuickAdapter and ask the view to show an empty page or
 * dismiss.
 */
package com.renvovex.com.renvovex.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IPartnerManagement {
    BaseQuickAdapter getAdapter();
    void emptyPage();
    void dismiss();
}
