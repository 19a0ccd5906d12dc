/*
 * Records a dated amount in the project ledger, either as a new entry or as a change to an
 * existing one. getData sets the title from getTitleStr and shows the running total when the
 * caller says records exist. For editType 2 it also fills the date and amount from the intent. The
 * date picker sets time, and commit posts project id, entry id, amount and time to getUrl,
 * finishing with result 6. Subclasses override only getTitleStr and getUrl to reuse the whole form
 * for another kind of entry.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;

import java.util.HashMap;

/**
 * 总账更新：登记（editType 1）或修改（editType 2，gpdId）应收款，成功返回结果 6；
 * EditRefreshFactActivity 用同一表单登记实收款
 */
public class EditRefreshShouldActivity extends AZhuBaseActivity {

    private TextView tv_time;
    private EditText et_money;
    /**
     * Chosen date as a timestamp; 0 means no date has been set, and saving is blocked.
     */
    private long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.edit_refresh_should_activity);
    }

    @Override
    public void initView() {
        tv_time = findViewById(R.id.tv_time);
        et_money = findViewById(R.id.et_money);
        // Fills the year, month and day lists that the date picker reads.
        PickerViewUtils.initYMDList();
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
        tv_time.setOnClickListener(this);
    }

    /**
     * Override point for the screen title; the base class returns the receivable label.
     */
    protected String getTitleStr() {
        return "应收款";
    }

    /**
     * Override point for the save endpoint; commit always posts to whatever this returns.
     */
    protected String getUrl() {
        return "https://app.example/app/financeUpdate/addFinanceOutPutShouldPay";
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleStr());
        ((TextView) findViewById(R.id.tv_detail)).setText("保存");
        // tv_sum keeps its layout text unless hasDatas is true.
        if (getIntent().getBooleanExtra("hasDatas", false)) {
            ((TextView) findViewById(R.id.tv_sum)).setText("累计：" + getIntent().getStringExtra("curSumMoney"));
        }
        // editType defaults to 1, a new entry, which leaves date and amount empty.
        if (getIntent().getIntExtra("editType", 1) == 2) {
            // addTime is kept as a timestamp, so saving without touching the date sends it again
            // unchanged.
            time = getIntent().getLongExtra("addTime", 0);
            tv_time.setText(DateUtils.dateToStr(DateUtils.getTimeStampToDate(time), DateUtils.format_yyyy_MM_dd_EN));
            et_money.setText(getIntent().getStringExtra("outputMoney"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_time:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String ymd = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2)
                                + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        // The picked text is parsed back into a date and then a timestamp, so time
                        // and the label always describe the same day.
                        time = DateUtils.getDateToTimeStamp(DateUtils.getStringToDate_YYYY_MM_DD_EN(ymd));
                        tv_time.setText(ymd);
                    }
                });
                break;
            case R.id.rl_detail:
                commit();
                break;
        }
    }

    private void commit() {
        String money = et_money.getText().toString().trim();
        // Both a date and an amount are needed, and an edit loaded with addTime 0 counts as having
        // no date.
        if (time == 0 || TextUtils.isEmpty(money)) {
            DialogUtil.getInstance().makeToast(this, "请填写日期和金额");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", getIntent().getIntExtra("projId", 0));
        // gpdId defaults to 0 for new entries; an edit sends the id of the entry being changed.
        map.put("id", getIntent().getIntExtra("gpdId", 0));
        map.put("money", Double.valueOf(money));
        map.put("time", time);
        ApiUtils.post(getUrl(), map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(EditRefreshShouldActivity.this, msg);
            }
        });
    }
}
