/*
 * Binds debit rows: worker, job and book amount as text, plus an editable deduction amount. Edits
 * are written back into the item and reported through mOnCostMoneyListener. convert clears the
 * field's old watchers, applies a length and decimal filter and attaches a fresh watcher, and only
 * then sets the stored value. Setting the value fires the new watcher, so the listener is called
 * on every bind and must be assigned before the first one.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.DebitAmountBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DebitAmountAdapter extends BaseQuickAdapter<DebitAmountBean, com.chad.library.adapter.base.BaseViewHolder> {
    public OnCostMoneyListener mOnCostMoneyListener;
    public interface OnCostMoneyListener {
        void onCostMoney();
    }
    public DebitAmountAdapter() {
        super(R.layout.item_debit_amount);
    }

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final DebitAmountBean item) {
        helper.addOnClickListener(R.id.iv_del);
        helper.setText(R.id.workerName, item.getWorkerName());
        helper.setText(R.id.jobName, item.getJobName());
        helper.setText(R.id.money_zhangmian, item.getMoney_zhangmian());
        final EditText cost_money = helper.getView(R.id.cost_money);
        // Recycled EditTexts would otherwise keep the watcher of the row they showed before and
        // write into that row's item.
        CommonUtil.removeAllTextChangedListener(cost_money);
        CommonUtil.lengthDecimalFilter(cost_money, 7, 2);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.iv_del), 100, 100, 100, 100);
        cost_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Clearing the field leaves the item's previous cost_money unchanged, but the
                // listener is still notified.
                if (!TextUtils.isEmpty(s1)) {
                    item.setCost_money(Double.valueOf(s1));
                }
                mOnCostMoneyListener.onCostMoney();
            }
        });
        // A null amount shows an empty field, and a value prints through doubleValue, so 100
        // appears as "100.0".
        cost_money.setText(item.getCost_money() == null ? null : String.valueOf(item.getCost_money().doubleValue()));
    }
}
