/*
 * Keeps only the page counter of a refresh/load list: getListData resets pageNo to 1 on refresh or
 * adds one on load more, sends no request, and leaves both network callbacks empty.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;

public class MessageUrgePresenter extends BaseRefreshLoadPresenter<IAction> {
    public MessageUrgePresenter(IAction iListAction, Context context) {
        super(iListAction, context);
    }

    @Override
    public void onSuccess(String url, String response) {

    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    protected void getListData() {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }
}
