/*
 * Records an output-value entry for the project whose id is read from
 * ObjectTotalRegisterActivity.projId at commit time. Start and end dates come from a shared
 * year/month/day picker, whose lists PickerViewUtils.initYMDList fills in initView. Each choice is
 * turned into a timestamp held in start_time or end_time. commit checks both dates and the amount,
 * posts them with the remark, and closes with RESULT_OK on success.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加产值登记：起止日期、产值金额、备注
 */
public class AddPRT1Activity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.out_put_money)
    EditText outPutMoney;
    @BindView(R.id.remark)
    EditText remark;

    /**
     * Timestamps of the chosen dates. 0 means "not chosen yet", and commit rejects that.
     */
    long start_time, end_time;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("产值登记");
        // The picker below reads yearList, ymList and ymdList, so they are filled here before any
        // date can be picked.
        PickerViewUtils.initYMDList();
        CommonUtil.lengthDecimalFilter(outPutMoney, 9, 2);
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_prt1_activity;
    }

    @OnClick({R.id.start_time, R.id.end_time, R.id.rl_back, R.id.commit})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                commit();
                break;
            default:
                // Only start_time and end_time reach this branch. The soft keyboard is hidden so
                // it does not cover the picker.
                CommonUtil.hideSoftInput(view);
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The three indices walk the nested lists. For example, (1, 2, 3) joins
                        // yearList[1], ymList[1][2] and ymdList[1][2][3] with dashes, and that
                        // string is both displayed and parsed.
                        String ymd = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2)
                                + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        long time = DateUtils.getDateToTimeStamp(DateUtils.getStringToDate_YYYY_MM_DD_EN(ymd));
                        // The captured view decides which date is set, so one listener serves both
                        // fields.
                        if (view.getId() == R.id.start_time) {
                            start_time = time;
                            startTime.setText(ymd);
                        } else {
                            end_time = time;
                            endTime.setText(ymd);
                        }
                    }
                });
                break;
        }
    }

    private void commit() {
        // Not trimmed, so spaces inside or around the amount make Double.valueOf fail below.
        String money = outPutMoney.getText().toString();
        if (start_time == 0 || end_time == 0) {
            ToastUtil.showToast(this, "请选择起止日期", true);
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast(this, "请输入产值金额", true);
            return;
        }
        double outM;
        try {
            // Input such as "." passes the empty check but throws here, and gets the same prompt
            // as an empty amount.
            outM = Double.valueOf(money);
        } catch (NumberFormatException e) {
            ToastUtil.showToast(this, "请输入产值金额", true);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("projId", ObjectTotalRegisterActivity.projId);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("out_put_money", outM);
        params.put("remark", remark.getText().toString().trim());
        ApiUtils.post("https://api.sample.example/app/financeUpdate/addFinanceOutPut", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The reply can arrive after the user left, so a destroyed activity is neither
                // toasted nor finished.
                if (AddPRT1Activity.this.isDestroyed()) return;
                ToastUtil.showToast(AddPRT1Activity.this, "添加成功", true);
                AddPRT1Activity.this.setResult(RESULT_OK);
                AddPRT1Activity.this.finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showToast(AddPRT1Activity.this, msg, true);
            }
        });
    }
}
