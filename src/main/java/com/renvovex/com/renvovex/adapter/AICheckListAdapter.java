/*
 * Adapter for a checklist of recognised materials. Each row shows plan, purchase and checked
 * counts and lets the user type a new check quantity. Typing stores that quantity on the item and
 * shows the earlier check count plus the new one as a running total. Two checkboxes write the
 * stock flag and the selection state back onto the item, and selection changes are also passed to
 * the public listener. The row's index plus one is shown as the selection checkbox's label.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AICheckShiBieMtrl;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;

public class AICheckListAdapter extends BaseQuickAdapter<AICheckShiBieMtrl, com.chad.library.adapter.base.BaseViewHolder> {

    public AICheckListAdapter() {
        super(R.layout.ai_check_list_item);
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final AICheckShiBieMtrl item) {
        // The index comes from indexOf on the adapter data, which returns the first element equal
        // to this item.
        final int position_ = getData().indexOf(item);
        helper.addOnClickListener(R.id.item_oper);

        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand_unit, item.getSpecBrand() + "  |  " + item.getUnit());
        helper.setText(R.id.planCount, item.getPlanCount());
        helper.setText(R.id.prchCount, item.getPrchCount());
        helper.setText(R.id.checkCount, item.getCheckCount());
        helper.setText(R.id.total_check_count, item.getCheckCount());
        helper.setText(R.id.prchNo, item.getPrchNo());

        // Each of these is shown only when it has content: a non-empty purchase number, a
        // non-empty remark, and at least one attachment.
        helper.setGone(R.id.prchNo, !TextUtils.isEmpty(item.getPrchNo()));
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getAi_remark()));
        helper.setGone(R.id.file, item.getAttaches() != null && !item.getAttaches().isEmpty());

        // The count block is hidden only when all three counts are empty.
        if (TextUtils.isEmpty(item.getPlanCount()) && TextUtils.isEmpty(item.getPrchCount()) && TextUtils.isEmpty(item.getCheckCount())) {
            helper.setGone(R.id.ppc_layout, false);
        } else {
            helper.setGone(R.id.ppc_layout, true);
        }
        // The total block needs a saved id and a nonzero earlier check count. A count that does
        // not parse as a float is caught, which leaves the block's visibility as it was.
        if (TextUtils.isEmpty(item.getCheckCount()) || item.getId() == null) {
            helper.setGone(R.id.total_check_count_layout, false);
        } else {
            try {
                if (Float.valueOf(item.getCheckCount()) != 0) {
                    helper.setGone(R.id.total_check_count_layout, true);
                } else {
                    helper.setGone(R.id.total_check_count_layout, false);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        EditText editText = helper.getView(R.id.editText);
        // Listeners are cleared and the new watcher is added before setText below, so the
        // bind-time text change reaches this item's watcher.
        CommonUtil.removeAllTextChangedListener(editText);
        CommonUtil.removeBegin0(editText);
        CommonUtil.lengthDecimalFilter(editText, 7, 4);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String checkCount = s.toString();
                    // Emptying the box hides the total and resets this check quantity to null.
                    if (TextUtils.isEmpty(checkCount)) {
                        helper.setGone(R.id.total_check_count_layout, false);
                        item.setThisCheckCount(null);
                    } else {


                        // An earlier check count that is empty, or that fails to parse, counts as
                        // zero.
                        BigDecimal count = new BigDecimal(0);//之前的
                        if (!TextUtils.isEmpty(item.getCheckCount())) {
                            try {
                                count = new BigDecimal(item.getCheckCount());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        BigDecimal bigDecimal = new BigDecimal(checkCount);
                        // For example, an earlier count of 12.5 and an input of 3 display a total
                        // of 15.5, while only 3 is stored as this check quantity.
                        BigDecimal bigDecimal1 = bigDecimal.add(count);//之前的库存量加上本次的库存量

                        item.setThisCheckCount(bigDecimal.doubleValue());

                        helper.setText(R.id.total_check_count, bigDecimal1.toString());

                        // The total is shown only for items with an id. Input that BigDecimal
                        // cannot parse, such as a lone dot, lands in the outer catch and leaves
                        // the earlier values in place.
                        helper.setGone(R.id.total_check_count_layout, item.getId() != null);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Setting the text after the watcher is attached runs afterTextChanged at bind time. That
        // recomputes the total and thisCheckCount from the item's stored AI count.
        editText.setText(item.getAi_checkCount());

        CheckBox toKuCun = helper.getView(R.id.toKuCun);
        // Checked maps to stock status 1 and unchecked maps to 2.
        toKuCun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int kucun_status = isChecked ? 1 : 2;
                item.setToKuCun(kucun_status);
            }
        });
        // The new listener is set before setChecked, so a state change during binding calls it and
        // writes the status back to this item.
        toKuCun.setChecked(item.getToKuCun() == 1);

        CheckBox checkBoxView = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
        checkBoxView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
                helper.getConvertView().setBackgroundResource(item.checked ? R.drawable.addsupplier3_bg : R.drawable.bg_ffffff_radius10);
            }
        });
        // As with the stock box, a state change here calls the new listener, so binding alone can
        // notify mCheckedChangeListener.
        checkBoxView.setChecked(item.checked);
        checkBoxView.setText(String.valueOf(position_ + 1));
        // The background is set again here because setChecked does not call the listener when the
        // state is unchanged.
        helper.getConvertView().setBackgroundResource(item.checked ? R.drawable.addsupplier3_bg : R.drawable.bg_ffffff_radius10);

    }

    /**
     * Optional callback that receives each selection change with the new state and the item. When
     * it is null, nobody is notified.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean p, AICheckShiBieMtrl data);
    }


}
