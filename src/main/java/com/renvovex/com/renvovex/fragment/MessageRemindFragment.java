/*
 * Shows the reminder-message categories, loaded in one request and shown with a 50 dp blank
 * footer. Pull-to-refresh goes to the parent MainMessageFragment, which can reload through the
 * public getData. Every item opens the same reminder list screen with its module type and reminder
 * count; a finish callback stops the refresh spinner.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.MessageRemindAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.MessageRemindBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.MessageRemindListActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 提醒消息
 */
public class MessageRemindFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    MessageRemindAdapter mMessageRemindAdapter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.message_remind_fragment;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMessageRemindAdapter = new MessageRemindAdapter();

        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px
                (getContext(), 50)));
        mMessageRemindAdapter.addFooterView(view);

        recyclerView.setAdapter(mMessageRemindAdapter);

        mMessageRemindAdapter.setOnItemClickListener(this);
        // The parent must be a MainMessageFragment, or this cast throws.
        swipeRefreshLayout.setOnRefreshListener((MainMessageFragment) getParentFragment());

        getData();
    }

    public void getData() {
        // The public entry point, used for the first load and for reloads, and only forwards the
        // call.
        getAppMessageRemindList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageRemindBean messageRemindBean = (MessageRemindBean) adapter.getItem(position);
        Intent intent = new Intent(getContext(), MessageRemindListActivity.class);
        // The extra key here is moduleType, and the reminder count goes along as remindCount.
        intent.putExtra("moduleType", messageRemindBean.getModule_type());
        intent.putExtra("remindCount", messageRemindBean.getRemind_count());
        startActivity(intent);
    }

    private void getAppMessageRemindList() {
        ApiUtils.get("https://server.example/app/appMessageRemind/getAppMessageRemindList2", null, new APersenter(getContext()) {
            @Override
            public void onSuccess(String s, String s1) {
                // The result is dropped if the fragment is no longer attached.
                if (isDetached()) {
                    return;
                }
                List<MessageRemindBean> items = JSON.parseArray(s1, MessageRemindBean.class);

                // Replaces the adapter contents completely on each load.
                mMessageRemindAdapter.setNewData(items);
            }

            @Override
            public void onFinish(String msg) {
                super.onFinish(msg);
                // Guarded because the bound field may already be cleared when the request ends.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }
}
