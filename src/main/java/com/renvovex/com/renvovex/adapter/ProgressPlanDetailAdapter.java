/*
 * Binds a two-level progress plan list. Type-1 rows show a step together with its own nested list
 * of children, and type-2 rows show a single child step. Both kinds of row go through setData,
 * which fills in the assignee, the percent text, the progress bar and an ahead/behind day badge.
 * Clicking a child opens SchedulDeatilActivity with the step id, either through the nested
 * ChildrenAdapter or through a type-2 row, and it launches from mProgressPlanDetailActivity, so
 * that field must be set before any click. Tapping a type-1 row shows or hides its nested list.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProgressPlanDetailBean;
import com.renvovex.com.renvovex.ui.ProgressPlanDetailActivity;
import com.renvovex.com.renvovex.ui.SchedulDeatilActivity;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProgressPlanDetailAdapter extends BaseMultiItemQuickAdapter<ProgressPlanDetailBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public ProgressPlanDetailActivity mProgressPlanDetailActivity;
    /**
     * Sets the starting state of every nested list and arrow each time a row binds, so a tap
     * toggle lasts only until that row is bound again.
     */
    public boolean expanded;

    public ProgressPlanDetailAdapter(List<ProgressPlanDetailBean> data) {
        super(data);
        // These numbers must match what getItemType returns; the nested children reuse the
        // item_children layout that type 2 uses.
        addItemType(1, R.layout.item_progress_plan_detail);
        addItemType(2, R.layout.item_children);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProgressPlanDetailBean item) {
        switch (item.getItemType()) {
            case 1: {
                productItem(helper, item);
                final MyRecyclerView myRecyclerView = helper.getView(R.id.my_recycler_view);
                // A fresh ChildrenAdapter is made on every bind and replaces whatever adapter the
                // recycled row held.
                ChildrenAdapter adapter = new ChildrenAdapter();
                myRecyclerView.setAdapter(adapter);
                adapter.setNewData(item.getChildren());

                helper.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A step without children does nothing on tap, which matches its arrow
                        // being hidden below.
                        if (item.getChildren() == null || item.getChildren().isEmpty()) {
                            return;
                        }

                        // Visibility is flipped first and the arrow is then chosen from the new
                        // state, so the icon always matches what is shown.
                        myRecyclerView.setVisibility(myRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                        ((ImageView) helper.getView(R.id.image)).setImageResource(myRecyclerView.getVisibility() == View.VISIBLE ? R.mipmap.file_icon_arrowdown : R.mipmap.file_icon_arrow);
                    }
                });

                if (item.getChildren() == null || item.getChildren().isEmpty()) {
                    helper.<ImageView>getView(R.id.image).setVisibility(View.INVISIBLE);
                } else {
                    helper.<ImageView>getView(R.id.image).setVisibility(View.VISIBLE);
                    helper.<ImageView>getView(R.id.image).setImageResource(expanded ? R.mipmap.file_icon_arrowdown : R.mipmap.file_icon_arrow);
                }

                // Each rebind resets the nested list to the expanded flag and drops any earlier
                // manual toggle.
                myRecyclerView.setVisibility(expanded ? View.VISIBLE : View.GONE);

                // Child taps come back to onItemClick on this adapter.
                adapter.setOnItemClickListener(this);
            }
            break;
            case 2: {
                progressItem(helper, item);
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(mContext, SchedulDeatilActivity.class);
                        intent.putExtra("step_id", item.getId());
                        mProgressPlanDetailActivity.startActivityForResult(intent, 1);
                    }
                });
            }
            break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Here adapter is the ChildrenAdapter that fired, so position indexes that step's own
        // children and not the outer list.
        ProgressPlanDetailBean item = (ProgressPlanDetailBean) adapter.getItem(position);
        Intent intent = new Intent(mContext, SchedulDeatilActivity.class);
        intent.putExtra("step_id", item.getId());
        mProgressPlanDetailActivity.startActivityForResult(intent, 1);
    }

    private void productItem(BaseViewHolder helper, ProgressPlanDetailBean item) {
        helper.setText(R.id.step_no, item.getStep_no());
        helper.setText(R.id.step_name, item.getStep_name());

        ProgressBar bar = (ProgressBar) helper.getView(R.id.progressbar);
        setData(helper, item, bar, 1);
    }

    private void progressItem(BaseViewHolder helper, ProgressPlanDetailBean item) {
        // For example, step_no "3" with name "Pour" is shown as 【3】Pour.
        helper.setText(R.id.step_name, "【" + item.getStep_no() + "】" + item.getStep_name());
        ProgressBar bar = (ProgressBar) helper.getView(R.id.progressbar);
        setData(helper, item, bar, 2);
    }

    /**
     * type picks the drawable set: 1 for header step rows and 2 for child rows.
     */
    private void setData(BaseViewHolder helper, ProgressPlanDetailBean item, ProgressBar bar, int type) {
        helper.setText(R.id.charUserName, item.getCharUserName());
        helper.setText(R.id.completePer, item.getCompletePer() + "%");

        try {
            // The percent string is parsed as a float and truncated, so "66.7" gives 66; text that
            // cannot be parsed leaves the bar as it was.
            bar.setProgress(Float.valueOf(item.getCompletePer()).intValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Shows the badge again, since a recycled row may have hidden it in the zero-days case.
        helper.setGone(R.id.over_days, true);

        // Positive days mean ahead (提前) in blue, negative days mean behind (滞后) in orange with the
        // absolute value, so -3 shows 滞后3天, and zero hides the badge.
        if (item.getTiqian_zhihou_days() > 0) {
            helper.setText(R.id.over_days, "提前" + Math.abs(item.getTiqian_zhihou_days()) + "天");
            helper.setTextColor(R.id.over_days, Color.parseColor("#0EAFFF"));

            if (type == 1) {
                bar.setProgressDrawable(mContext.getDrawable(R.drawable.progress4));
            } else {
                bar.setProgressDrawable(mContext.getDrawable(R.drawable.progress2));
            }
        } else if (item.getTiqian_zhihou_days() < 0) {
            helper.setText(R.id.over_days, "滞后" + Math.abs(item.getTiqian_zhihou_days()) + "天");
            helper.setTextColor(R.id.over_days, Color.parseColor("#FEA717"));

            if (type == 1) {
                bar.setProgressDrawable(mContext.getDrawable(R.drawable.progress3));
            } else {
                bar.setProgressDrawable(mContext.getDrawable(R.drawable.progress1));
            }
        } else {
            helper.setGone(R.id.over_days, false);
        }
    }

    /**
     * Fills each step's nested child list with the same row binding that type-2 rows use.
     */
    class ChildrenAdapter extends BaseQuickAdapter<ProgressPlanDetailBean, BaseViewHolder> {

        public ChildrenAdapter() {
            super(R.layout.item_children);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProgressPlanDetailBean item) {
            // Hides the connector line on the last child, found by comparing the item's index with
            // the list size.
            if (getData().indexOf(item) == getData().size() - 1) {
                // 最后一个
                helper.setGone(R.id.line, false);
            }

            progressItem(helper, item);
        }
    }
}
