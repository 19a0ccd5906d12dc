/*
 * Shows one payable-cost row per item, with its name, remaining payable balance and invoices still
 * awaited, plus an amount field whose edits are written back to the item. On each keystroke,
 * onTextChanged records where the new characters went in. afterTextChanged then removes them if
 * they break the number format, rejects amounts above the remaining balance, and stores the value
 * with setBillMoney. Every accepted change posts the typed string (or "" when cleared) on the
 * default EventBus for whoever listens. The field is refilled from the item on each bind, and that
 * refill runs the new watcher too.
 */
package com.renvovex.com.renvovex.adapter;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AccountsPayableBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class PaymentsListAdapter extends BaseQuickAdapter<AccountsPayableBean, BaseViewHolder> {

    public PaymentsListAdapter() {
        super(R.layout.payments_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountsPayableBean item) {

        // Hides the divider on the last row only; indexOf finds the first equal element, so the
        // match relies on the bean's equals.
        if (getData().indexOf(item) == getData().size() - 1) {
            helper.setVisible(R.id.line, false);
        } else {

            helper.setVisible(R.id.line, true);
        }
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.costName, item.getCostName());
        helper.setText(R.id.alreadyPay, "应付款余额：¥" + item.getLastPayablePrice() + "\n" +
                "待提供税票：¥" + item.getWaitToPrivideTax());
        EditText payment_et = helper.getView(R.id.payment_et);
        // A recycled EditText still carries the watcher of the row it showed before; without this
        // it would keep writing into that old item's bill money.
        CommonUtil.removeAllTextChangedListener(payment_et);
        payment_et.addTextChangedListener(new TextWatcher() {
            // Range of the most recent insertion, kept so afterTextChanged can delete exactly what
            // was typed.
            int start;
            int count;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 通过EditText获取到输入的金额值
                String input = s.toString().trim();

                //判断是否有小数点
                if (input.contains(".")) {
                    String[] array = input.split("\\.");
                    // 约束小数部分小数位不超过2位
                    if (array.length > 1 && array[1].length() > 2) {
                        // Removes just the last insertion, e.g. "12.34" plus a typed "5" gives
                        // start 5, count 1, so "12.345" goes back to "12.34".
                        s.delete(start, start + count);
                        return;
                    }
                } else {//整数部分不允许超过7位
                    // With no decimal point the value may be at most seven digits; an eighth typed
                    // digit is deleted again.
                    if (input.length() > 7) {
                        s.delete(start, start + count);
                    }
                    if (s.length() > 7) {
                        s.delete(7, s.length() - 1);
                    }
                }

                // A lone "." is skipped because Double.valueOf cannot parse it, while "1." or ".5"
                // parse as 1.0 and 0.5.
                if (!TextUtils.isEmpty(input) && !".".equals(input)) {
                    Double lastBalancePrice = Double.valueOf(input);
                    // Example: balance 500 and input 600 shows the toast, then 300 ms later clears
                    // the field, resets the bill money to 0 and posts "". The clear itself runs
                    // afterTextChanged again with empty input.
                    if (lastBalancePrice > item.getLastPayablePrice()) {
                        DialogUtil.getInstance().makeToast(mContext, "不可大于应付款余额");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                s.clear();
                                item.setBillMoney(0.0);
                                EventBus.getDefault().post("");
                            }
                        }, 300L);
                        return;
                    }
                    item.setBillMoney(lastBalancePrice);
                    EventBus.getDefault().post(input);
                } else {
                    item.setBillMoney(0.0);
                    EventBus.getDefault().post("");
                }
            }
        });
        // Restores a stored amount, or leaves the field blank for 0. Because the watcher is
        // already attached, this setText also stores the value again and posts an event.
        if (item.getBillMoney() > 0.0) {
            payment_et.setText(CommonUtil.subZeroAndDot(String.valueOf(item.getBillMoney())));
        } else {
            payment_et.setText(null);
        }
    }

}
