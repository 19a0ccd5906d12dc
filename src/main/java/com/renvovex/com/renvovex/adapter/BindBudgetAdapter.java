/*
 * A single-choice list of budget materials. The adapter tracks the selected bean in cItem and its
 * checkbox in mCheckBox, and both are set and cleared together. Each check change posts an event
 * on the default EventBus. The event is the selected bean, or a new bean with isNull set and this
 * adapter's module_type when nothing is selected.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BindBudgetBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

public class BindBudgetAdapter extends BaseQuickAdapter<BindBudgetBean, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * Copied into the empty-selection event so that subscribers can tell which module cleared its
     * choice.
     */
    public int module_type;
    CheckBox mCheckBox;
    public BindBudgetBean cItem;

    public BindBudgetAdapter() {
        super(R.layout.item_bing_budget);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final BindBudgetBean item) {
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());//单位

        final CheckBox checkbox = helper.getView(R.id.checkbox);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (isChecked) {
                    // Clearing the previous bean's flag and unchecking its box keeps only one row
                    // selected. Unchecking the box can run that row's listener, which may post an
                    // empty-selection event before this one.
                    if(cItem!=null && cItem!=item){
                        cItem.checked = false;
                        if (mCheckBox != checkbox) mCheckBox.setChecked(false);
                    }
                    cItem = item;
                    mCheckBox = checkbox;
                } else {
                    if(cItem!=null && cItem==item){
                        cItem = null;
                        mCheckBox = null;
                    }
                }

                // An event is posted on every change, including each uncheck. Subscribers always
                // learn the current selection, or learn that there is none.
                if(cItem!=null)EventBus.getDefault().post(cItem);
                else {
                    BindBudgetBean b = new BindBudgetBean();
                    b.isNull = true;
                    b.module_type = module_type;
                    EventBus.getDefault().post(b);
                }
            }
        });
        // This is called after the listener is set, so a recycled box whose state changes here
        // runs the selection logic and posts an event.
        checkbox.setChecked(item.checked);
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the row is forwarded as a checkbox click. This toggles the box
                // and goes through the same listener.
                checkbox.performClick();
            }
        });
    }
}
