/*
 * Editable list of recognised material rows. Each row binds name, spec, unit, remark, purchase
 * count, unit price and planned arrival date to fields whose watchers write every edit straight
 * back onto the item. Count and price edits recompute the row total through itemPrchPriceTotal,
 * which sends message 1 to mHandler. Two checkboxes set the stock status and the selection state,
 * and selection changes are also passed to mCheckedChangeListener. mHandler must be assigned
 * before a count or price is edited while both are non-empty, because that path calls it without a
 * null check.
 */
package com.renvovex.com.renvovex.adapter;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AIShiBieMtrl;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;

public class AIMaterialAdapter extends BaseQuickAdapter<AIShiBieMtrl, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Receives an empty message 1 each time a row total is recomputed from a non-empty count and
     * price.
     */
    public Handler mHandler;

    public AIMaterialAdapter() {
        super(R.layout.item_ai_material);
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final AIShiBieMtrl item) {

        // Taps on these three views are delivered as child clicks to whoever listens on the
        // adapter.
        helper.addOnClickListener(R.id.fj_layout);
        helper.addOnClickListener(R.id.jsx);
        helper.addOnClickListener(R.id.del);

        // The attachment badge shows the list size, for example "3" for three attachments, and is
        // hidden when the list is null or empty.
        if (item.getAttaches() != null && !item.getAttaches().isEmpty()) {
            helper.setText(R.id.f_count, "" + item.getAttaches().size());
            helper.setGone(R.id.f_count, true);
        } else {
            helper.setGone(R.id.f_count, false);
        }
        // The row number is indexOf plus one, so the first element equal to this item decides it.
        helper.setText(R.id.xh, String.valueOf(this.getData().indexOf(item) + 1));
        helper.setText(R.id.prchPriceTotal, "¥" + CommonUtil.getNumKbDot(item.getPrchPriceTotal()));
        helper.setText(R.id.planAppearTime, item.getPlanAppearTime());

        CheckBox toKuCun = helper.getView(R.id.toKuCun);
        // Detaching the listener before setChecked keeps binding from calling an earlier item's
        // listener or showing the toast. The item's status is only written on later user taps.
        toKuCun.setOnCheckedChangeListener(null);
        toKuCun.setChecked(item.getKucun_status() == 1);
        toKuCun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int kucun_status = isChecked ? 1 : 2;
                item.setKucun_status(kucun_status);
                if (isChecked) {
                    DialogUtil.getInstance().makeToast(mContext, "计入库存～");
                }
            }
        });

        CheckBox checkBoxView = helper.getView(com.baidu.ocr.ui.R.id.checkbox);
        checkBoxView.setOnCheckedChangeListener(null);
        checkBoxView.setChecked(item.checked);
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
        // The background reflects the selection at bind time, and the listener updates it on later
        // taps.
        helper.getConvertView().setBackgroundResource(item.checked ? R.drawable.addsupplier3_bg : R.drawable.bg_ffffff_radius10);


        EditText mtrlName = helper.getView(R.id.mtrlName);
        // Watchers are cleared before setText and the new one is added after it, so filling the
        // field never writes back into any item. The watcher sees only later edits.
        CommonUtil.removeAllTextChangedListener(mtrlName);
        helper.setText(R.id.mtrlName, item.getMtrlName());
        mtrlName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name is stored trimmed, so leading or trailing spaces never reach the item.
                // The spec, unit and remark fields below follow the same pattern.
                String trim = s.toString().trim();
                item.setMtrlName(trim);
            }
        });
        EditText specBrand = helper.getView(R.id.specBrand);
        CommonUtil.removeAllTextChangedListener(specBrand);
        helper.setText(R.id.specBrand, item.getSpecBrand());
        specBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                item.setSpecBrand(trim);
            }
        });
        EditText unitTv = helper.getView(R.id.unit);
        CommonUtil.removeAllTextChangedListener(unitTv);
        helper.setText(R.id.unit, item.getUnit());
        unitTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                item.setUnit(trim);
            }
        });

        EditText remark = helper.getView(R.id.remark);
        CommonUtil.removeAllTextChangedListener(remark);
        helper.setText(R.id.remark, item.getRemark());
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                item.setRemark(trim);
            }
        });


        EditText prchCountEdt = helper.getView(R.id.prchCount);
        CommonUtil.removeAllTextChangedListener(prchCountEdt);
        CommonUtil.removeBegin0(prchCountEdt);
        CommonUtil.lengthDecimalFilter(prchCountEdt, 7, 4);

        helper.setText(R.id.prchCount, item.getPrchCount());
        prchCountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String text = s.toString();
                    // A lone minus sign is ignored, so the item keeps its previous count until a
                    // number follows.
                    if (text.equals("-")) {
                        return;
                    }
                    // The raw text is stored, including an empty string, and the total is then
                    // recomputed.
                    item.setPrchCount(text);
                    TextView prchPriceTotal = helper.getView(R.id.prchPriceTotal);
                    itemPrchPriceTotal(item, prchPriceTotal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // When thisPrchCount is zero, the field is emptied after its watcher is attached. That
        // fires the watcher with empty text, so the item's count becomes empty and the total shows
        // ¥0.
        if (item.getThisPrchCount() == 0) {
            prchCountEdt.setText(null);
        }

        EditText prchPriceEdi = helper.getView(R.id.prchPrice);
        CommonUtil.removeAllTextChangedListener(prchPriceEdi);
        CommonUtil.removeBegin0(prchPriceEdi);
        CommonUtil.lengthDecimalFilter(prchPriceEdi, 7, 4);
        helper.setText(R.id.prchPrice, item.getPrchPrice());
        prchPriceEdi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    String text = s.toString();

                    item.setPrchPrice(text);

                    TextView prchPriceTotal = helper.getView(R.id.prchPriceTotal);
                    itemPrchPriceTotal(item, prchPriceTotal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Same emptying for the price field, which also stores an empty price and resets the total
        // to 0.
        if (item.getThisPrchCount() == 0) {
            prchPriceEdi.setText(null);
        }

        final TextView planAppearTime = helper.getView(R.id.planAppearTime);
        planAppearTime.setOnClickListener(null);
        planAppearTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerViewUtils.showYMD(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The date is built as year/month/day from the picker's three nested
                        // lists, indexed by the selected options.
                        String time = PickerViewUtils.yearList.get(options1) + "/" + PickerViewUtils.ymList.get(options1).get(option2) + "/" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        int res = DateUtils.compareDate(DateUtils.getStringToDate(time, DateUtils.format_yyyy_MM_dd_EN1), DateUtils.getDateNow());
                        // A compareDate result of 1 is rejected with a toast about dates after
                        // today. Any other result is stored on the item and shown in the field.
                        if (res == 1) {
                            DialogUtil.getInstance().makeToast(mContext, "不可选择今天以后的日期！");
                            return;
                        }
                        item.setPlanAppearTime(time);
                        planAppearTime.setText(time);
                    }
                });
            }
        });

    }


    /**
     * Multiplies the count text by getThisPrchPrice when both the count and price texts are
     * non-empty. For example, count 2.5 and price 4 give 10.0, which is stored and shown as ¥ plus
     * the formatted value. Otherwise the total becomes 0 and ¥0 is shown. Count text that
     * BigDecimal cannot parse throws, and the callers' catch blocks absorb it.
     */
    private void itemPrchPriceTotal(AIShiBieMtrl item, TextView tv) {
        if (!TextUtils.isEmpty(item.getPrchCount()) && !TextUtils.isEmpty(item.getPrchPrice())) {
            BigDecimal bigDecimal = new BigDecimal(item.getPrchCount());
            BigDecimal prchPriceTotal = bigDecimal.multiply(new BigDecimal(item.getThisPrchPrice()));
            item.setThisPrchPriceTotal(prchPriceTotal.doubleValue());
            tv.setText("¥" + CommonUtil.getNumKbDot(String.valueOf(prchPriceTotal.doubleValue())));
            // Only this branch notifies the handler; the zero branch updates the total without
            // sending a message.
            mHandler.sendEmptyMessage(1);
        } else {
            item.setThisPrchPriceTotal(0);
            tv.setText("¥0");
        }
    }

    /**
     * Optional callback that receives each user selection change with the new state and the item.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean p, AIShiBieMtrl data);
    }
}
