/*
 * Shows a list of UnusualBean items passed in through the Intent. Unless the screen is in
 * view-only mode, tapping a child view of a row opens a RemarkDialog for that item. The remark
 * comes back as a String event on the default EventBus, is posted to the server, and on success is
 * written into the tapped bean. The unusualBean field links the tap to the later event, so an item
 * must be tapped before a remark arrives. isAddRemark records that a save succeeded, so leaving
 * the screen reports RESULT_OK.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ExceptionItemAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.UnusualBean;
import com.renvovex.com.renvovex.dialog.RemarkDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExceptionItemActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ExceptionItemAdapter exceptionItemAdapter;
    List<UnusualBean> unusuals;
    UnusualBean unusualBean;
    boolean isAddRemark, onlyView;

    @Override
    protected void parseArgumentsFromIntent(Intent data) {
        // The list must arrive as a Serializable extra under "unusuals". The cast is unchecked.
        unusuals = (List<UnusualBean>) data.getSerializableExtra("unusuals");
        onlyView = data.getBooleanExtra("onlyView", false);
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("异常项");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // onlyView selects a different row layout for the same adapter class.
        if (onlyView) {
            exceptionItemAdapter = new ExceptionItemAdapter(R.layout.system_exception_item_layout);
        } else {
            exceptionItemAdapter = new ExceptionItemAdapter(R.layout.exception_item_layout);
        }
        recyclerView.setAdapter(exceptionItemAdapter);
        exceptionItemAdapter.setNewData(unusuals);
        // Child clicks use their position to index unusuals directly, so unusuals has to stay in
        // the adapter's order.
        exceptionItemAdapter.setOnItemChildClickListener(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        // Registered here and unregistered in onDestroy, so updRemark only receives events while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        // RESULT_OK is set only after at least one successful save. Otherwise the caller gets the
        // default cancelled result.
        if (isAddRemark) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // In view-only mode child clicks do nothing, so no remark can be edited.
        if (onlyView) {
            return;
        }
        // Stored so addRemark knows which item to update. A later remark always applies to the
        // most recently tapped item.
        unusualBean = unusuals.get(position);
        RemarkDialog dialog = new RemarkDialog();
        dialog.setTitleStr("原因备注");
        dialog.setEtHintStr("请输入...");
        // Pre-fills the dialog with the item's current remark.
        dialog.setRemarkStr(unusualBean.getRemark());
        dialog.show(getSupportFragmentManager(), RemarkDialog.class.getName());
    }

    /**
     * Any String posted on the default bus reaches this method. MAIN delivery keeps the loading
     * dialog and list updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updRemark(String remark) {
        addRemark(remark);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void addRemark(final String remark) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("remark", remark);
        // Reads unusualBean, so an item must have been tapped before a remark event arrives.
        parameter.put("id", unusualBean.getId());
        ApiUtils.post("https://api.server.example/app/unusual/addUnusual", parameter, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String data) {
                // The response can come back after the activity is destroyed. In that case the
                // views are left alone.
                if (ExceptionItemActivity.this.isDestroyed()) {
                    return;
                }
                // The bean changes only after the server accepts the remark, so the list never
                // shows an unsaved value.
                unusualBean.setRemark(remark);
                exceptionItemAdapter.notifyDataSetChanged();
                isAddRemark = true;
            }

            @Override
            public void onFinish(String url) {
                // Pairs with the show call in onStart, closing the dialog whatever the outcome.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String url, String data) {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.exception_item_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    public void onBackPressed() {
        // The system back button follows the same result rule as the back arrow.
        if (isAddRemark) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
}
