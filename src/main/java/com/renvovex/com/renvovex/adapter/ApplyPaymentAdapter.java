/*
 * Binds worker salary payment rows in one of two modes chosen by flag. With flag 2 the pay amount
 * is shown as text. In any other mode, including the default 0, pay_money is an EditText whose
 * TextWatcher writes valid input back into the item and rejects amounts above last_salary. Each
 * holder keeps its current watcher in the EditText's tag, so a later bind can detach it before
 * reusing the view.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.SalaryWorkerPayBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.baidu.android.common.logging.Log;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ApplyPaymentAdapter extends BaseQuickAdapter<SalaryWorkerPayBean, BaseViewHolder> {

    /**
     * Set by the caller before binding. A value of 2 selects the read-only display, and any other
     * value selects the editable one.
     */
    public int flag;

    public ApplyPaymentAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryWorkerPayBean item) {
        helper.setText(R.id.workerName, item.getWorkerName());
        // Both timestamps become dates in format_yyyy_MM_dd_EN1 joined by a dash. If either
        // conversion throws, the time view is cleared instead.
        try {
            String time = DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getCheck_begin_time()), DateUtils.format_yyyy_MM_dd_EN1);
            String time1 = DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getCheck_end_time()), DateUtils.format_yyyy_MM_dd_EN1);
            helper.setText(R.id.time, time + "-" + time1);
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.time, "");
        }
        helper.setText(R.id.actual_salary, "¥" + item.getActual_salary());
        if (flag == 2) {
            helper.setText(R.id.jobName, item.getJobName());
            if (!TextUtils.isEmpty(item.getPay_money())) {
                helper.setText(R.id.pay_money, "¥" + item.getPay_money());
            } else {
                helper.setText(R.id.pay_money, "");
            }
        } else {
            helper.setText(R.id.last_salary, "¥" + item.getLast_salary());
            EditText pay_money = helper.getView(R.id.pay_money);
            CommonUtil.expandViewTouchDelegate(pay_money, 200, 200, 200, 200);
            // Removing the previous watcher before setText stops it from writing this item's text
            // into the item it was created for. Adding the new watcher only after setText keeps
            // the bind itself from triggering validation.
            Object tag = pay_money.getTag();
            if (tag != null) {
                TextWatcher textWatcher1 = (TextWatcher) tag;
                pay_money.removeTextChangedListener(textWatcher1);
            }
            pay_money.setText(item.getPay_money());
            TextWatcher textWatcher = new TextWatcher() {
                //记录start
                int start;
                //记录当前截取的个数
                int count;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Remembers where the latest edit inserted text and how many characters, so an
                    // over-limit entry can be removed afterwards.
                    this.start = start;
                    this.count = count;
                }

                @Override
                public void afterTextChanged(final Editable s) {
                    String s1 = s.toString();
                    // Clearing the field resets pay_money on the item to empty.
                    if (TextUtils.isEmpty(s1)) {
                        item.setPay_money("");
                        return;
                    }
                    try {
                        String last_salary = item.getLast_salary();
                        // Example: with last_salary 500, typing a 0 after 500 gives 5000, which
                        // exceeds 500. A toast is shown, and 100 ms later delete(3, 4) removes the
                        // inserted character, leaving 500. The item keeps its previous pay_money.
                        if (Double.valueOf(s.toString()) > Double.valueOf(last_salary)) {
                            DialogUtil.getInstance().makeToast(AppContext.getInstance(), "本次支付不能大于余额");
                            pay_money.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    s.delete(start, start + count);
                                }
                            }, 100);

                            return;
                        }
                        Log.i("test", "s2==s" + s.toString());
                        // Only parsed values no greater than last_salary reach the item. Text that
                        // Double.valueOf cannot parse, or a last_salary it cannot parse, lands in
                        // the catch and leaves the item unchanged.
                        item.setPay_money(s.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            pay_money.addTextChangedListener(textWatcher);
            pay_money.setTag(textWatcher);
        }
    }
}
