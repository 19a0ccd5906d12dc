/*
 * Shows each note as a row whose only bound field is its reminder content.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.NoteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NoteAdapter extends BaseQuickAdapter<NoteBean, BaseViewHolder> {

    public NoteAdapter() {
        super(R.layout.item_note_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteBean item) {
        helper.setText(R.id.remindContent, item.getRemindContent());
    }

}
