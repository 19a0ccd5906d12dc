/*
 * Fills item_kanban_material tiles from MaterialKanBan: name, count and remark text, then picks
 * the icon and the count's text colour from module_type. Types 1 to 7 each have their own icon,
 * while the colours repeat: types 1 and 5, 2 and 6, and 3 and 7 share one each, and type 4 has its
 * own.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MaterialKanBan;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class KanbanMaterialsAdapter extends BaseQuickAdapter<MaterialKanBan, com.chad.library.adapter.base.BaseViewHolder> {

    public KanbanMaterialsAdapter() {
        super(R.layout.item_kanban_material);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MaterialKanBan item) {

        helper.setText(R.id.module_name, item.getModule_name());

        helper.setText(R.id.count, item.getCount());

        helper.setText(R.id.hit, item.getModule_remark());

        // A module_type outside 1 to 7 sets neither icon nor colour, so the tile keeps whatever
        // the view held from its last bind or from the layout.
        switch (item.getModule_type()) {
            case 1:
                // The image view's id comes from com.baidu.ocr.ui.R, not the app's own R, so that
                // id must exist in the row layout.
                helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_dcgjs);
                helper.setTextColor(R.id.count, Color.parseColor("#936FFF"));
                break;
            case 2:
                helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_ckkc);
                helper.setTextColor(R.id.count, Color.parseColor("#0EAFFF"));
                break;
            case 3:
                helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_lyyl);
                helper.setTextColor(R.id.count, Color.parseColor("#37CC37"));
                break;
            case 4:
                helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_zlmx);
                helper.setTextColor(R.id.count, Color.parseColor("#FFA715"));
                break;
            case 5:
                helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_jygh);
                helper.setTextColor(R.id.count, Color.parseColor("#936FFF"));
                break;
            case 6:
                helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_jgc);
                helper.setTextColor(R.id.count, Color.parseColor("#0EAFFF"));
                break;
            case 7:
                helper.setImageResource(com.baidu.ocr.ui.R.id.image, R.mipmap.ic_drdc);
                helper.setTextColor(R.id.count, Color.parseColor("#37CC37"));
                break;
        }
    }
}
