/*
 * Shows one project's group of purchase plans: a project name plus a nested list. On each bind,
 * setData builds a non-scrolling layout manager and a new MainWaitForPurItemAdapter over
 * mtrlPrchLists. The delete listener received at construction is passed into that adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPurDeleteListener;
import com.renvovex.com.renvovex.bean.MainWaitForPurBean;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class MainWaitForPurHolder extends BaseViewHolder<MainWaitForPurBean.MainWaitForPur>{

    private TextView tv_projectName;
    private Activity context;
    private LinearLayout ll_content;
    private MyRecyclerView recycler_view;
    private View space_line;
    /**
     * Passed unchanged into each new nested adapter.
     */
    private OnPurDeleteListener listener;

    public MainWaitForPurHolder(Activity context, ViewGroup parent, int res,OnPurDeleteListener listener) {
        super(parent, res);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(MainWaitForPurBean.MainWaitForPur data) {
        super.setData(data);

        tv_projectName.setText(data.projectName);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        // Scrolling is off so the inner list defers to the outer one.
        layoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(layoutManager);

        // Created again on every bind, so a recycled holder lists only the current group's
        // purchase items, using item_mainwaitforpur2 for each row.
        MainWaitForPurItemAdapter adapter = new MainWaitForPurItemAdapter(context,data.mtrlPrchLists,R.layout.item_mainwaitforpur2,listener);
        recycler_view.setAdapter(adapter);

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_projectName = (TextView) findViewById(R.id.tv_projectName);
        space_line = findViewById(R.id.space_line);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public void onItemViewClick(MainWaitForPurBean.MainWaitForPur data) {
        super.onItemViewClick(data);

    }
}
