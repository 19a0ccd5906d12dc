/*
 * Base presenter for subclasses that only need onSuccess and onFailure: the start and finish hooks
 * do nothing, and isDetached always returns false.
 */
package com.renvovex.com.renvovex.network;

import android.content.Context;

import com.renvovex.com.renvovex.base.BasePresenter;

public abstract class APersenter<V> extends BasePresenter<V> {

    public APersenter(Context context) {
        super(context);
    }

    @Override
    public boolean isDetached() {
        return false;
    }

    @Override
    public void onStart(String requestPath) {

    }

    @Override
    public abstract void onSuccess(String requestPath, String result);

    @Override
    public void onFinish(String requestPath) {

    }

    @Override
    public abstract void onFailure(String requestPath, String error);
}
