/*
 * Lists OrganizationBean.Organization departments with a member count followed by "人" and a
 * checkbox labelled with the department name. The checkbox state is mirrored into the item's
 * checked field and forwarded to mCheckedChangeListener when one is set.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OrganizationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChoDeptAdapter extends BaseQuickAdapter<OrganizationBean.Organization, com.chad.library.adapter.base.BaseViewHolder> {
    public CheckedChangeListener mCheckedChangeListener;

    public ChoDeptAdapter() {
        super(R.layout.item_cho_dept);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final OrganizationBean.Organization item) {
        helper.setText(R.id.empCount, item.empCount + "人");
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        checkBox.setText(item.deptName);
        // This listener is set before setChecked. If the reused box's state differs from
        // item.checked, setChecked fires it, which writes the same value back and notifies the
        // external listener for this item.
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
        void onCheckedChanged(boolean isChecked, OrganizationBean.Organization organization);
    }
}
