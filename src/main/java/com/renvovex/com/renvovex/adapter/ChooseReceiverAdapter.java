/*
 * Lists receivers by name with a check icon. Tapping a row flips that EmpsBean's checked flag and
 * redraws the whole list, so the icon is refreshed from the bean on the next bind. Callers read
 * the selection from the data items.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.EmpsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChooseReceiverAdapter extends BaseQuickAdapter<EmpsBean, com.chad.library.adapter.base.BaseViewHolder> {
    public ChooseReceiverAdapter() {
        super(R.layout.receiver_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, EmpsBean item) {

        helper.setText(R.id.userName, item.getUserName());
        ImageView check = helper.getView(R.id.check);
        // The unchecked icon is set first, so a recycled row that showed the ok icon is reset
        // before the checked state is applied.
        check.setBackground(mContext.getDrawable(R.mipmap.xuanze));
        if (item.isChecked()) {
            check.setBackground(mContext.getDrawable(R.mipmap.ok));
        }
        LinearLayout linearLayout = helper.getView(R.id.item_layout);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChecked(!item.isChecked());
                notifyDataSetChanged();
            }
        });
    }
}
