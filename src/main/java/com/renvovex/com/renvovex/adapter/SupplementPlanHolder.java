/*
 * Binds one project group: its name, its count, and a nested MyRecyclerView that lists the group's
 * plans through SupplementPlanItemAdapter. The callback given to the constructor is passed down to
 * that inner adapter. Taps on individual plans reach the callback, while a tap on the group row
 * itself does nothing.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.SupplementCallback;
import com.renvovex.com.renvovex.bean.SupplementPlanBean;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class SupplementPlanHolder extends BaseViewHolder<SupplementPlanBean.SupplementPlan> {
    private MyRecyclerView recycler_view;
    private TextView tv_projectName;
    private TextView tv_count;
    private Activity context;
    private SupplementCallback listener;
    public SupplementPlanHolder(Activity context, ViewGroup parent, int res, SupplementCallback listener) {
        super(parent, res);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(SupplementPlanBean.SupplementPlan object) {
        super.setData(object);
        tv_projectName.setText(object.projectName);
        tv_count.setText(String.valueOf(object.count));
        // A fresh layout manager with scrolling turned off is set on each bind, so the inner list
        // stays inside the outer row and only the outer list scrolls.
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(context);
        mLayoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(mLayoutManager);
        // A new inner adapter is created per bind because the holder may be reused for a different
        // group with a different lists.
        SupplementPlanItemAdapter supplementPlanItemAdapter = new SupplementPlanItemAdapter(context,object.lists,R.layout.item_supplementplan,listener);
        recycler_view.setAdapter(supplementPlanItemAdapter);

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_projectName = (TextView) findViewById(R.id.tv_projectName);
        tv_count = (TextView) findViewById(R.id.tv_count);
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
    }

    /**
     * The group row has no click action of its own; selection happens on the inner plan rows.
     */
    @Override
    public void onItemViewClick(SupplementPlanBean.SupplementPlan object) {
    }
}
