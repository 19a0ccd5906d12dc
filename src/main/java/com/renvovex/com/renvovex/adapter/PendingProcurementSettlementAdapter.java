/*
 * Shows purchase lines awaiting settlement and lets the user tick any number of them. Remark,
 * attachment and settled marks appear according to the item's fields. Each checkbox state lives on
 * the item's checked flag, so it survives view recycling. Every tick is reported to an optional
 * CheckedChangeListener, and the row background follows the checked state.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MtrlSettlementBean;
import com.renvovex.com.renvovex.bean.PendingProcurementSettlemenBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PendingProcurementSettlementAdapter extends BaseQuickAdapter<PendingProcurementSettlemenBean, BaseViewHolder> {
    /**
     * Optional and public; when it is null, ticks still update the item and background but nobody
     * is told.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public PendingProcurementSettlementAdapter() {
        super(R.layout.item_pending_settlement);
    }

    @Override
    protected void convert(BaseViewHolder helper, PendingProcurementSettlemenBean item) {

        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.prchNo, item.getPrchNo());
        helper.setText(R.id.specBrand_unit, item.getSpecBrand() + "  " + "|" + "  " + item.getUnit());
        helper.setText(R.id.planCount, item.getPlanCount());
        helper.setText(R.id.checkCount, item.getCheckCount());
        //标注图标
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));
        //附件Icon
        helper.setGone(R.id.fj, item.getAttach_count() > 0);
        helper.setGone(R.id.yjs, !TextUtils.isEmpty(item.getPrchCount()));

        // The checkbox's touch area is widened by 100 on each side through CommonUtil so the small
        // box is easy to hit.
        final CheckBox view = helper.getView(R.id.checkbox);
        CommonUtil.expandViewTouchDelegate(view, 100, 100, 100, 100);
        // Lines with b_select false show a gray, disabled box, so they cannot be ticked from here.
        if (item.isB_select()) {
            view.setEnabled(true);
            view.setButtonDrawable(R.drawable.checkbox_selector19);
        } else {

            view.setButtonDrawable(R.mipmap.gray_ok);
            view.setEnabled(false);
        }
        // The old listener comes off before setChecked; otherwise restoring a recycled row's state
        // would fire the previous row's callback and flip another item.
        view.setOnCheckedChangeListener(null);
        view.setChecked(item.checked);
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (mCheckedChangeListener != null) {
                    // The item is passed as a MtrlSettlementBean, so
                    // PendingProcurementSettlemenBean must be assignable to that type.
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
                helper.getConvertView().setBackgroundResource(item.checked ? R.drawable.addsupplier3_bg : R.drawable.bg_ffffff_radius10);
            }
        });
        // Needed on every bind, as a recycled row keeps the background of the item it last showed.
        helper.getConvertView().setBackgroundResource(item.checked ? R.drawable.addsupplier3_bg :  R.drawable.bg_ffffff_radius10);

    }


    /**
     * Callback for hosts that track the set of ticked lines, receiving the new state and the line
     * it belongs to.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, MtrlSettlementBean bean);
    }
}
