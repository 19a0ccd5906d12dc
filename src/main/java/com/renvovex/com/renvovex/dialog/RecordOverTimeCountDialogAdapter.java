/*
 * Binds each string item into a list row, adds a unit label chosen by flag, and highlights the row
 * at selectPosition. Callers set flag and selectPosition from outside. A row's look changes only
 * when convert runs for it again, for example after the adapter is notified.
 */
package com.renvovex.com.renvovex.dialog;

import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecordOverTimeCountDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row starts highlighted.
     */
    public int selectPosition = -1;
    /**
     * A value of 1 picks the first unit label for text2. Any other value, including the default 0,
     * picks the second.
     */
    public int flag;

    protected void convert(BaseViewHolder baseViewHolder, String item) {
        // The holder's current position is compared with selectPosition to choose between the two
        // styles below.
        int position = baseViewHolder.getAdapterPosition();
        baseViewHolder.setText(R.id.text1, item);
        if (flag == 1) {
            baseViewHolder.setText(butterknife.R.id.text2, "个工");
        } else {
            baseViewHolder.setText(butterknife.R.id.text2, "小时");
        }
        // Both branches set the background and both text colours, so a recycled row never keeps
        // the other row's style.
        if (position == selectPosition) {
            baseViewHolder.setBackgroundRes(R.id.layout, R.drawable.addsupplier_unbg_3);
            baseViewHolder.setTextColor(R.id.text1, ContextCompat.getColor(AppContext.getInstance(), android.king.signature.R.color.white));
            baseViewHolder.setTextColor(butterknife.R.id.text2, ContextCompat.getColor(AppContext.getInstance(), android.king.signature.R.color.white));
        } else {
            baseViewHolder.setBackgroundRes(R.id.layout, R.drawable.appring_999999_3);
            baseViewHolder.setTextColor(R.id.text1, ContextCompat.getColor(AppContext.getInstance(), R.color.text_black));
            baseViewHolder.setTextColor(butterknife.R.id.text2, ContextCompat.getColor(AppContext.getInstance(), R.color.text_black3));
        }
    }

    public RecordOverTimeCountDialogAdapter() {
        super(R.layout.item_record_count_dialog);
    }

}
