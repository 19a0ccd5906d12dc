/*
 * Binds material rows for acceptance. It sets the text fields, showing "-" for an empty plan,
 * check or purchase count. It also sets markers for a remark, attachments and exceptions. Each row
 * has two boxes. signStatus switches the item's sign status between 1 and 2 and posts the item on
 * the default EventBus. checkbox stores a selection flag on the item and forwards it to
 * mCheckedChangeListener when one is set. Taps on checkCountLayout are registered as child clicks
 * of the adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitForCheckAcceptMaterialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class WaitForCheckAcceptMaterialAdapter extends BaseQuickAdapter<WaitForCheckAcceptMaterialBean, BaseViewHolder> {
    /**
     * Optional. While it is null, selection changes are only stored on the item.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public WaitForCheckAcceptMaterialAdapter() {
        super(R.layout.item_wait_for_check_accept_material);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WaitForCheckAcceptMaterialBean item) {
        helper.addOnClickListener(R.id.checkCountLayout);
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.planCount, TextUtils.isEmpty(item.getPlanCount()) ? "-" : item.getPlanCount());
        helper.setText(R.id.checkCount, TextUtils.isEmpty(item.getCheckCount()) ? "-" : item.getCheckCount());
        helper.setText(R.id.prchCount, TextUtils.isEmpty(item.getPrchCount()) ? "-" : item.getPrchCount());
        helper.setText(R.id.prchNo, item.getPrchNo());
        helper.setGone(R.id.remark,!TextUtils.isEmpty(item.getRemark()));
        helper.setGone(R.id.file,item.getAttach_count()>0);
        // The check-count block and its divider show only when checkCount is non-empty and
        // numerically non-zero, so "0.00" hides them. A non-numeric string makes Double.valueOf
        // throw NumberFormatException.
        helper.setGone(R.id.checkCountLayout,!TextUtils.isEmpty(item.getCheckCount())&&Double.valueOf(item.getCheckCount())!=0);
        helper.setGone(R.id.line,!TextUtils.isEmpty(item.getCheckCount())&&Double.valueOf(item.getCheckCount())!=0);
        helper.setVisible(R.id.excp,item.getExcp_count()>0);

        final CheckBox signStatusbox=helper.getView(R.id.signStatus);
        // The listener is detached first, so setting a recycled box's state does not post the
        // previous item on EventBus.
        signStatusbox.setOnCheckedChangeListener(null);
        // Any status other than 1 shows unchecked, including 0. Unchecking later stores 2, not the
        // original value.
        signStatusbox.setChecked(item.getSignStatus() == 1);
        signStatusbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (isChecked) {
                    item.setSignStatus(1);



                } else {
                    item.setSignStatus(2);

                }
                EventBus.getDefault().post(item);
            }
        });

        // Here the new listener is attached before setChecked. When a recycled box's state
        // differs, binding calls it for this item with the item's own value. That rewrites the
        // same flag and notifies mCheckedChangeListener during the bind.
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.checked = b;

                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(b, item);
                }

            }
        });
        checkBox.setChecked(item.checked);
    }


    /**
     * Receives the box's new state and the item it belongs to.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean b, WaitForCheckAcceptMaterialBean item);
    }
}
