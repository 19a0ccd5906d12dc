/*
 * Binds purchase items awaiting settlement to rows whose check box shows the material name and
 * mirrors the item's checked field. A user toggle first writes item.checked, then calls
 * mCheckedChangeListener when one is set. Count and price show blank when null, the total shows
 * blank when zero, and the two exception views follow two boolean flags.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ToProcureSettlementBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 待采购结算：勾选变化交给 mCheckedChangeListener，更多操作交给子控件点击
 */
public class ToProcureSettlementAdapter extends BaseQuickAdapter<ToProcureSettlementBean, BaseViewHolder> {

    /**
     * Optional and public; when null, a toggle only updates item.checked.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public ToProcureSettlementAdapter() {
        super(R.layout.to_procure_settlement_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ToProcureSettlementBean item) {
        helper.addOnClickListener(R.id.item_more);
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.prchNo, item.getPrchNo());
        helper.setText(R.id.prchCount, item.getPrchCount() == null ? "" : CommonUtil.subZeroAndDot(String.valueOf(item.getPrchCount())));
        helper.setText(R.id.prchPrice, item.getPrchPrice() == null ? "" : CommonUtil.subZeroAndDot(String.valueOf(item.getPrchPrice())));
        // Unlike count and price, the total is tested against 0 and skips subZeroAndDot, so 0
        // shows blank and other values show plain String.valueOf output.
        helper.setText(R.id.prchTotalPrice, item.getPrchTotalPrice() == 0 ? "" : String.valueOf(item.getPrchTotalPrice()));
        helper.setGone(R.id.excp_check, item.isB_excp_check());
        helper.setGone(R.id.excp_price, item.isB_excp_price());
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setText(item.getMtrlName());
        // The old listener is cleared before setChecked, so rebinding a recycled row does not
        // report a change for that row's previous item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.checked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
            }
        });
    }

    /**
     * Called for each user toggle, after item.checked already holds isChecked.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, ToProcureSettlementBean item);
    }
}
