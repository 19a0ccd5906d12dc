/*
 * Shows monthly finance figures for the given projects: output, profit, or income and expenses,
 * chosen by the flag extra. initView picks the endpoint, title and text color from flag. getData
 * then sends one request with projIds, year, month and, for flag 3 only, a type taken from the
 * radio group. Changing the year, the month or the type rewrites the shared httpParams and calls
 * getData again, and each reply fills the current and total figures and the list adapter.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.IEOPAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.IEOPBean;
import com.renvovex.com.renvovex.bean.IEOPItemBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class IEOPActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.lrcc)
    TextView lrcc;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_mouth)
    TextView tvMouth;
    /**
     * Reused for every request: keys put once, such as projIds, stay in place, and each getData
     * call overwrites year_value and month_value.
     */
    HttpParams httpParams = new HttpParams();
    IEOPAdapter ieopAdapter;
    /**
     * Labels for months 1 to 12, so picker index i stands for month i + 1.
     */
    List<String> months = new ArrayList<>();
    /**
     * Year strings for the year picker, newest first.
     */
    List<String> listY = new ArrayList<>();
    private int month;
    private int year;
    private int textColor;
    /**
     * Only 1, 2 and 3 set a title, an endpoint and a color in initView.
     */
    private int flag;
    private String projIds;
    private String url;

    @Override
    protected int getLayoutResId() {
        return R.layout.ieop_layout;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projIds = intent.getStringExtra("projIds");
        // Both year and flag default to 0 when the extra is missing.
        year = intent.getIntExtra("year", 0);
        flag = intent.getIntExtra("flag", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        for (int i = 1; i < 13; i++) {
            months.add(i + "月");
        }
        // 获取当前年份
        int currentYear = DateUtils.getYear(DateUtils.getDateNow());
        // 计算过去5年（包含当前年份），最多到2022年
        for (int i = 0; i < 5; i++) {
            // Counts back from the current year for up to five years and drops any year below the
            // floor in the check, so the list can hold fewer than five entries.
            int yearToAdd = currentYear - i;
            if (yearToAdd >= 2022) { // 确保年份不小于2022
                listY.add(String.valueOf(yearToAdd));
            }
        }
        tvDetail.setText(String.valueOf(year));
        switch (flag) {
            case 1:
                tvTitle.setText("产值");
                // For flags 1 and 2 the radio group and its divider are hidden, so no type is
                // added to the request.
                view.setVisibility(View.GONE);
                radioGroup.setVisibility(View.GONE);
                url = "https://api.example/app/financeCenter/cz/get_cz_by_month";
                textColor = Color.parseColor("#0AA5F2");
                break;
            case 2:
                tvTitle.setText("利润");
                lrcc.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                radioGroup.setVisibility(View.GONE);
                url = "https://api.example/app/financeCenter/lr/get_lr_by_month";
                textColor = Color.parseColor("#02AB4D");
                break;
            case 3:
                tvTitle.setText("收入与支出");
                url = "https://api.example/app/financeCenter/sz/get_sz_by_month";
                // Starts with type 1, the same value the first radio button sets.
                httpParams.put("type", 1);
                textColor = Color.parseColor("#0AA5F2");
                break;
        }
        // month starts at the current month, while year comes from the intent and not from today's
        // date.
        month = DateUtils.getMonthOfYear(DateUtils.getDateNow());
        unit.setTextColor(textColor);
        current.setTextColor(textColor);
        tvMouth.setText(month + "月");
        ieopAdapter = new IEOPAdapter();
        // The adapter shows its rows in this color, and onCheckedChanged updates it together with
        // the header texts.
        ieopAdapter.textColor = textColor;
        recycleView.setAdapter(ieopAdapter);
        radioGroup.setOnCheckedChangeListener(this);
        httpParams.put("projIds", projIds);
        getData();
    }

    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.tv_mouth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                PickerViewUtils.show(IEOPActivity.this, listY, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The chosen string is parsed back to the int that getData sends as
                        // year_value.
                        year = Integer.valueOf(listY.get(options1));
                        tvDetail.setText(String.valueOf(year));
                        getData();
                    }
                });
                break;
            case R.id.tv_mouth:
                PickerViewUtils.show(IEOPActivity.this, months, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tvMouth.setText(months.get(options1));
                        // Index 0 is the first label, so it maps to month 1.
                        month = options1 + 1;
                        getData();
                    }
                });
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Type 1 or 2 selects which figures the server returns and the color they are shown in;
        // any other id leaves both unchanged but still refetches.
        switch (checkedId) {
            case R.id.radiobutton1:
                textColor = Color.parseColor("#0AA5F2");
                httpParams.put("type", 1);
                break;
            case R.id.radiobutton2:
                textColor = Color.parseColor("#F69E05");
                httpParams.put("type", 2);
                break;
        }
        unit.setTextColor(textColor);
        current.setTextColor(textColor);
        ieopAdapter.textColor =textColor;

        getData();
    }

    private void getData() {
        // year and month are written just before each request, so changes made through the pickers
        // are sent.
        httpParams.put("year_value", year);
        httpParams.put("month_value", month);
        ApiUtils.get(url, httpParams, new APersenter(this) {

            @Override
            public void onSuccess(String message, String data) {
                // The reply can arrive after the screen is closed, and in that case the views are
                // not touched.
                if (IEOPActivity.this.isDestroyed()) return;
                IEOPBean ieopBean = JSON.parseObject(data, IEOPBean.class);
                // A null parse result is replaced with an empty bean, so the text setters below
                // still run, using its default values.
                if (ieopBean == null) ieopBean = new IEOPBean();
                current.setText(ieopBean.getOutput());
                total.setText(ieopBean.getOutput_total());
                List<IEOPItemBean> list = ieopBean.getList();
                ieopAdapter.setNewData(list);
                // setNewData runs first, so a null or empty reply still clears the old rows before
                // the empty view is shown.
                if (list == null || list.isEmpty()) {
                    ieopAdapter.setEmptyView(R.layout.no_datas12, recycleView);
                }
            }

            @Override
            public void onFailure(String message, String data) {

            }
        });

    }
}
