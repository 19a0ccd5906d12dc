/*
 * Same purchase-line rows as the multi-select settlement list, but only one line can stay ticked
 * at a time. The adapter remembers the last line touched in mSettlemenBean. On each tick it clears
 * that line's flag, sets the new one and redraws the whole list so the old row's box and
 * background update. The remark icon here follows isB_mark.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PendingProcurementSettlemenBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PendingProcurementSettlementBindingAdapter extends BaseQuickAdapter<PendingProcurementSettlemenBean, BaseViewHolder> {
    /**
     * Last line whose checkbox changed, or null before the first tick; public so the host can read
     * the choice.
     */
    public PendingProcurementSettlemenBean mSettlemenBean;

    public PendingProcurementSettlementBindingAdapter() {
        super(R.layout.item_pending_settlement);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PendingProcurementSettlemenBean item) {

        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.prchNo, item.getPrchNo());
        helper.setText(R.id.specBrand_unit, item.getSpecBrand() + "  " + "|" + "  " + item.getUnit());
        helper.setText(R.id.planCount, item.getPlanCount());
        helper.setText(R.id.checkCount, item.getCheckCount());
        //标注图标
        helper.setGone(R.id.remark, item.isB_mark());
        //附件Icon
        helper.setGone(R.id.fj, item.getAttach_count() > 0);

        final CheckBox view = helper.getView(R.id.checkbox);
        CommonUtil.expandViewTouchDelegate(view, 100, 100, 100, 100);
        if (item.isB_select()) {
            view.setEnabled(true);
            view.setButtonDrawable(R.drawable.checkbox_selector19);
        } else {
            view.setButtonDrawable(R.mipmap.gray_ok);
            view.setEnabled(false);
        }
        // Detaching before setChecked stops the restored state on a recycled row from running the
        // single-select logic below.
        view.setOnCheckedChangeListener(null);
        view.setChecked(item.checked);
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: A is ticked and the user ticks B, so A.checked becomes false, B.checked
                // true, and B is remembered. Unticking B leaves nothing ticked, and B stays
                // remembered.
                if (mSettlemenBean != null)
                    mSettlemenBean.checked = false;
                item.checked = isChecked;
                helper.getConvertView().setBackgroundResource(item.checked ? R.drawable.addsupplier3_bg : R.drawable.bg_ffffff_radius10);
                if (item != mSettlemenBean) {
                    mSettlemenBean = item;
                }
                // Without a full redraw, the previously ticked row would keep showing its check
                // and highlighted background.
                notifyDataSetChanged();
            }
        });
        helper.getConvertView().setBackgroundResource(item.checked ? R.drawable.addsupplier3_bg : R.drawable.bg_ffffff_radius10);

    }

}
