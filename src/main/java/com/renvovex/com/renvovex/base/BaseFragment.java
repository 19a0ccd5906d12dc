/*
 * Subclasses supply a layout id, register presenters with addPresenter inside onInitPresenters,
 * and set up views in initView; the two argument hooks are optional overrides. It also keeps one
 * loading dialog, with an optional message whose text view resetDialogText reuses for download
 * progress.
 */
package com.renvovex.com.renvovex.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import java.util.ArrayList;

/**
 * 与 BaseActivity 对应的碎片基类。参数先读取，再加载布局、绑定视图；创建 Presenter、initView 在宿主 onCreate 之后
 * （onActivityCreated）执行，宿主可在 setContentView 之后先设置布局中碎片的字段；
 * 注册的 Presenter 在视图销毁时解除。
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    protected Activity mContext;
    protected ArrayList<BasePresenter> mPresenters = new ArrayList<>();
    /**
     * 宿主可设的列表项宽度（px）
     */
    public int itemWidth;

    protected abstract int getLayoutResId();

    protected abstract void onInitPresenters();

    protected abstract void initView(Bundle savedInstanceState);

    protected void onCreateWithArguments(Bundle arguments) {
    }

    protected void parseArgumentsFromIntent(Intent intent) {
    }

    protected void addPresenter(BasePresenter presenter) {
        mPresenters.add(presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: the host Context must be an Activity, or this cast throws
        // ClassCastException; onCreate and the dialog methods rely on mContext.
        mContext = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            onCreateWithArguments(getArguments());
        }
        // Both hooks can run, arguments first, so a fragment may also read parameters from its
        // host activity's launch Intent.
        if (mContext.getIntent() != null) {
            parseArgumentsFromIntent(mContext.getIntent());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The unbinder is kept so onDestroyView can release the bound views; bound fields must not
        // be used after that.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenters are created first so that initView can already use them.
        onInitPresenters();
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Every presenter is detached and the list cleared, so when the view is recreated
        // onInitPresenters registers a fresh set without duplicates.
        for (BasePresenter presenter : mPresenters) {
            if (presenter != null) {
                presenter.onDetach();
            }
        }
        mPresenters.clear();
    }

    public Dialog loadingDialog;
    public TextView tv_message;

    public void showLoadingDialog(String message) {
        loadingDialog = new Dialog(mContext, R.style.loading_dialog);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
        tv_message = v.findViewById(R.id.tv_message);
        // A null or empty message hides the text view and shows the rest of the dialog layout.
        if (TextUtils.isEmpty(message)) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(message);
        }
        // A touch outside does not close it; dismissLoadingDialog is the way to close it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(v);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulled so a repeated dismiss call does nothing.
            loadingDialog = null;
        }
    }

    /**
     * 只在 showLoadingDialog 之后有效，如 45 显示"已下载45%"
     */
    public void resetDialogText(int percent) {
        // If showLoadingDialog got an empty message, tv_message is GONE and this text stays
        // hidden.
        tv_message.setText("已下载" + percent + "%");
    }
}
