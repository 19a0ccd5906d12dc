/*
 * Binds materials for a borrow-out into rows with an editable outgoing count and a selection
 * checkbox. The typed count is parsed into each OutStockBean, and a lone sign or dot is handled so
 * that it does not leave a wrong value behind. Old text listeners are removed before each bind, so
 * recycled rows only write into their current item.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OutStockBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BorrowOutAdapter extends BaseQuickAdapter<OutStockBean, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * This field takes NewOutStockAdapter's listener type, not the CheckedChangeListener declared
     * in this class.
     */
    public NewOutStockAdapter.CheckedChangeListener mCheckedChangeListener;

    public BorrowOutAdapter() {
        super(R.layout.item_borrow_out);
    }

    /**
     * When this is 1, the track layout and its divider line are hidden.
     */
    public int flag;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final OutStockBean item) {
        // Taps on the track layout go to the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.fygj_layout);
        helper.setGone(R.id.fygj_layout, flag != 1);
        helper.setGone(R.id.line, flag != 1);
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());//单位
        helper.setText(R.id.count_last, item.getCount_last());//剩余数量
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));//备注
        helper.setGone(R.id.file, item.getAttaches() != null && !item.getAttaches().isEmpty());//附件
        helper.setText(R.id.guiJi, item.getGuiji());//轨迹

        final EditText countCountEt = helper.getView(R.id.chuku_count);//出库数量
        // Without this, a recycled row's earlier watcher would write this row's text into the item
        // it showed before.
        CommonUtil.removeAllTextChangedListener(countCountEt);
        CommonUtil.removeBegin0(countCountEt);
        CommonUtil.lengthDecimalFilter(countCountEt, 7, 4);
        // Enlarges the field's touch area, mostly to the right, by the amounts passed to
        // expandViewTouchDelegate.
        CommonUtil.expandViewTouchDelegate(countCountEt,0,0,1000,0);
        countCountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String t = s.toString();
                //单独的"."或"+"无效，清空
                if (".".equals(t) || "+".equals(t)) {
                    // Clearing the text runs this watcher again with empty text, so the bean's
                    // count becomes null.
                    s.clear();
                    return;
                }
                //只有负号时暂不处理
                if ("-".equals(t)) {
                    return;
                }
                if ("-.".equals(t)) {
                    // Deleting the dot turns "-." into "-". The second pass returns early, so the
                    // bean's count is unchanged.
                    s.delete(1, 2);
                    return;
                }

                if (TextUtils.isEmpty(t)) {
                    item.setChuku_count(null);
                    return;
                }

                // Text that still fails to parse, such as "1-", is only logged, and the bean keeps
                // its last valid count.
                try {
                    item.setChuku_count(Double.valueOf(t));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // Setting the text runs the watcher, which writes the same value back. A stored 3 appears
        // as "3.0".
        if (item.getChuku_count() == null) {
            countCountEt.setText(null);
        } else {
            countCountEt.setText(String.valueOf(item.getChuku_count()));
        }

        CheckBox checkbox = helper.getView(R.id.checkbox);
        // The listener is replaced before setChecked so that callbacks fired by the rebind update
        // this item and reach mCheckedChangeListener.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
            }
        });
        checkbox.setChecked(item.checked);
    }

    /**
     * This interface is declared here, but mCheckedChangeListener takes NewOutStockAdapter's
     * version.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, OutStockBean item);
    }
}
