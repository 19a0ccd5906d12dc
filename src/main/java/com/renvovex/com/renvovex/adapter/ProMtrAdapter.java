/*
 * Renders material dashboard tiles showing a module name, count and remark, with the icon and
 * count color chosen by module type.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MaterialKanBan;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProMtrAdapter extends BaseQuickAdapter<MaterialKanBan, com.chad.library.adapter.base.BaseViewHolder> {
    public ProMtrAdapter() {
        super(R.layout.item_pro_material);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MaterialKanBan bean) {
        helper.setText(R.id.module_name, bean.getModule_name());
        helper.setText(R.id.count, bean.getCount());
        helper.setText(R.id.module_remark, bean.getModule_remark());
        // Module types 1, 2 and 3 each get their own icon and count color, e.g. type 2 shows
        // ic_cgfyd with #FFA715. Other types set neither here.
        switch (bean.getModule_type()) {
            case 1:
                helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_cgjhd);
                helper.setTextColor(R.id.count,Color.parseColor("#0EAFFF"));
                break;
            case 2:
                helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_cgfyd);
                helper.setTextColor(R.id.count,Color.parseColor("#FFA715"));
                break;
            case 3:
                helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_dsrk);
                helper.setTextColor(R.id.count,Color.parseColor("#37CC37"));
                break;
        }
    }
}
