/*
 * Lists region phone codes grouped by first letter. The letter header and divider appear only on
 * the first entry of each group.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PhoneCode;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChoosePhoneCodeAdapter extends BaseQuickAdapter<PhoneCode, com.chad.library.adapter.base.BaseViewHolder> {
    public ChoosePhoneCodeAdapter() {
        super(R.layout.item_phone_code);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PhoneCode item) {
        // indexOf is a linear search using equals, so each bind costs O(n), and equal duplicates
        // all get the first one's index. A missing item gives -1, which falls to the else branch
        // and shows the header.
        int indexOf = getData().indexOf(item);
        if (indexOf > 0) {
            PhoneCode phoneCode = getData().get(indexOf - 1);

            // For letters A, A, B, the first row shows "A", the second hides its header, and the
            // third shows "B".
            if (TextUtils.equals(item.getFirstLetter(), phoneCode.getFirstLetter())) {
                helper.setGone(R.id.firstLetter, false);
                helper.setGone(R.id.line, false);
            } else {
                helper.setGone(R.id.firstLetter, true);
                helper.setGone(R.id.line, true);
            }
        } else {
            helper.setGone(R.id.firstLetter, true);
            helper.setGone(R.id.line, true);
        }

        helper.setText(R.id.firstLetter, item.getFirstLetter());
        helper.setText(R.id.region_name, item.getRegion_name());
        helper.setText(R.id.phone_code, item.getPhone_code());
    }
}
