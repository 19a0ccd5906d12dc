/*
 * Binds outbound stock lines with a checkbox whose state is kept in each item's checked flag and
 * reported to an optional listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OutStockBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewOutStockAdapter extends BaseQuickAdapter<OutStockBean, BaseViewHolder> {

    public NewOutStockAdapter() {
        super(R.layout.item_new_out_stock);
    }

    /**
     * May be null; checkbox changes then still update item.checked, but nobody is notified.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, OutStockBean compile);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OutStockBean item) {
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.count_last, item.getCount_last());
        helper.setText(R.id.stock_no, item.getStock_no());//出库单

        // The warehouse status view is visible only when getCangku_status returns 1.
        helper.setGone(R.id.cangku_status,item.getCangku_status() == 1);
        CheckBox cbt = helper.getView(R.id.checkbox);
        // This listener is attached before setChecked so that restoring this item's state never
        // fires a reused checkbox's earlier listener. A real change writes the same value back and
        // notifies with this item.
        cbt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked =isChecked;
                if (mCheckedChangeListener!=null) {
                    mCheckedChangeListener.onCheckedChanged(isChecked,item);
                }
            }
        });
        cbt.setChecked(item.checked);
    }
}
