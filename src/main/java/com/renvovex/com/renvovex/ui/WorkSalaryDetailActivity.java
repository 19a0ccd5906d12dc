/*
 * Shows one worker's salary check on a single screen. Identifiers read from the launching intent
 * feed three independent GET requests, all started together in initView: the worker's profile, the
 * salary record and its payment history. Each success callback parses the JSON body with fastjson
 * and writes into the bound views, so the callbacks can finish in any order without depending on
 * each other. The back row only finishes the activity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.WorkSalaryPayAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.WorkSalaryPayBean;
import com.renvovex.com.renvovex.bean.WorkerInfoBean;
import com.renvovex.com.renvovex.bean.WorkerSalaryBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * The binder assigns these view fields directly, so they must stay non-private and keep their
 * declared types.
 */
public class WorkSalaryDetailActivity extends BaseActivity {
    @BindView(R.id.headImg)
    RoundedImageView headImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.workName)
    public TextView workName;
    @BindView(R.id.workNo)
    public TextView workNo;
    @BindView(R.id.jobName)
    public TextView jobName;
    @BindView(R.id.phone)
    public TextView phone;
    @BindView(R.id.cycle)
    public TextView cycle;
    @BindView(R.id.record_count)
    public TextView record_count;
    @BindView(R.id.overTime_count)
    public TextView overTime_count;
    @BindView(R.id.day_salary)
    public TextView day_salary;
    @BindView(R.id.over_time_salary)
    public TextView over_time_salary;
    @BindView(R.id.base_salary)
    public TextView base_salary;
    @BindView(R.id.subsidy_salary)
    public TextView subsidy_salary;
    @BindView(R.id.other_cut)
    public TextView other_cut;
    @BindView(R.id.social_cut)
    public TextView social_cut;
    @BindView(R.id.tax_cut)
    public TextView tax_cut;
    @BindView(R.id.remark)
    public TextView remark;
    @BindView(R.id.actual_salary)
    public TextView actual_salary;
    @BindView(R.id.money_hesuan)
    public TextView money_hesuan;
    @BindView(R.id.money_jiezhi)
    public TextView money_jiezhi;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.historyRecyclerView)
    MyRecyclerView historyRecyclerView;

    /**
     * These request keys come from the intent, and each is 0 when its extra is absent. teamId and
     * workerNo select the worker profile, and projId and id select the salary record. id is sent
     * again as salary_detail_id for the payment history.
     */
    int teamId;
    int workerNo;
    int projId;
    int id;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        teamId = intent.getIntExtra("teamId", 0);
        workerNo = intent.getIntExtra("workerNo", 0);
        projId = intent.getIntExtra("projId", 0);
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.work_salary_detail;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("核算详情");
        get_worker_info();
        get_salary_check_list_detail();
        get_worker_pay_detail_list();
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    private void get_worker_info() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("teamId", teamId);
        httpParams.put("workerNo", workerNo);
        ApiUtils.get("https://gc.salary-server.example/app/workAndSalary/salary_apply/get_worker_info", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String reason, String data) {
                // The response can arrive after the activity is destroyed. Returning early keeps
                // the callback from writing into its views and from calling Glide.with, which
                // throws for a destroyed activity.
                if (WorkSalaryDetailActivity.this.isDestroyed()) return;
                WorkerInfoBean workerInfoBean = JSON.parseObject(data, WorkerInfoBean.class);
                // The explicit workNo text set below runs after this call, so it is what that view
                // finally shows.
                CommonUtil.tIntoTextView(workerInfoBean, WorkSalaryDetailActivity.this);

                // Only a non-empty URL starts a load; otherwise the head image keeps its layout
                // image. The no-head image is shown both while loading and when the load fails.
                if (!TextUtils.isEmpty(workerInfoBean.getHeadUrl())) {
                    Glide.with(WorkSalaryDetailActivity.this).load(workerInfoBean.getHeadUrl()).apply(
                            new RequestOptions().error(R.mipmap.ic_no_head).placeholder(R.mipmap.ic_no_head))
                            .into(headImg);
                }

                // Concatenation turns the value into a String, so a numeric work number is shown
                // as digits instead of reaching setText(int), which expects a resource id.
                workNo.setText(workerInfoBean.getWorkNo() + "");

            }

            // Nothing is done on failure here, so the profile views keep their layout content.
            @Override
            public void onFailure(String call, String error) {

            }
        });
    }

    private void get_salary_check_list_detail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("id", id);
        ApiUtils.get("https://gc.salary-server.example/app/workAndSalary/wait_to_approve/get_salary_check_list_detail", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String reason, String data) {
                WorkerSalaryBean workerSalaryBean = JSON.parseObject(data, WorkerSalaryBean.class);
                CommonUtil.tIntoTextView(workerSalaryBean, WorkSalaryDetailActivity.this);

                // setText only runs after both timestamps are converted, formatted with
                // DateUtils.format_yyyy_MM_dd_EN1 and joined by a hyphen. If either step throws,
                // the stack trace is printed and the cycle view keeps its previous text.
                try {
                    String cycleStr = DateUtils.dateToStr(DateUtils.getTimeStampToDate(workerSalaryBean.getCheck_begin_time()), DateUtils.format_yyyy_MM_dd_EN1) + "-" +
                            DateUtils.dateToStr(DateUtils.getTimeStampToDate(workerSalaryBean.getCheck_end_time()), DateUtils.format_yyyy_MM_dd_EN1);
                    cycle.setText(cycleStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String call, String error) {

            }
        });
    }

    private void get_worker_pay_detail_list() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("salary_detail_id", id);
        ApiUtils.get("https://gc.salary-server.example/app/workAndSalary/salary/get_worker_pay_detail_list", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String reason, String data) {

                if (WorkSalaryDetailActivity.this.isDestroyed()) return;
                // The JSON array body becomes a list of WorkSalaryPayBean; null and empty results
                // are handled in pay_history.
                List<WorkSalaryPayBean> workerProjBeans = JSON.parseArray(data, WorkSalaryPayBean.class);

                pay_history(workerProjBeans);
            }

            @Override
            public void onFailure(String call, String error) {

            }
        });
    }

    /**
     * The history section changes only for a non-empty list; null or zero entries leave it as the
     * layout set it. With three entries, for example, the section is made visible and a new
     * WorkSalaryPayAdapter is attached and given those three items.
     */
    private void pay_history(List<WorkSalaryPayBean> workerProjBeans) {
        if (null != workerProjBeans && !workerProjBeans.isEmpty()) {
            historyLayout.setVisibility(View.VISIBLE);
            WorkSalaryPayAdapter mWorkProjAdapter = new WorkSalaryPayAdapter();
            historyRecyclerView.setAdapter(mWorkProjAdapter);
            mWorkProjAdapter.setNewData(workerProjBeans);
        }
    }
}
