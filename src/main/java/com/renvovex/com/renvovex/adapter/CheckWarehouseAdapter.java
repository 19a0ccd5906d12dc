/*
 * Binds CheckWarehouseBean rows in a BaseQuickAdapter list. Each row shows material, spec, unit,
 * check count, task number and stock number, and shows or removes three views based on status
 * flags. A checkbox is kept in step with the bean's checked field: each change is written to the
 * bean first and then reported to the optional mCheckedChangeListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CheckWarehouseBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CheckWarehouseAdapter extends BaseQuickAdapter<CheckWarehouseBean, com.chad.library.adapter.base.BaseViewHolder> {
    public CheckedChangeListener mCheckedChangeListener;

    public CheckWarehouseAdapter() {
        super(R.layout.item_check_warehouse);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final CheckWarehouseBean item) {
        // Clicks on excp go to the adapter's item-child click listener, so the host screen tells
        // them apart by view id.
        helper.addOnClickListener(R.id.excp);
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.check_count, item.getCheck_count());
        helper.setText(R.id.task_no, item.getTask_no());
        helper.setText(R.id.stock_no, item.getStock_no());
        // setGone(id, true) makes the view visible, so each of these three views shows only when
        // its status is 1; any other value removes it from the layout.
        helper.setGone(R.id.excp, item.getExp_status() == 1 ? true : false);
        helper.setGone(R.id.provide, item.getProvide_status() == 1 ? true : false);
        helper.setGone(R.id.stock_no, item.getKucun_status() == 1 ? true : false);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        // The listener is replaced before setChecked runs. On a recycled row, a state change fired
        // by setChecked then updates this item rather than the one bound there before.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
            }
        });
        checkBox.setChecked(item.checked);

        CommonUtil.expandViewTouchDelegate(checkBox, 100, 100, 100, 100);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.excp), 50, 50, 50, 50);

    }

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, CheckWarehouseBean organization);
    }
}
