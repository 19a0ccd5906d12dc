/*
 * Shows one spare bill read-only. initView copies the bean's fields into the bound TextViews and
 * formats the add time through DateUtils. It then picks status text and a type colour case by
 * case. The single close view dismisses the dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.MySpareBillBean;
import com.renvovex.com.renvovex.util.DateUtils;

/**
 * Read-only details of one spare bill. The bean passed in is required; a dialog recreated by the
 * system without it is dismissed in initView.
 */
public class PettyCashDetailsDialog extends BaseDialog {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.spareTypeName)
    TextView spareTypeName;
    @BindView(R.id.billMoney)
    TextView billMoney;
    @BindView(R.id.costNo)
    TextView costNo;
    @BindView(R.id.costName)
    TextView costName;
    @BindView(R.id.addTime)
    TextView addTime;
    @BindView(R.id.billStatus)
    TextView billStatus;

    /**
     * Supplied only through the one-argument constructor; the no-argument constructor leaves it
     * null.
     */
    MySpareBillBean mySpareBillBean;

    public PettyCashDetailsDialog() {
    }

    public PettyCashDetailsDialog(MySpareBillBean mySpareBillBean) {
        this.mySpareBillBean = mySpareBillBean;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.petty_cash_details_dialog;
    }

    @Override
    protected void initView() {
        if (mySpareBillBean == null) {
            dismiss();
            return;
        }
        title.setText(mySpareBillBean.getFundRescName());
        spareTypeName.setText(mySpareBillBean.getSpareTypeName());
        // The amount is prefixed with the yen sign, e.g. a bill money of 120.5 shows as ¥120.5.
        billMoney.setText("\u00a5" + mySpareBillBean.getBillMoney());
        costNo.setText(mySpareBillBean.getCostNo());
        costName.setText(mySpareBillBean.getCostName());
        // A missing time shows a dash placeholder instead of being passed to the timestamp
        // conversion.
        if (mySpareBillBean.getAddTime() == null){
            addTime.setText("——");
        }else{
            addTime.setText(DateUtils.dateToStr(DateUtils.getTimeStampToDate(mySpareBillBean.getAddTime()), DateUtils.format_yyyyMMdd1));
        }

        // Only statuses 2 and 3 set text; any other value leaves whatever the layout put in
        // billStatus.
        switch (mySpareBillBean.getBillStatus()){
            case 2:
                billStatus.setText("审批中");
                break;
            case 3:
                billStatus.setText("已入账");
                break;
        }

        // Three type names get their own colour; any other name keeps the layout's default text
        // colour.
        switch (mySpareBillBean.getSpareTypeName()){
            case "还款":
                spareTypeName.setTextColor(Color.parseColor("#00D4C2"));
                break;
            case "借款":
                spareTypeName.setTextColor(Color.parseColor("#37cc37"));
                break;
            case "冲抵":
                spareTypeName.setTextColor(Color.parseColor("#FFA715"));
                break;
        }
    }

    @OnClick(R.id.cancel1)
    public void onClick() {
        dismiss();
    }
}
