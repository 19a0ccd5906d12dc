/*
 * Binds purchase settlement rows whose quantity, unit price, purchase place and tax type are
 * edited in place, writing every edit straight back into the bound ToProcureSettlementBean.
 * Quantity and price edits recompute the row total through prchPriceTotal, which stores the total
 * on the item and shows it in the prchPriceTotal view. Because holders are recycled, each input
 * first loses its old listeners and has its value restored from the item before a new listener is
 * attached; otherwise restoring a value would fire a listener tied to another item. The owner sets
 * the public flag and mCheckedChangeListener to control the tax and entp sections and to hear
 * checkbox changes.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ToProcureSettlementBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Describe 采购列表适配器
 */
public class CompanyPersonProcurementSettlementAdapter extends BaseQuickAdapter<ToProcureSettlementBean, BaseViewHolder> {

    /**
     * When flag is 3, the tax and entp layouts and their divider lines are shown, and any other
     * value hides them; it is read at bind time, so a change only takes effect when the rows are
     * bound again.
     */
    public int flag;

    /**
     * Optional; checkbox changes are reported here only when it is non-null.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public CompanyPersonProcurementSettlementAdapter() {
        super(R.layout.item_cpps_layout);
    }

    @Override
    protected void convert(BaseViewHolder Helper, ToProcureSettlementBean item) {
        //添加点击事件
        Helper.addOnClickListener(R.id.entpName);
        Helper.addOnClickListener(R.id.price_fx);
        Helper.addOnClickListener(R.id.count_fx);
        Helper.addOnClickListener(R.id.excp_check);
        Helper.addOnClickListener(R.id.excp_price);

        CheckBox checkBox = Helper.getView(R.id.checkbox);
        checkBox.setText(item.getMtrlName());

        Helper.setText(R.id.specBrand, item.getSpecBrand());
        Helper.setText(R.id.unit, item.getUnit());
        Helper.setText(R.id.prchNo, item.getPrchNo());
        Helper.setText(R.id.entpName, item.getEntpName());

        Helper.setGone(R.id.tax_layout, flag == 3);
        Helper.setGone(R.id.line_tax, flag == 3);
        Helper.setGone(R.id.entp_layout, flag == 3);
        Helper.setGone(R.id.line_entp, flag == 3);

        // Each exception view is shown only while the matching flag on the item is true.
        Helper.setGone(R.id.excp_check, item.isB_excp_check());
        Helper.setGone(R.id.excp_price, item.isB_excp_price());

        // The listener is attached before setChecked, so restoring the state on a recycled
        // checkbox whose state differs writes the same value back and also notifies
        // mCheckedChangeListener.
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


        EditText prchCount = Helper.getView(R.id.prchCount);
        // Removing the previous row's watchers before setText keeps the restored value from being
        // written into this item, and keeps old watchers from updating the item they were created
        // for.
        CommonUtil.removeAllTextChangedListener(prchCount);
        CommonUtil.lengthDecimalFilter(prchCount, 7, 4);
        // A null count shows as empty text.
        prchCount.setText(item.getPrchCount() == null ? null : String.valueOf(item.getPrchCount()));
        prchCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String count = s.toString();
                //只输入-进行保护
                if ("-".equals(count)) {
                    // Double.valueOf would throw on a lone minus sign, so this returns before
                    // parsing and leaves the count and total as they were.
                    return;
                }
                // Clearing the field leaves the last count in the item, and the total below is
                // still recomputed from that stored value.
                if (!TextUtils.isEmpty(count)) {
                    item.setPrchCount(Double.valueOf(count));
                }
                prchPriceTotal(Helper.getView(R.id.prchPriceTotal), item);
            }
        });


        EditText prchPrice = Helper.getView(R.id.prchPrice);
        CommonUtil.removeAllTextChangedListener(prchPrice);
        CommonUtil.lengthDecimalFilter(prchPrice, 7, 4);
        prchPrice.setText(item.getPrchPrice() != null ? String.valueOf(item.getPrchPrice()) : null);
        prchPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String price = s.toString();
                // Unlike the count, empty price text skips the total update, so the item keeps its
                // last price and total.
                if (!TextUtils.isEmpty(price)) {
                    item.setPrchPrice(Double.valueOf(price));
                    prchPriceTotal(Helper.getView(R.id.prchPriceTotal), item);
                }
            }
        });

        EditText prchPlace = Helper.getView(R.id.prchPlace);
        CommonUtil.removeAllTextChangedListener(prchPlace);
        prchPlace.setText(item.getPrchPlace());
        prchPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The place is stored exactly as typed, including empty text.
                item.setPrchPlace(s.toString());
            }
        });

        RadioGroup taxRadioGroup = Helper.getView(R.id.radioGroup);
        // Removing the listener first lets the stored tax type be shown without being written back
        // into the item.
        taxRadioGroup.setOnCheckedChangeListener(null);
        // Tax type 0 clears the selection, 1 selects radiobutton1, and any other value selects
        // radiobutton2.
        if (item.getPrchTaxType() == 0) {
            taxRadioGroup.clearCheck();
        } else {
            taxRadioGroup.check(item.getPrchTaxType() == 1 ? R.id.radiobutton1 : R.id.radiobutton2);
        }
        taxRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the stored tax type unchanged.
                switch (checkedId) {
                    case R.id.radiobutton1:
                        item.setPrchTaxType(1);
                        break;
                    case R.id.radiobutton2:
                        item.setPrchTaxType(2);
                        break;
                }
            }
        });

        //进行总价设置
        prchPriceTotal(Helper.getView(R.id.prchPriceTotal), item);

        CommonUtil.removeBegin0(prchCount);
        CommonUtil.removeBegin0(prchPrice);
    }

    /**
     * Treats a null count or price as 0, multiplies them, rounds to 2 places half up, then stores
     * the result on the item and shows it, with a zero total shown as empty text. For example,
     * count 3 and price 2.345 give 7.035, which is stored and shown as 7.04; count 0.001 and price
     * 1 round to 0.00, so the item gets 0.0 and the view is cleared.
     */
    private void prchPriceTotal(TextView view, ToProcureSettlementBean item) {
        double count = item.getPrchCount() == null ? 0 : item.getPrchCount();
        double price = item.getPrchPrice() == null ? 0 : item.getPrchPrice();

        // BigDecimal.valueOf(double) takes the decimal string of the double, so rounding works on
        // the decimal text the user typed and not on the exact binary value.
        BigDecimal prchTotalPrice = BigDecimal.valueOf(count).multiply(BigDecimal.valueOf(price)).setScale(2, RoundingMode.HALF_UP);

        item.setPrchTotalPrice(prchTotalPrice.doubleValue());
        view.setText(prchTotalPrice.doubleValue() == 0 ? "" : String.valueOf(prchTotalPrice.doubleValue()));

    }

    /**
     * Implemented by the owner to learn when a row's checkbox changes; it receives the new state
     * and the item, whose checked field has already been updated.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, ToProcureSettlementBean item);
    }
}
