/*
 * Base screen for activities. onCreate locks the screen to portrait and then runs a fixed setup
 * chain: intent parsing, layout, immersion bar styling, view binding, presenter creation and view
 * setup. Subclasses supply the layout id and the hooks. Presenters registered through addPresenter
 * are kept in mPresenters, each gets onDetach when the activity is destroyed, and then the list is
 * emptied. One loading dialog is tracked at a time in loadingDialog and tv_message, and
 * resetDialogText writes a percentage into the message view shown last.
 */
package com.renvovex.com.renvovex.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set by ButterKnife.bind in initialize and released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Filled through addPresenter, which BasePresenter's two-argument constructor calls. The list
     * is raw, so presenters of any view type fit.
     */
    protected ArrayList<BasePresenter> mPresenters = new ArrayList<>();

    /**
     * @return {@link R.id#top_viewbar}
     */
    protected int getTitleBarResId() {
        return R.id.top_viewbar;
    }

    /**
     * 自定义statusBar的颜色
     */
    protected int getStatusBarColor() {
        return R.color.aztheme;
    }

    /**
     * Color resource passed to ImmersionBar for the navigation bar. Subclasses override it to
     * change the default, which is transparent.
     */
    protected int getNavigationBarColor(){
        return R.color.transparent;
    }

    private void initialize(Bundle bundle) {
        // Intent arguments are parsed first so that getLayoutResId and the later steps can depend
        // on them.
        if (getIntent() != null)
            parseArgumentsFromIntent(getIntent());
        setContentView(getLayoutResId());
        // Runs after setContentView because the title bar id from getTitleBarResId is looked up in
        // the inflated layout.
        setImmersionBar();
        // Binding needs the content view to exist, and it comes before presenters and initView so
        // both can use the bound views.
        unbinder = ButterKnife.bind(BaseActivity.this);
        // Presenters are created before initView, so initView can already call them.
        onInitPresenters();
        initView(bundle);
    }

    protected void addPresenter(BasePresenter presenter) {
        mPresenters.add(presenter);
    }

    protected abstract int getLayoutResId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void onInitPresenters();

    protected void parseArgumentsFromIntent(Intent intent) {
    }

    protected ImmersionBar mImmersionBar;

    protected void setImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(getTitleBarResId())
                .statusBarColor(getStatusBarColor())
                .autoDarkModeEnable(true)
                .navigationBarColor(getNavigationBarColor())
                .init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces portrait before any layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initialize(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Each non-null presenter is detached, which drops its view and context, and then the list
        // is cleared.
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
        showLoadingDialog(message, R.layout.dialog_loading);
    }

    /**
     * Each call builds a new Dialog and overwrites loadingDialog and tv_message. The layout must
     * contain a TextView with id tv_message, and an empty or null message hides that view.
     */
    public void showLoadingDialog(String message, int layoutResId) {
        loadingDialog = new Dialog(BaseActivity.this, R.style.loading_dialog);//创建自定义样式dialog
        View v = getLayoutInflater().inflate(layoutResId, null);
        tv_message = (TextView) v.findViewById(R.id.tv_message);
        if (TextUtils.isEmpty(message)) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(message);
        }
        loadingDialog.setCanceledOnTouchOutside(false);//禁止取消
        loadingDialog.setContentView(v);
        loadingDialog.show();//显示
    }

    public void dismissLoadingDialog() {
        // The field is nulled after dismissing, so a second call does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Writes into the tv_message inflated last. For example, percent 45 shows 已下载45%.
     */
    public void resetDialogText(int percent) {
        tv_message.setText("已下载" + percent + "%");
    }

}
