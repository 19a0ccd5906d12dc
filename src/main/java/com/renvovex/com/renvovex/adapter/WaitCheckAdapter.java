/*
 * Shows items awaiting check: name, purchase number, spec and unit, and the plan, purchase and
 * check counts. Each row has a checkbox for choosing one item. A row whose purchase number is in
 * tids shows a gray tick and a disabled box. The chosen item is kept in mWaitCheckBean and read
 * through getWaitCheckBean.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitCheckBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WaitCheckAdapter extends BaseQuickAdapter<WaitCheckBean, BaseViewHolder> {
    /**
     * The item that is checked now, or null. Its checked flag is what convert reads to restore a
     * box.
     */
    WaitCheckBean mWaitCheckBean;


    /**
     * This must be assigned before the first bind. convert calls contains on it, so a null list
     * throws there.
     */
    public List<String> tids;
    public WaitCheckAdapter() {
        super(R.layout.item_wait_check);
    }


    @Override
    protected void convert(BaseViewHolder helper, final WaitCheckBean item) {
        helper.setText(R.id.mtrlName,item.getMtrlName());
        helper.setText(R.id.prchNo,item.getPrchNo());
        helper.setText(R.id.specBrand_unit,item.getSpecBrand()+"  |  "+item.getUnit());
        helper.setText(R.id.planCount,item.getPlanCount());
        helper.setText(R.id.prchCount,item.getPrchCount());
        helper.setText(R.id.checkCount,item.getCheckCount());
        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // The match is by prchNo string, so each row with a listed purchase number is locked,
        // whatever its checked flag.
        if(tids.contains(item.getPrchNo())){
            checkBox.setButtonDrawable(R.mipmap.gray_ok);
            checkBox.setEnabled(false);
        }else {
            checkBox.setEnabled(true);
            checkBox.setButtonDrawable(R.drawable.radiobutton2_selector);
        }
        // The listener is detached before setChecked. Otherwise restoring a recycled box would
        // fire the previous item's callback and overwrite its flag and the selection.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.checked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.checked=b;
                // Only one row is selected at a time. The selection is kept by item, not by box,
                // because a box is rebound to other items when the list scrolls. The previous item
                // is cleared and the list repainted so its box shows unchecked.
                if (b) {
                    if (mWaitCheckBean != null) {
                        mWaitCheckBean.checked = false;
                        notifyDataSetChanged();
                    }

                    mWaitCheckBean = item;
                } else if (mWaitCheckBean == item) {
                    mWaitCheckBean=null;
                }
            }
        });


    }

    /**
     * Returns the single checked item, or null when none is checked.
     */
    public WaitCheckBean getWaitCheckBean(){
        return mWaitCheckBean;
    }

}
