/*
 * Shows one project's group of pending contracts: project name, count, and a nested contract list.
 * setData rebuilds the inner list on each bind with a non-scrolling layout manager and a new
 * MainWaitForPurConItemAdapter over waitToApplyCntrList. The listener and isSettle flag received
 * at construction are passed into that adapter, which handles taps and deletes.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.MainWaitForPurConBean;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class MainWaitForPurConHolder extends BaseViewHolder<MainWaitForPurConBean.MainWaitForPurCon>{

    private TextView tv_count,tv_projectName;
    private MyRecyclerView recycler_view;
    /**
     * Replaced on every bind; it always refers to the adapter for the group most recently bound.
     */
    private MainWaitForPurConItemAdapter adapter;
    private View space_line;
    private Activity context;
    private OnPlanDeleteListener listener;
    private boolean isSettle;


    public MainWaitForPurConHolder(Activity context, ViewGroup parent, int res, OnPlanDeleteListener listener, boolean isSettle) {
        super(parent, res);
        this.context = context;
        this.listener = listener;
        this.isSettle = isSettle;
    }

    @Override
    public void setData(MainWaitForPurConBean.MainWaitForPurCon data) {
        super.setData(data);
        tv_projectName.setText(data.projectName);
        // String.valueOf keeps the int count from being read as a string resource id.
        tv_count.setText(String.valueOf(data.count));
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        // Disabled so the nested list does not scroll on its own within the outer list.
        layoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(layoutManager);
        // The default animator animates item changes in the nested list, such as a row removed
        // after a delete.
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        adapter = new MainWaitForPurConItemAdapter(context,data.waitToApplyCntrList,R.layout.item_mainwaitforpurcon,listener,isSettle);
        recycler_view.setAdapter(adapter);


    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        tv_projectName = (TextView) findViewById(R.id.tv_projectName);
        tv_count = (TextView) findViewById(R.id.tv_count);
        space_line = findViewById(R.id.space_line);
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);

    }

    @Override
    public void onItemViewClick(MainWaitForPurConBean.MainWaitForPurCon data) {
        super.onItemViewClick(data);
    }
}
