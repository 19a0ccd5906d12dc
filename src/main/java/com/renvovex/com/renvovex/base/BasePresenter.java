/*
 * Base presenter that holds a view and a Context, builds a loading Dialog from dialog_loading1
 * when constructed, and implements IPresenter's callbacks as empty hooks. The two-argument
 * constructor registers the presenter with a BaseActivity or BaseFragment host through
 * addPresenter, and BaseActivity calls onDetach from onDestroy. onDetach drops the view and
 * context, marks the presenter detached and dismisses the dialog if it is showing. Subclasses
 * should check isDetached before touching view.
 */
package com.renvovex.com.renvovex.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.network.IPresenter;

public abstract class BasePresenter<V> implements IPresenter {
    protected V view;
    public Context mContext;
    private boolean isDetached;

    /**
     * Registers with no host, so BaseActivity never calls onDetach for a presenter built this way.
     */
    public BasePresenter(Context context) {
        mContext = context;
        initLoadingDialog();
    }

    /**
     * 注册到宿主页面，页面销毁时会调用onDetach
     */
    public BasePresenter(V view, Context context) {
        this.view = view;
        mContext = context;
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).addPresenter(this);
        }
        if (view instanceof BaseFragment) {
            ((BaseFragment) view).addPresenter(this);
        }
        initLoadingDialog();
    }


    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onStart(String url) {
    }


    @Override
    public void onError(String url, String error) {

    }

    @Override
    public void onFinish(String url) {

    }


    public void onDetach() {
        try {
            view = null;
            mContext = null;
            isDetached = true;
            // If a failed initLoadingDialog left loadingDialog null, this line raises an exception
            // that the catch prints.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isDetached() {
        return isDetached;
    }

    protected Dialog loadingDialog;

    /**
     * mContext must be an Activity for the inflate cast to work. Otherwise the exception is
     * printed, and the dialog, if already constructed, has no content view.
     */
    public void initLoadingDialog() {
        try {
            loadingDialog = new Dialog(mContext, R.style.loading_dialog);//创建自定义样式dialog
            View v = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_loading1, null);
            loadingDialog.setCanceledOnTouchOutside(false);//禁止取消
            loadingDialog.setContentView(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
