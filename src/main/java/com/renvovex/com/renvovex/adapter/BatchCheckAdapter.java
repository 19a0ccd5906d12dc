/*
 * Binds materials waiting for acceptance into editable rows. Each row shows fixed counts, and it
 * has an acceptance-count field, a to-stock checkbox and a selection checkbox. Each control writes
 * straight back into its bean, so the list data holds the user's edits. Before each view gets the
 * bean's current value, the old listeners are cleared or replaced, because recycled views would
 * otherwise write into the item they were bound to before.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitForCheckAcceptMaterialBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BatchCheckAdapter extends BaseQuickAdapter<WaitForCheckAcceptMaterialBean, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * This is optional. It is told about each selection change after item.checked has been
     * updated, including changes that happen while a recycled row is being rebound.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public BatchCheckAdapter() {
        super(R.layout.item_batch_check);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final WaitForCheckAcceptMaterialBean item) {
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());//单位
        // An empty or null count shows "-" instead of blank. The same rule applies to checkCount
        // and prchCount below.
        helper.setText(R.id.planCount, TextUtils.isEmpty(item.getPlanCount()) ? "-" : item.getPlanCount());//计划数量
        helper.setText(R.id.checkCount, TextUtils.isEmpty(item.getCheckCount()) ? "-" : item.getCheckCount());//验收数量
        helper.setText(R.id.prchCount, !(TextUtils.isEmpty(item.getPrchCount())) ? item.getPrchCount() : "-");//采购数量
        // BaseQuickAdapter's setGone takes a visible flag, so the remark marker shows only when
        // the remark has text. The markers below work the same way.
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));//备注
        helper.setGone(R.id.file, item.getAttach_count() > 0);//附件
        helper.setGone(R.id.remark1, !TextUtils.isEmpty(item.getRemark1()));//备注
        helper.setGone(R.id.file1, item.getAttaches() != null && !item.getAttaches().isEmpty());//附件

        EditText checkCount1 = helper.getView(R.id.checkCount1);//验收数量
        // Recycled rows keep the TextWatcher from the item they showed before. Without this
        // removal, the setText below would also write this row's text into that earlier item.
        CommonUtil.removeAllTextChangedListener(checkCount1);
        CommonUtil.removeBegin0(checkCount1);
        CommonUtil.lengthDecimalFilter(checkCount1, 7, 4);
        checkCount1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text stores null. Any other text is parsed as a Double. Text such as "."
                // fails to parse, the exception is only printed, and the bean keeps its last
                // parsed value.
                try {
                    String t = s.toString();
                    if (TextUtils.isEmpty(t)) {
                        item.setCheckCount1(null);
                    } else {
                        item.setCheckCount1(Double.valueOf(t));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The text is set after the watcher is attached, so the watcher writes the same value
        // back. A stored 5.0 appears as "5.0".
        if (item.getCheckCount1() == null) {
            checkCount1.setText(null);
        } else {
            checkCount1.setText(item.getCheckCount1() + "");
        }
        CheckBox toKuCun = helper.getView(R.id.toKuCun);
        // The listener is replaced before setChecked so that any callback fired by the rebind
        // updates this item. Checked stores 1 and unchecked stores 2. If a recycled box was
        // checked and this item holds 0, the box unchecks and the 0 becomes 2.
        toKuCun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int a = isChecked ? 1 : 2;
                item.setToKuCun(a);
            }
        });
        toKuCun.setChecked(item.getToKuCun() == 1);

        CheckBox checkbox = helper.getView(R.id.checkbox);
        // If rebinding changes the box's state, setChecked below fires this listener, so
        // mCheckedChangeListener can also hear about changes during binding.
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
     * This is the callback that BatchCheckAdapter reports selection changes through.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, WaitForCheckAcceptMaterialBean item);
    }
}
