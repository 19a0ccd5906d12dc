/*
 * Binds payment-entry rows, each showing a cost name, the remaining payable amount and an editable
 * money field. A TextWatcher copies typed input back into the bean as both a Double and the raw
 * string. It rejects entries larger than the row's last_pay_money by deleting the characters just
 * inserted. The public isEnabled flag makes the field read-only and blanks it.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OutPutShouldPayListBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Description:
 *  添加付款单
 */
public class AddPRT3Adapter extends BaseQuickAdapter<OutPutShouldPayListBean, BaseViewHolder> {
    /**
     * Read on every bind. Change it before notifying the adapter for the new state to show.
     */
    public boolean isEnabled = true;

    public AddPRT3Adapter() {
        super(R.layout.add_prt_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OutPutShouldPayListBean outPutShouldPayListBean) {
        baseViewHolder.setText(R.id.cost_name, outPutShouldPayListBean.getCost_name());
        baseViewHolder.setText(R.id.last_pay_money, "¥" + outPutShouldPayListBean.getLast_pay_money());
        EditText editText = baseViewHolder.getView(R.id.money);
        // CommonUtil.lengthDecimalFilter is applied with arguments 7 and 2.
        CommonUtil.lengthDecimalFilter(editText, 7, 2);
        // Old watchers are removed before setText. Otherwise a recycled EditText's previous
        // watcher would write this row's text into another row's bean.
        CommonUtil.removeAllTextChangedListener(editText);
        editText.setText(outPutShouldPayListBean.getMoneyStr());
        editText.setEnabled(isEnabled);

        editText.addTextChangedListener(new TextWatcher() {
            // onTextChanged records count and start so afterTextChanged knows exactly which
            // characters the last edit inserted.
            int count; //新增的字符数
            int start; //起始位置

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (TextUtils.isEmpty(str)) {
                    // Empty input clears both money and moneyStr.
                    outPutShouldPayListBean.setMoney(null);
                    outPutShouldPayListBean.setMoneyStr(str);
                } else {
                    //不能大于应收款余额
                    Double money = Double.valueOf(str);
                    // Example: last_pay_money "100" and text "100", then a "0" is typed at start 3
                    // with count 1. The text "1000" is greater than 100, so a toast appears and
                    // delete(3,4) restores "100". That deletion re-enters the watcher, and "100"
                    // passes.
                    Double lastPayMoney = Double.valueOf(outPutShouldPayListBean.getLast_pay_money());
                    if (money > lastPayMoney) {
                        DialogUtil.getInstance().makeToast(mContext, "不可大于应收款余额");
                        editable.delete(start, start + count);
                        // Returns without updating the bean, so it keeps the last accepted value.
                        return;
                    }

                    outPutShouldPayListBean.setMoney(Double.valueOf(str));
                    outPutShouldPayListBean.setMoneyStr(str);
                }
            }
        });

        // This runs after the watcher is attached. The empty text therefore goes through
        // afterTextChanged and sets money to null and moneyStr to "" for a disabled row.
        if (!isEnabled) {
            editText.setText(null);
        }
    }
}
