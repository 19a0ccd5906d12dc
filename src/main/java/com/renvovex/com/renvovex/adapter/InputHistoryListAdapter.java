/*
 * Lists past enterprises with a single-choice checkmark, using the same pattern as the contract
 * picker. The tapped item is marked checked, the earlier choice is cleared, and a full refresh
 * rebinds the rows so that the new choice is recorded for the host to read.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.HistoryEntpBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class InputHistoryListAdapter extends BaseQuickAdapter<HistoryEntpBean, com.chad.library.adapter.base.BaseViewHolder> {

    public InputHistoryListAdapter() {
        super(R.layout.input_history_item);
    }

    /**
     * Set while binding a row whose item is checked; the click handler uses it to clear the
     * previous selection.
     */
    HistoryEntpBean mHistoryEntpBean;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final HistoryEntpBean item) {

        helper.setText(R.id.entpName, item.getEntpName());
        ImageView check = helper.getView(R.id.check);
        // Resetting to the unselected icon before the check test keeps recycled rows from showing
        // an old checkmark.
        check.setBackground(mContext.getDrawable(R.mipmap.xuanze));
        if (item.isChecked()) {
            mHistoryEntpBean = item;
            check.setBackground(mContext.getDrawable(R.mipmap.ok));
        }
        LinearLayout itemLL = helper.getView(R.id.item_layout);
        itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setChecked(true);
                // The equality test avoids unchecking the item just tapped when it is already the
                // recorded choice.
                if (mHistoryEntpBean != null && !item.equals(mHistoryEntpBean)) {
                    mHistoryEntpBean.setChecked(false);
                }
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Gives the host the current selection, or null when nothing checked has been bound.
     */
    public HistoryEntpBean getHistoryEntpBean() {
        return mHistoryEntpBean;
    }
}
