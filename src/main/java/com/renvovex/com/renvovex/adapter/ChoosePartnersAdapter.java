/*
 * Shows partner companies with a tap-to-toggle mark. Each bind also copies the company name and
 * number into the bean's accept fields.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AccetptBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/*
 * 搭档选择适配器
 */
public class ChoosePartnersAdapter extends BaseQuickAdapter<AccetptBean, com.chad.library.adapter.base.BaseViewHolder> {

    public ChoosePartnersAdapter() {
        super(R.layout.receiver_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, final AccetptBean s) {
        // These copies happen only when a row is bound, so beans never scrolled onto the screen
        // keep their accept fields as they were.
        s.setAcceptCompanyName(s.getCompanyName());
        s.setAcceptCompanyNo(s.getCompanyNo());
        baseViewHolder.setText(R.id.userName, s.getCompanyName());
        ImageView check = baseViewHolder.getView(R.id.check);
        // Reset to the unselected image first so a recycled view does not keep another item's
        // mark.
        check.setBackground(mContext.getDrawable(R.mipmap.xuanze));
        if (s.isChecked()) {
            check.setBackground(mContext.getDrawable(R.mipmap.ok));
        }

        LinearLayout item_layout = baseViewHolder.getView(R.id.item_layout);
        item_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The whole row toggles the flag, and notifyDataSetChanged redraws every mark.
                s.setChecked(!s.isChecked());
                notifyDataSetChanged();
            }

        });
    }

}
