/*
 * Records one payment against a finance output entry. The user enters an amount, picks a date no
 * later than today and writes a remark, and confirm sends them with pay_id to the server. On
 * success it shows a toast, posts its own class name as a String on EventBus so subscribers can
 * react, and closes. On failure the server message is shown and the dialog stays open. initView
 * and getLayoutResId are the hooks this class fills for BaseDialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AddFinanceOutPutPayRecordDialog extends BaseDialog {
    /**
     * Public and never assigned here, so the caller sets it before confirm; it is sent as-is.
     */
    public int pay_id;
    /**
     * Timestamp of the chosen date; 0 means no date yet and blocks confirm.
     */
    long cost_time;
    @BindView(R.id.cost_money)
    EditText costMoney;
    @BindView(R.id.cost_time)
    TextView costTime;
    @BindView(R.id.remark)
    EditText remark;

    @Override
    protected void initView() {
        // Fills the shared year, month and day lists that the picker callback below indexes.
        PickerViewUtils.initYMDList();
        CommonUtil.lengthDecimalFilter(costMoney, 7, 2);
        CommonUtil.editTextFilter(remark, 20);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_recore_dialog;
    }

    @OnClick({R.id.cancel, R.id.cancel1, R.id.confirm, R.id.cost_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
            case R.id.cancel1:
                dismiss();
                break;
            case R.id.confirm:
                addFinanceOutPutPayRecord();
                break;
            case R.id.cost_time:
                PickerViewUtils.showYMD(getContext(), true, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The three indices walk nested lists: options1 picks the year, options2 a
                        // month within it, and options3 a day within that month, joined with
                        // hyphens.
                        String timeText = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        //明天及以后的日期不可选
                        if (DateUtils.compareDate(DateUtils.getStringToDate_YYYY_MM_DD_EN(timeText), DateUtils.getDateNow()) == 1) {
                            DialogUtil.getInstance().makeToast(getContext(), "不可选择明天及以后的日期");
                            return;
                        }

                        cost_time = DateUtils.getDateToTimeStamp(DateUtils.getStringToDate_YYYY_MM_DD_EN(timeText));
                        costTime.setText(timeText);
                    }
                });
                break;
        }
    }

    private void addFinanceOutPutPayRecord() {
        String costMoney1 = costMoney.getText().toString();
        if (TextUtils.isEmpty(costMoney1)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入核算金额");
            return;
        }
        // Only a picker selection sets cost_time, so this catches a date that was never chosen.
        if (cost_time == 0) {
            DialogUtil.getInstance().makeToast(getContext(), "请选择收款日期");
            return;
        }
        String remark1 = remark.getText().toString().trim();
        if (TextUtils.isEmpty(remark1)) {
            DialogUtil.getInstance().makeToast(getContext(), "请输入备注");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pay_id", pay_id);
        // The amount goes as a Double and the date as a long timestamp.
        params.put("cost_money", Double.valueOf(costMoney1));
        params.put("cost_time", cost_time);

        params.put("remark", remark1);
        ApiUtils.post("https://app.example/app/financeUpdate/addFinanceOutPutPayRecord", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String code, String message) {
                ToastUtil.showToast(getContext(), "添加成功", true);
                // Posting only the class name lets subscribers tell this dialog's success apart
                // from other String events.
                EventBus.getDefault().post(AddFinanceOutPutPayRecordDialog.class.getName());
                AddFinanceOutPutPayRecordDialog.this.dismiss();
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showToast(getContext(), message, true);
            }
        });
    }
}
