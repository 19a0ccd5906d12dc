/*
 * Renders contract material line items, each with a checkbox whose checked state is stored on the
 * item itself. Changes are reported through the public mCheckedChangeListener. Items whose
 * isB_select is false show a grey, disabled box. The row background switches between two drawables
 * to match the checked state, both when a row is bound and when the user toggles it.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CntrQingdanItem;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ContractMaterialAdaptet extends BaseQuickAdapter<CntrQingdanItem, com.chad.library.adapter.base.BaseViewHolder> {

    public ContractMaterialAdaptet() {
        super(R.layout.item_contract_material);
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final CntrQingdanItem item) {

        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.detail_no, item.getDetail_no());
        helper.setText(R.id.specBrand_unit, item.getSpecBrand() + "  |  " + item.getUnit());
        helper.setText(R.id.prchCount, item.getPrchCount());
        helper.setText(R.id.prchPrice, "¥" + item.getPrchPrice());
        helper.setText(R.id.remark, "备注：" + item.getRemark());
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));

        final CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
        // Widens the checkbox's touch area by 100 on each side through the shared helper.
        CommonUtil.expandViewTouchDelegate(checkBox, 100, 100, 100, 100);
        if (item.isB_select()) {
            checkBox.setEnabled(true);
            checkBox.setButtonDrawable(R.drawable.checkbox_selector19);
        } else {
            checkBox.setButtonDrawable(R.mipmap.gray_ok);
            checkBox.setEnabled(false);
        }

        // The old listener is cleared before setChecked, so restoring a reused row's state does
        // not fire the previous item's callback or overwrite its checked field.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.checked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                // The item is updated first, so the outer listener and the background below both
                // see the new value.
                item.checked = b;
                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(b, item);
                }
                if (item.checked){
                    helper.getConvertView().setBackgroundResource(R.drawable.addsupplier3_bg);
                }else {
                    helper.getConvertView().setBackgroundResource(R.drawable.bg_ffffff_radius10);
                }
            }
        });
        // Also applied at bind time, since a reused row would otherwise keep the background of the
        // item it showed before.
        if (item.checked){
            helper.getConvertView().setBackgroundResource(R.drawable.addsupplier3_bg);
        }else {
            helper.getConvertView().setBackgroundResource(R.drawable.bg_ffffff_radius10);
        }
    }

    /**
     * Optional and public; when it is null, a toggle only updates the item and the row background.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, CntrQingdanItem old);
    }
}
