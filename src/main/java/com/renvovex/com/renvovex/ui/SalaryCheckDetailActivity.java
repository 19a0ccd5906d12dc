/*
 * Shows the details of one salary check record, identified by the integer id in the launch intent.
 * initView sets the title and calls getData, which sends a GET with that id. On success, the JSON
 * data is parsed into a SalaryCheckXVO and passed to CommonUtil.tIntoTextView together with this
 * activity to fill the screen. Failures are ignored.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SalaryCheckXVO;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.lzy.okgo.model.HttpParams;

/**
 * 核算详情
 */
public class SalaryCheckDetailActivity extends BaseActivity {
    @BindView(R.id.workerName)
    public TextView workerName;
    @BindView(R.id.salary_no)
    public TextView salary_no;
    @BindView(R.id.check_begin_time)
    public TextView check_begin_time;
    @BindView(R.id.check_end_time)
    public TextView check_end_time;
    @BindView(R.id.record_count)
    public TextView record_count;
    @BindView(R.id.overTime_count)
    public TextView overTime_count;
    @BindView(R.id.day_salary)
    public TextView day_salary;
    @BindView(R.id.hour_salary)
    public TextView hour_salary;
    @BindView(R.id.base_salary)
    public TextView base_salary;
    @BindView(R.id.money_jijian)
    public TextView money_jijian;
    @BindView(R.id.subsidy_salary)
    public TextView subsidy_salary;
    @BindView(R.id.other_cut)
    public TextView other_cut;
    @BindView(R.id.social_cut)
    public TextView social_cut;
    @BindView(R.id.tax_cut)
    public TextView tax_cut;
    @BindView(R.id.money_hesuan)
    public TextView money_hesuan;
    @BindView(R.id.money_jiezhi)
    public TextView money_jiezhi;
    @BindView(R.id.salary_total)
    public TextView salary_total;
    @BindView(R.id.remark)
    public TextView remark;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected int getLayoutResId() {
        return R.layout.salary_check_detail_activity;
    }
    /**
     * Defaults to 0 when the intent has no "id" extra, and 0 is then sent as the request id.
     */
    int id;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        id = intent.getIntExtra("id",0);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("核算详情");

        // Runs after tvTitle is usable, so the bound views exist before any response can arrive.
        getData();
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }


    private void getData() {
        HttpParams params = new HttpParams();
        params.put("id",id);
        ApiUtils.get("https://gc.example/app/workAndSalary/salaryNew/getSalaryCheckxDetail", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // Skips the update when the activity was destroyed before the response came back,
                // so finished screens are not touched.
                if(SalaryCheckDetailActivity.this.isDestroyed())return;
                // Parsing is done with fastjson into the record type before the views are filled.
                SalaryCheckXVO checkVO = JSON.parseObject(data, SalaryCheckXVO.class);
                CommonUtil.tIntoTextView(checkVO,SalaryCheckDetailActivity.this);
            }

            // On failure the views keep their layout defaults and no message is shown.
            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }
}
