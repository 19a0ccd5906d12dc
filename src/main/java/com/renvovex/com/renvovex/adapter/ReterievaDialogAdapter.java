/*
 * Shows one search result row with a display name, spec and unit, where empty spec or unit show as
 * blank text.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ReterievaBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 检索结果：名称、规格、单位
 */
public class ReterievaDialogAdapter extends BaseQuickAdapter<ReterievaBean, BaseViewHolder> {

    public ReterievaDialogAdapter() {
        super(R.layout.reterieva_dialog_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReterievaBean item) {
        String name = item.name;
        // The first non-empty value among name, mtrlName, laborName, subletName and measureName
        // wins; e.g. empty name and mtrlName with laborName "Crew A" shows "Crew A". If all are
        // empty, measureName is what ends up shown.
        for (String s : new String[]{item.mtrlName, item.laborName, item.subletName, item.measureName}) {
            if (TextUtils.isEmpty(name)) {
                name = s;
            }
        }
        helper.setText(R.id.name, name);
        // Null or empty maps to "", so setText never receives null.
        helper.setText(R.id.specBrand, TextUtils.isEmpty(item.specBrand) ? "" : item.specBrand);
        helper.setText(R.id.unit, TextUtils.isEmpty(item.unit) ? "" : item.unit);
    }
}
