/*
 * Binds one project's schedules: a project name and a nested list rebuilt on every bind. setData
 * removes from ll_content the list added by the previous bind. It then creates a new
 * MyRecyclerView with a non-scrolling layout manager and a MainScheduleAdItemAdapter over
 * schedules. Finally it appends that list at full width and content height. Only the row at
 * position 0 hides its separator line.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MainScheduleAdBean;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class MainScheduleAdHolder extends BaseViewHolder<MainScheduleAdBean.MainScheduleAd> {
    private Activity context;
    private TextView tv_projectName;
    private MyRecyclerView recycler_view;
    private MainScheduleAdItemAdapter adapter;
    private LinearLayout ll_content;
    private View space_line;
    public MainScheduleAdHolder(Activity context, ViewGroup group, int layoutId) {
        super(group, layoutId);
        this.context = context;
    }

    @Override
    public void setData(MainScheduleAdBean.MainScheduleAd data) {
        super.setData(data);
        // Position 0 hides the separator and later positions show it. Both branches run so that
        // recycled rows are reset.
        if(getLayoutPosition()==0){
            space_line.setVisibility(View.GONE);
        }else{
            space_line.setVisibility(View.VISIBLE);
        }
        tv_projectName.setText(data.projectName);
        // The nested list is rebuilt on every bind, so drop the previous one first
        if (recycler_view!=null){
            ll_content.removeView(recycler_view);
        }
        // The field keeps the new list so the next bind removes exactly this view. It stays null
        // until the first bind, because onInitializeView never assigns it.
        recycler_view=new MyRecyclerView(context);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(context);
        manager.setScrollEnabled(false);
        recycler_view.setLayoutManager(manager);
        // Each bind gets its own adapter over data.schedules, using item_schedule2 rows.
        MainScheduleAdItemAdapter adapter = new MainScheduleAdItemAdapter(context, data.schedules, R.layout.item_schedule2);
        recycler_view.setAdapter(adapter);
        // addView appends, so the new list always sits after the other children of ll_content.
        ll_content.addView(recycler_view,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_projectName = (TextView) findViewById(R.id.tv_projectName);
        space_line=findViewById(R.id.space_line);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
    }

    @Override
    public void onItemViewClick(MainScheduleAdBean.MainScheduleAd bean) {
        super.onItemViewClick(bean);
    }
}
