/*
 * Base class for fragments. onCreateView inflates getLayoutId() and then runs initView,
 * setListener and getData in that order, all before the view is returned. It also keeps one
 * loading dialog reference and offers keyboard hiding and a pressed-color helper to subclasses.
 */
package com.renvovex.com.renvovex.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

/**
 * 碎片基类：创建视图后依次执行 initView、setListener、getData。
 * view 为本碎片的根视图，context 为宿主页面。
 */
public abstract class AZhuBaseFragment extends Fragment implements View.OnClickListener {
    protected View view;
    protected Activity context;
    public Dialog loadingDialog;
    public TextView tv_message;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void setListener();

    public abstract void getData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity. context is later used to build dialogs,
        // reach the window and get system services.
        this.context = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        view = inflater.inflate(getLayoutId(), container, false);
        initView();
        setListener();
        getData();
        return view;
    }

    public void showLoadingDialog(int resId) {
        // A resId of 0 becomes an empty message, which hides the text line.
        showLoadingDialog2(resId == 0 ? "" : getString(resId));
    }

    public void showLoadingDialog2(String message) {
        // Each call builds a new Dialog and overwrites loadingDialog, so only the latest one can
        // be closed through dismissLoadingDialog.
        loadingDialog = new Dialog(context, R.style.loading_dialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        tv_message = v.findViewById(R.id.tv_message);
        if (TextUtils.isEmpty(message)) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(message);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(v);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the reference makes a repeated dismiss a no-op.
            loadingDialog = null;
        }
    }

    public void closeKeyboard() {
        // peekDecorView returns null before the window has a decor view; in that case nothing is
        // hidden.
        View focus = context.getWindow().peekDecorView();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * 主题色按钮（提交）按下时变深
     */
    public void initOnTouchState2(TextView tv) {
        AZhuBaseActivity.setPressColor(tv, ContextCompat.getColor(context, R.color.aztheme), Color.parseColor("#2CA52C"));
    }
}
