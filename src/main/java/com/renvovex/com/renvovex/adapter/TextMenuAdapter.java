/*
 * Generic adapter that puts each item's getMenuText into a single text view, so any TextMenu
 * subtype can be listed without a new adapter.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TextMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 筛选弹框里的文字菜单
 */
public class TextMenuAdapter<T extends TextMenu> extends BaseQuickAdapter<T, BaseViewHolder> {

    public TextMenuAdapter() {
        super(R.layout.text_menu_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.text, item.getMenuText());
    }
}
