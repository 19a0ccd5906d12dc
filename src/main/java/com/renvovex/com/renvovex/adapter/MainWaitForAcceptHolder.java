/*
 * Shows one project's group of acceptance checklists: a project name, a count, and a nested list
 * of checklist rows. On each bind, setData rebuilds the inner list with a fresh layout manager and
 * a MainWaitForAcceptItemAdapter over the group's mtrlCheckLists. Taps are handled by that inner
 * adapter, not by this holder.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MainWaitForAcceptBean;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class MainWaitForAcceptHolder extends BaseViewHolder<MainWaitForAcceptBean.MainWaitForAccept>{

    private TextView tv_count,tv_projectName;
    private Activity context;

    private MyRecyclerView recycler_view;

    public MainWaitForAcceptHolder(Activity context, ViewGroup parent, int res) {
        super(parent, res);
        this.context = context;
    }

    @Override
    public void setData(final MainWaitForAcceptBean.MainWaitForAccept data) {
        super.setData(data);
        tv_projectName.setText(data.projectName);
        // String.valueOf is needed because setText with an int would be read as a string resource
        // id.
        tv_count.setText(String.valueOf(data.count));
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        // Scrolling is turned off so the inner list does not scroll on its own and the outer list
        // handles scrolling.
        layoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(layoutManager);

        // A new adapter is built on every bind, so a recycled holder shows only the current
        // group's checklists.
        MainWaitForAcceptItemAdapter adapter = new MainWaitForAcceptItemAdapter(context,data.mtrlCheckLists,R.layout.item_main_waitforaccept);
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
    public void onItemViewClick(MainWaitForAcceptBean.MainWaitForAccept data) {
        super.onItemViewClick(data);

    }
}
