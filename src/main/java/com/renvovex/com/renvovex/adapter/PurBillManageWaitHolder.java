/*
 * Shows one material line of an order awaiting a quote, with an editable quantity that writes back
 * into the bound item. setData fills the name, spec and unit, shows a tappable remark area when a
 * remark exists, and then resets the quantity field. It strips old text watchers, loads the item's
 * quantity, hides the keyboard and adds a watcher that cleans the input and stores it in orderQpy.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;
import com.renvovex.com.renvovex.util.CommonUtil;

/*
* 采购单_待报价
* */
public class PurBillManageWaitHolder
        extends BaseViewHolder<PurBillManageWaitBean.PurBillManageWait.PurBillManage> {
    private Context context;
    private OnChannelChoListener listener;

    private View space_line;
    private TextView tv_mtrlName;
    private TextView tv_specBrand;
    private TextView tv_unit;
    private LinearLayout ll_remark;//如果该采购项的供应商对该精品的订购备注，用户点击该备注，弹窗显示该备注
    private EditText et_content;

    public PurBillManageWaitHolder(Context context, ViewGroup parent, int resId,
                                   OnChannelChoListener listener) {
        super(parent, resId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(final PurBillManageWaitBean.PurBillManageWait.PurBillManage object) {
        super.setData(object);
        tv_mtrlName.setText(object.mtrlName);
        tv_specBrand.setText(object.specBrand);
        tv_unit.setText(object.unit);
        if (!TextUtils.isEmpty(object.remark)) {
            ll_remark.setVisibility(View.VISIBLE);
            ll_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(object.mtrlName, object.remark);
                }
            });
        } else {
            ll_remark.setVisibility(View.GONE);
        }
        // Old watchers are removed first because the holder is rebound for other items. A leftover
        // watcher would write to the previous item, and the setText below would trigger it.
        CommonUtil.removeAllTextChangedListener(et_content);
        et_content.setText(CommonUtil.subZeroAndDot(String.valueOf(object.orderQpy)));
        //强制隐藏键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
        et_content.clearFocus();
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //限制最多两位小数，并更新订购数量
                if (s.toString().contains(".")) {
                    // Cuts input to two decimals. For "12.345" the dot is at index 2 and 6 - 1 - 2
                    // = 3 > 2, so it is cut to index 5, giving "12.34". The setText re-enters this
                    // watcher with the shorter text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_content.setText(s);
                        et_content.setSelection(s.length());
                    }
                }

                // A lone "." becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_content.setText(s);
                    et_content.setSelection(2);
                }

                // A leading zero followed by anything but a dot is cut back to "0", so "05"
                // becomes "0". The early return skips the update because setText already
                // re-entered the watcher with "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_content.setText(s.subSequence(0, 1));
                        et_content.setSelection(1);
                        return;
                    }
                }
                // Empty input stores 0.0. Any other text is parsed with Double.valueOf, so "3.5"
                // sets orderQpy to 3.5.
                if (!TextUtils.isEmpty(s)) {
                    object.orderQpy = Double.valueOf(s.toString());
                } else {
                    object.orderQpy = 0.0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_mtrlName = (TextView) findViewById(R.id.tv_mtrlName);
        tv_specBrand = (TextView) findViewById(R.id.tv_specBrand);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        ll_remark = (LinearLayout) findViewById(R.id.ll_remark);
        et_content = (EditText) findViewById(R.id.et_content);
    }

    @Override
    public void onItemViewClick(PurBillManageWaitBean.PurBillManageWait.PurBillManage manage) {
        super.onItemViewClick(manage);
    }
}
