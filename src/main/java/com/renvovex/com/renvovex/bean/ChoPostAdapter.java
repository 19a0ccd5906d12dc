/*
 * Binds each EnterprisePositionBean to an item_cho_post row: the employee count with a 人 suffix
 * and a checkbox labelled with the post name. Toggling the box writes item.checked first and then
 * notifies mCheckedChangeListener if one is set.
 */
package com.renvovex.com.renvovex.bean;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChoPostAdapter extends BaseQuickAdapter<EnterprisePositionBean, BaseViewHolder> {

    /**
     * Optional; when null, toggles still update item.checked but nothing else is told.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener{
        void onCheckedChanged(boolean isChecked,EnterprisePositionBean item);
    }

    public ChoPostAdapter() {
        super(R.layout.item_cho_post);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EnterprisePositionBean item) {
        // For example an empCount of 5 is shown as 5人.
        helper.setText(R.id.empCount, item.getEmpCount() + "人");
        CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
        checkBox.setText(item.getPostName());
        // Attached before setChecked below, so when a reused row's box state differs from
        // item.checked, restoring it fires this listener and calls mCheckedChangeListener with the
        // stored value.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if(mCheckedChangeListener != null){
                    mCheckedChangeListener.onCheckedChanged(isChecked,item);
                }
            }
        });
        checkBox.setChecked(item.checked);
    }
}
