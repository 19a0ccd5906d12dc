/*
 * Shows task groups, each with its name and a nested list of task types labelled pending or
 * submitted. Every bind builds a fresh inner adapter for the row's RecyclerView and hands it that
 * group's list.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BlogTaskBean;
import com.renvovex.com.renvovex.bean.BlogTaskListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LogSubmitTaskAdapter extends BaseQuickAdapter<BlogTaskBean, com.chad.library.adapter.base.BaseViewHolder> {

    public LogSubmitTaskAdapter() {
        super(R.layout.item_log_submit_task);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, BlogTaskBean item) {
        helper.setText(R.id.item_name, item.getItem_name());

        LogSubmitTaskItemAdapter logSubmitTaskItemAdapter = new LogSubmitTaskItemAdapter();
        RecyclerView recycle_view = helper.getView(R.id.recycle_view);
        recycle_view.setAdapter(logSubmitTaskItemAdapter);
        // setNewData replaces whatever list a recycled row showed before.
        logSubmitTaskItemAdapter.setNewData(item.getList());
    }

    /**
     * Each instance binds the items of exactly one group.
     */
    class LogSubmitTaskItemAdapter extends BaseQuickAdapter<BlogTaskListBean, com.chad.library.adapter.base.BaseViewHolder> {

        public LogSubmitTaskItemAdapter() {
            super(R.layout.item_log_submit_task_item);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, BlogTaskListBean item) {
            helper.setText(R.id.type_name, item.getType_name());
            //  是否已提交（1.待提交；2.已提交）
            switch (item.getIsSubmit()) {
                case 1:
                    helper.setText(R.id.isSubmit, "待提交");
                    helper.setTextColor(R.id.isSubmit, Color.parseColor("#FDA615"));
                    break;
                case 2:
                    helper.setText(R.id.isSubmit, "已提交");
                    helper.setTextColor(R.id.isSubmit, Color.parseColor("#666666"));
                    break;
            }
        }
    }
}
