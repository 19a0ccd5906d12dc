/*
 * Binds payable material fees into rows with a selection checkbox, icons and exception markers.
 * convert fills the text fields, chooses icons for the budget type and tax type, and toggles the
 * visibility of the exception, remark and attachment markers. It also wires the checkbox so that
 * its state is stored in item.checked and reported to mCheckedChangeListener. The adapter-wide
 * status field locks the checkboxes when it is 4. Taps on item_more, excp and excp1 go to the
 * adapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ToPaymentFeeBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CostsMaterialAdapter extends BaseQuickAdapter<ToPaymentFeeBean, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * This listener is optional, because it is null-checked before each call.
     */
    public CheckedChangeListener mCheckedChangeListener;
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, ToPaymentFeeBean toPaymentFeeBean);
    }
    /**
     * Read on every bind; only the value 4 changes how the checkbox looks.
     */
    public int status;
    public CostsMaterialAdapter() {
        super(R.layout.item_costs_material_layout);
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final ToPaymentFeeBean item) {
        helper.addOnClickListener(R.id.item_more);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.item_more), 100, 100, 1001, 100);
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.prchCount, item.getPrchCount());
        helper.setText(R.id.prchPrice, item.getPrchPrice());
        helper.setText(R.id.prchPriceTotal, item.getPrchPriceTotal());
        // In this library setGone(id, true) makes the view visible. The excp visibility set here
        // is overwritten a few lines below, so in the end only checkQpyExpIds decides it.
        helper.setGone(R.id.excp, item.getExcp_count() > 0 ? true : false);
        helper.setGone(R.id.remark, TextUtils.isEmpty(item.getRemark()) ? false : true);
        helper.setGone(R.id.file, item.getAttach_count() > 0 ? true : false);
        // Budget types 1 to 4 each pick an icon, and any other value leaves whatever image the
        // view already had.
        switch (item.getBudget_type()) {
            case 1:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_feiyusuan);
                break;

            case 2:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_yu);
                break;
            case 3:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_bang);
                break;
            case 4:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_fu);
                break;
        }
        //         含税1，不含税0
        helper.setImageResource(R.id.tax, item.getPrchTaxType() == 1 ? R.mipmap.ic_shui2 : R.mipmap.ic_shui1);
        if (!TextUtils.isEmpty(item.getCheckQpyExpIds())){
            helper.setGone(R.id.excp, true);
        }else {
            helper.setGone(R.id.excp, false);
        }
        if (!TextUtils.isEmpty(item.getPrchPriceExpIds())){
            helper.setGone(R.id.excp1, true);
        }else {
            helper.setGone(R.id.excp1, false);
        }
        CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
        // The new listener must be attached before setChecked. Otherwise a recycled checkbox would
        // still hold the previous row's listener, and restoring the state would write into that
        // row's item. With this order, a state change caused by setChecked only rewrites this
        // item's own value and notifies the listener.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
            }
        });
        checkBox.setChecked(item.checked);

        // setCompoundDrawables uses the drawable's own bounds, so the gray icon is given an
        // explicit 15dp square first. Nothing here re-enables the box or removes the icon for
        // other status values.
        if (status == 4) {
            checkBox.setEnabled(false);
            int dp15 = DeviceUtils.dip2Px(mContext, 15);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.gray_ok);
            drawable.setBounds(0, 0, dp15, dp15);
            checkBox.setCompoundDrawables(drawable, null, null, null);
        }
        helper.addOnClickListener(R.id.excp);
        helper.addOnClickListener(R.id.excp1);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.excp), 50, 50,50 , 50);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.excp1), 50, 50,50 , 50);
    }





}
