/*
 * Editable list of purchase cost lines. Each row shows the material name, spec and unit, plus an
 * EditText whose text is parsed straight into item.planCount. Because rows are recycled, each bind
 * strips old TextWatchers, adds one bound to the current item, and only then sets the text. When a
 * remark exists, the remark area carries the item as a tag, and a tap sends the name and remark to
 * OnChannelChoListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.bean.PurchEditBean;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class PurBillEditAdapter extends AZhuRecyclerBaseAdapter<PurchEditBean.PurchEdit.PurCost> implements View.OnClickListener {
    private OnChannelChoListener listener;

    public PurBillEditAdapter(Activity mContext, List<PurchEditBean.PurchEdit.PurCost> mData, int layoutId, OnChannelChoListener listener) {
        super(mContext, mData, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, PurchEditBean.PurchEdit.PurCost item, int position) {

        holder.setText(R.id.tv_mtrlName, item.mtrlName);
        holder.setText(R.id.tv_specBrand, item.specBrand);
        holder.setText(R.id.tv_unit, item.unit);
        // Hiding the keyboard and clearing focus on bind keeps an edit in progress from carrying
        // over into a recycled row that now shows another item.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(holder.getEditText(R.id.et_content).getWindowToken(), 0);
        holder.getEditText(R.id.et_content).clearFocus();
        // Without removing old watchers, a recycled EditText would keep writing into items bound
        // to it earlier.
        CommonUtil.removeAllTextChangedListener(holder.getEditText(R.id.et_content));
        holder.getEditText(R.id.et_content).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone sign is left unparsed, since Double.valueOf would reject "+" or "-".
                if (TextUtils.equals(s.toString(), "+") || TextUtils.equals(s.toString(), "-")) {
                    return;
                }
                //小数点后只能输入两位
                if (s.toString().contains(".")) {
                    // Example: for "12.345", indexOf(".") is 2 and 6-1-2=3>2, so the text becomes
                    // subSequence(0,5)="12.34" with the cursor at the end. That setText calls
                    // onTextChanged again with the trimmed text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        holder.getEditText(R.id.et_content).setText(s);
                        holder.getEditText(R.id.et_content).setSelection(s.length());
                    }
                }
                //第一位不能输入点
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    holder.getEditText(R.id.et_content).setText(s);
                    holder.getEditText(R.id.et_content).setSelection(2);
                }
                // A leading zero followed by anything but "." is cut back to "0"; for example,
                // "05" becomes "0". This pass then returns, and the re-entered call triggered by
                // setText stores 0.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        holder.getEditText(R.id.et_content).setText(s.subSequence(0, 1));
                        holder.getEditText(R.id.et_content).setSelection(1);
                        return;
                    }
                }
                // Empty text stores 0.0; any other text reaching here is parsed with
                // Double.valueOf.
                if (!TextUtils.isEmpty(s)){
                    item.planCount = Double.valueOf(s.toString());
                }else {
                    item.planCount = 0.0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This runs after the watcher is attached, so setting the formatted text fires the new
        // watcher, which re-parses it into planCount.
        holder.setText(R.id.et_content, CommonUtil.subZeroAndDot(String.valueOf(item.planCount)));
        if (!TextUtils.isEmpty(item.planRemark)) {
            holder.setVisible(R.id.ll_remark, true);
            holder.setOnClickListener(R.id.ll_remark, this);
            // The item is stored under the same drawable-id key that onClick reads back.
            holder.setTag(R.id.ll_remark, R.drawable.accept_state_bg, item);
        } else {
            holder.setVisible(R.id.ll_remark, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only ll_remark is handled; clicks from other ids are ignored.
            case R.id.ll_remark:
                PurchEditBean.PurchEdit.PurCost data1 = (PurchEditBean.PurchEdit.PurCost) v.getTag(R.drawable.accept_state_bg);
                listener.onClick(data1.mtrlName, data1.planRemark);
                break;
        }
    }
}
