/*
 * Shows payable cost lines, each with an amount field that is validated as typed. Each accepted
 * amount is stored in the item's bill money and posted as a string on the default EventBus; a
 * cleared or rejected entry stores 0 and posts "". A full-amount button fills in the remaining
 * payable.
 */
package com.renvovex.com.renvovex.adapter;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AccountsPayableBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.greenrobot.eventbus.EventBus;

public class NewPaymentsListAdapter extends BaseQuickAdapter<AccountsPayableBean, BaseViewHolder> {

    public NewPaymentsListAdapter() {
        super(R.layout.item_new_payments);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AccountsPayableBean item) {

        // The divider is hidden only on the last row. indexOf matches by equals, so equal items
        // resolve to the first one.
        if (getData().indexOf(item) == getData().size() - 1) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }

        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.costName, item.getCostName());//费用
        helper.setText(R.id.alreadyPay, CommonUtil.getNumKbDot("" + item.getLastPayablePrice()));//应付款

        final EditText payment = helper.getView(R.id.payment_et);//付款额

        // EditTexts are reused across rows, so earlier watchers go first; otherwise typing would
        // also update the item bound here before.
        CommonUtil.removeAllTextChangedListener(payment);

        payment.addTextChangedListener(new TextWatcher() {

            // Records the span just inserted so that afterTextChanged can undo exactly that
            // insertion.
            int start;
            int count;


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString().trim();
                // More than two decimals undoes the insertion. Typing 5 after "12.34" leaves
                // fraction "345", so the "5" is deleted, and that delete re-runs this watcher on
                // "12.34".
                if (data.contains(".")) {
                    String[] split1 = data.split("\\.");
                    if (split1.length > 1 && split1[1].length() > 2) {
                        s.delete(start, start + count);
                        return;
                    }
                } else {
                    // Without a decimal point the amount is capped at nine digits.
                    if (data.length() > 9) {
                        s.delete(start, start + count);
                    }
                    if (s.length() > 9) {
                        s.delete(9, s.length() - 1);
                    }
                }
                if (!TextUtils.isEmpty(data) && !".".equals(data)) {
                    Double aDouble = Double.valueOf(data);
                    // An amount above the remaining payable gets a toast, and 300 ms later the
                    // field is cleared and bill money set to 0. The return keeps the rejected
                    // value out of the item.
                    if (aDouble > item.getLastPayablePrice()) {
                        DialogUtil.getInstance().makeToast(mContext, "不可大于应付款余额");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                s.clear();
                                item.setBillMoney(0D);
                                EventBus.getDefault().post("");
                            }
                        }, 300);
                        return;
                    }
                    item.setBillMoney(aDouble);
                    EventBus.getDefault().post(data);
                }else {
                    item.setBillMoney(0D);
                    EventBus.getDefault().post("");
                }
            }
        });

        // The watcher is already attached, so restoring a saved amount also passes through it and
        // posts again.
        if (item.getBillMoney() > 0) {
            payment.setText(CommonUtil.subZeroAndDot(String.valueOf(item.getBillMoney())));
        } else {
            payment.setText(null);
        }

        //全款点击事件
        helper.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full amount is formatted to two decimals (1234.5 gives "1234.50"). Setting
                // the text fires the watcher as well as the explicit post below.
                NumberFormat nf = new DecimalFormat("0.00");
                item.setBillMoney(item.getLastPayablePrice());

                payment.setText(CommonUtil.subZeroAndDot(nf.format(item.getBillMoney())));
                EventBus.getDefault().post(nf.format(item.getBillMoney()));

            }
        });
    }
}
