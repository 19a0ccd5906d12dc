/*
 * Binds a project cost entry: the project name, a count and a nested, non-scrolling list of
 * material costs. onInitializeView finds the views, and setData fills them and builds a new item
 * adapter on each bind. The item adapter's onCreate callbacks are passed up to the listener
 * supplied by MainCostBillAdapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnCreateCostListener;
import com.renvovex.com.renvovex.bean.MainCostBillBean;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class MainCostBillHolder extends BaseViewHolder<MainCostBillBean.MainCostBill> {

    private  TextView tv_projectName;
    private  TextView tv_count;
    private  MyRecyclerView recycler_view;
    private Activity context;
    private OnCreateCostListener listener;

    public MainCostBillHolder(Activity context,
                              ViewGroup parent,
                              int resId, OnCreateCostListener listener) {
        super(parent, resId);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public void setData(MainCostBillBean.MainCostBill result) {
        super.setData(result);
        tv_projectName.setText(result.projectName);
        tv_count.setText(String.valueOf(result.count));
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context);
        // Scrolling is turned off so the inner list does not scroll on its own inside the outer
        // list.
        customLinearLayoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(customLinearLayoutManager);
        // The wrapper reads the listener field at call time, so a null listener throws only when
        // an item triggers onCreate.
        MainCostBillItemAdapter itemAdapter = new MainCostBillItemAdapter(context,result.mtrlCostLists,R.layout.item_main_costbill, new OnCreateCostListener() {
            @Override
            public void onCreate() {
                listener.onCreate();
            }
        });
        recycler_view.setAdapter(itemAdapter);

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // setData dereferences these fields, so this lookup must run before any setData call.
        tv_projectName = (TextView) findViewById(R.id.tv_projectName);
        tv_count = (TextView) findViewById(R.id.tv_count);
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public void onItemViewClick(MainCostBillBean.MainCostBill item) {
        super.onItemViewClick(item);
    }
}
