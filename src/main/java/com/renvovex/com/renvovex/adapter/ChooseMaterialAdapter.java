/*
 * Lists ChooseMaterialBean materials with name, spec and unit, plus a checkbox. Its state is
 * stored in the bean's checked field and reported to mCheckedChangeListener when one is set.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ChooseMaterialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChooseMaterialAdapter extends BaseQuickAdapter<ChooseMaterialBean, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Optional; when null, check changes still update the bean but no one is told.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public ChooseMaterialAdapter() {
        super(R.layout.item_bing_budget);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final ChooseMaterialBean item) {
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        // Replaced on every bind before setChecked, so a reused box reports changes against this
        // item rather than the one bound there before.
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
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, ChooseMaterialBean item);
    }
}
