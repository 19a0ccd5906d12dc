/*
 * Binds dosage-collection rows into item_dosage_collect and keeps at most one row checked at a
 * time. convert fills the texts, shows the gk_name view, divider and ccu_layout only when gk_id is
 * not -1, and wires the row's CheckBox. The shared mItem and mCheckBox remember the last checked
 * item and box, so checking another row can clear them.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.DosageCollectionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DosageCollectionAdapter extends BaseQuickAdapter<DosageCollectionBean, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Box of the last row checked; it is unchecked when a different box becomes checked.
     */
    private CheckBox mCheckBox;
    /**
     * Last item checked; it is written only when a box becomes checked, so later unchecking that
     * box does not clear it.
     */
    public DosageCollectionBean mItem;
    public DosageCollectionAdapter() {
        super(R.layout.item_dosage_collect);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, DosageCollectionBean item) {
        if (item.getGk_id() == -1) {
            holder.setText(R.id.type_name, item.getType_name());
            holder.setGone(R.id.view,false);
            holder.setGone(R.id.ccu_layout,false);
        }else {
            holder.setText(R.id.type_name, item.getType_name());
            holder.setText(R.id.gk_name, item.getGk_name());
            holder.setGone(R.id.view,true);
            holder.setGone(R.id.ccu_layout,true);
        }
        holder.setText(R.id.count_total, item.getCount_total());
        holder.setText(R.id.count_already, item.getCount_already());
        holder.setText(R.id.unit, item.getUnit());
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // Removing the listener first stops setChecked below from firing a listener left on this
        // recycled box by an earlier row, which would overwrite that row's checked flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.checked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true){
                    // Checking row B after row A clears A's flag here and unchecks A's box below;
                    // that uncheck fires A's own listener, which sets A's flag to false as well.
                    if (mItem != null && mItem != item) {
                        mItem.checked = false;
                    }
                    mItem = item;
                    if(mCheckBox != null && mCheckBox != checkBox) {
                        mCheckBox.setChecked(false);
                    }
                    mCheckBox = checkBox;
                }
                item.checked = isChecked;
            }
        });
    }
}
