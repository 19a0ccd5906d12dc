/*
 * Edits supplier offers for stock order materials. Each row shows the material, spec, unit and
 * number, a checkbox, and editable place, count and price fields whose changes are written
 * straight into the bound item. Editing the count or the price recomputes the total as count ×
 * price, rounded to two places, and stores it in both the item and the total text view. A checkbox
 * change sets item.checked and is reported to mCheckedChangeListener if one is set. Clicks on the
 * duibi view go through the library's child-click callback.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.StockOrdersOffersBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StockOrdersOffersAdapter extends BaseQuickAdapter<StockOrdersOffersBean, com.chad.library.adapter.base.BaseViewHolder> {

    public StockOrdersOffersAdapter() {
        super(R.layout.item_stock_orders_offers);
    }

    /**
     * Lets the owner react when an item's checked state changes.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, StockOrdersOffersBean item);
    }

    public CheckedChangeListener mCheckedChangeListener;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, StockOrdersOffersBean item) {
        // Registers the duibi view for the adapter's child-click callback.
        helper.addOnClickListener(R.id.duibi);

        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setText(item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.prchNo, item.getPrchNo());
        helper.setText(R.id.prchPriceTotal, item.getPrchPriceTotal() + "");
        // Only items with select_status 1 can be toggled. The others are disabled and shown with
        // the gray drawable.
        checkBox.setEnabled(item.getSelect_status() == 1);
        checkBox.setButtonDrawable(item.getSelect_status() == 1 ? R.drawable.check_green : R.mipmap.gray_ok);
        // The new listener is set before setChecked, so restoring this item's state cannot fire
        // the listener from the row's previous binding and overwrite that earlier item's checked
        // flag.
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

        EditText place_edt = helper.getView(R.id.prchPlace);
        // Earlier watchers are cleared, and this item's watcher is added only after setText, so
        // filling in the stored place neither fires it nor writes into an item this row showed
        // before.
        CommonUtil.removeAllTextChangedListener(place_edt);
        helper.setText(R.id.prchPlace, item.getPrchPlace());
        place_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setPrchPlace(s.toString());
            }
        });


        EditText count_edt = helper.getView(R.id.prchCount);
        CommonUtil.removeAllTextChangedListener(count_edt);
        CommonUtil.lengthDecimalFilter(count_edt, 7, 4);
        count_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String countStr = s.toString();
                    // Empty text counts as 0. Text that Double.valueOf cannot parse, such as ".",
                    // throws, and the exception is caught, leaving the previous count and total in
                    // place.
                    if (!TextUtils.isEmpty(countStr))
                        item.setPrchCount(Double.valueOf(countStr));
                    else
                        item.setPrchCount(0);
                    prchPriceTotal(helper.getView(R.id.prchPriceTotal), item);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        EditText price_edt = helper.getView(R.id.prchPrice);
        CommonUtil.removeAllTextChangedListener(price_edt);
        CommonUtil.lengthDecimalFilter(price_edt, 7, 4);
        price_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The price watcher follows the same rules as the count watcher, but catches only
                // NumberFormatException.
                try {
                    String priceStr = s.toString();
                    if (!TextUtils.isEmpty(priceStr))
                        item.setPrchPrice(Double.valueOf(priceStr));
                    else
                        item.setPrchPrice(0);
                    prchPriceTotal(helper.getView(R.id.prchPriceTotal), item);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        // Count and price are set after their watchers are attached, so these calls fire
        // afterTextChanged, which reparses the values and recomputes the total on every bind.
        helper.setText(R.id.prchCount, String.valueOf(item.getPrchCount()));
        helper.setText(R.id.prchPrice, String.valueOf(item.getPrchPrice()));
        CommonUtil.removeBegin0(count_edt);
        CommonUtil.removeBegin0(price_edt);
    }

    /**
     * The two doubles go through their decimal strings into BigDecimal, so the product has no
     * binary error before rounding. Count 3 and price 1.235 give 3.7050, which HALF_UP rounds to
     * 3.71. A zero total is shown as empty text.
     */
    private void prchPriceTotal(TextView prchPriceTotal_tv, StockOrdersOffersBean item) {
        BigDecimal prchPriceTotal = new BigDecimal(String.valueOf(item.getPrchCount())).multiply(new BigDecimal(String.valueOf(item.getPrchPrice()))).setScale(2, RoundingMode.HALF_UP);
        double prchPriceTotalDouble = prchPriceTotal.doubleValue();
        item.setPrchPriceTotal(prchPriceTotalDouble);
        String prchPriceTotalStr = prchPriceTotalDouble == 0 ? "" : String.valueOf(prchPriceTotalDouble);
        prchPriceTotal_tv.setText(prchPriceTotalStr);
    }
}
