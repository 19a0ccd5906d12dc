/*
 * Binds one project group: its name, its count and a nested list of its plan items. On every bind,
 * setData builds a new layout manager with scrolling switched off and a new MainPlanBilltemAdapter
 * over mtrlPlanLists. It hands the delete listener down so item rows can report deletes. The
 * holder never stores either object, so each bind fully replaces the previous nested setup.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.MainPlanBillBean;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class MainPlanBillHolder extends BaseViewHolder<MainPlanBillBean.MainPlanBill> {
    private Activity context;
    private TextView tv_projectName;
    private TextView tv_count;
    private MyRecyclerView recycler_view;
    private OnPlanDeleteListener listener;
    public MainPlanBillHolder(Activity context, ViewGroup group, int layoutId, OnPlanDeleteListener listener) {
        super(group, layoutId);
        this.context = context;
        this.listener=listener;
    }

    @Override
    public void setData(MainPlanBillBean.MainPlanBill data) {
        super.setData(data);
        tv_projectName.setText(data.projectName);
        tv_count.setText(String.valueOf(data.count));
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(context);
        // setScrollEnabled(false) is applied to this nested manager before it is attached, leaving
        // scrolling to the enclosing list.
        manager.setScrollEnabled(false);
        recycler_view.setLayoutManager(manager);
        // A fresh adapter is set on each bind, so a recycled row shows only the current group's
        // items, not the group it displayed before.
        MainPlanBilltemAdapter adapter = new MainPlanBilltemAdapter(context, data.mtrlPlanLists, R.layout.item_main_planbill,listener);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_projectName = (TextView) findViewById(R.id.tv_projectName);
        tv_count = (TextView) findViewById(R.id.tv_count);
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public void onItemViewClick(MainPlanBillBean.MainPlanBill bean) {
        super.onItemViewClick(bean);
    }
}
