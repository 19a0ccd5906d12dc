/*
 * Binds outsourcing entries to out_sourcing_manager_item rows, showing the project name, the
 * outsourcing count, the deadline text and the status text. The status code picks the text color
 * of the status and the background of the row.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OutSourcingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OutSourcingManagerAdapter extends BaseQuickAdapter<OutSourcingBean, com.chad.library.adapter.base.BaseViewHolder> {
    public OutSourcingManagerAdapter() {
        super(R.layout.out_sourcing_manager_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, OutSourcingBean item) {
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.waixieCount, item.getWaixieCount());
        helper.setText(R.id.deadlineTimeStr, item.getDeadlineTimeStr());
        helper.setText(R.id.statusStr, item.getStatusStr());
        // Statuses 1, 2 and 3 each pair one text color with one background drawable. Any other
        // status sets neither, so a recycled row keeps the color and background of the item it
        // showed before.
        switch (item.getStatus()) {
            case 1:
                helper.setTextColor(R.id.statusStr, Color.parseColor("#999999"));
                helper.setBackgroundRes(R.id.item_layout, R.drawable.out_source_bg1);
                break;
            case 2:
                helper.setTextColor(R.id.statusStr, Color.parseColor("#0EAFFF"));
                helper.setBackgroundRes(R.id.item_layout, R.drawable.out_source_bg2);
                break;
            case 3:
                helper.setTextColor(R.id.statusStr, Color.parseColor("#FF6060"));
                helper.setBackgroundRes(R.id.item_layout, R.drawable.out_source_bg3);
                break;
        }
    }
}
