/*
 * Shows the details of one salary table. initView sets the title from the intent's salary type and
 * then starts two separate requests, one for base info and one for pay history. Each callback
 * fills only its own views, so the two may finish in either order. The base info is kept in
 * salaryDetailBean. The contract and accounts click handlers need it, so those taps are ignored
 * until it arrives.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.adapter.PayHistoryAdapter;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PayHistoryBean;
import com.renvovex.com.renvovex.bean.SalaryDetailBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 待审批工资表详情
 */
public class SalaryDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.salary_name)
    public TextView salary_name;//工资表名称
    @BindView(R.id.salary_no)
    public TextView salary_no;//工资表编号
    @BindView(R.id.subProjName)
    public TextView subProjName;//班组名
    @BindView(R.id.cntrName)
    public TextView cntrName;//合同名
    @BindView(R.id.salary_total)
    public TextView salary_total;//工资表总计
    @BindView(R.id.check_user_name)
    public TextView check_user_name;//复核人
    @BindView(R.id.charge_user_name)
    public TextView charge_user_name;//承诺保证人
    @BindView(R.id.remark)
    public TextView remark;//备注
    @BindView(R.id.fileRecyclerView)
    MyRecyclerView fileRecyclerView;
    @BindView(R.id.cntrLayout)
    LinearLayout cntrLayout;
    @BindView(R.id.accounts_layout)
    LinearLayout accountsLayout;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.historyRecyclerView)
    MyRecyclerView historyRecyclerView;
    @BindView(R.id.cntrNameLayout)
    LinearLayout cntrNameLayout;
    @BindView(R.id.subProjNameLayout)
    LinearLayout subProjNameLayout;
    @BindView(R.id.no_files)
    TextView noFiles;
    @BindView(R.id.confirm_time)
    TextView confirmTime;
    /**
     * salary_type from the intent gives only the first title; the server value replaces it once
     * base info arrives.
     */
    int projId,salary_id,salary_type;
    /**
     * Stays null until get_salary_base_info succeeds; onClick checks it before reading contract
     * data.
     */
    SalaryDetailBean salaryDetailBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId",0);
        salary_id= intent.getIntExtra("salary_id",0);
        salary_type = intent.getIntExtra("salary_type", 0);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.salary_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Type 1 picks one title; any other value, including the default 0, picks the other.
        tvTitle.setText(salary_type == 1 ? "施工人员工资表详情": "管理人员工资表详情");
        get_salary_base_info();
        get_pay_history();
    }


    @OnClick({R.id.rl_back, R.id.cntrLayout,R.id.accounts_layout})
    public void onClick(View view) {
        // Only the back control may act before base info has loaded; otherwise the contract cases
        // would read a null bean.
        if (salaryDetailBean == null && view.getId() != R.id.rl_back)
            return;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.cntrLayout:
                Intent cntrIntent = new Intent(this, ContractAppActivity.class);
                // The contract screen gets the contract id as a String here, while the accounts
                // screen below gets getCntrId() unconverted.
                cntrIntent.putExtra("cntrId", String.valueOf(salaryDetailBean.getCntrId()));
                cntrIntent.putExtra("cntrName",salaryDetailBean.getCntrName());
                cntrIntent.putExtra("projId", projId);
                startActivity(cntrIntent);
                break;
            case R.id.accounts_layout:
                Intent intent = new Intent(this, SettleCntrPrepareListActivity.class);
                intent.putExtra("cntrId", salaryDetailBean.getCntrId());
                startActivity(intent);
                break;
        }
    }

    /**
     * 工资表基本信息
     */
    private void get_salary_base_info() {
        // Both requests send the same projId and salary_id taken from the intent.
        HttpParams params = new HttpParams();
        params.put("projId",projId);
        params.put("salary_id", salary_id);
        ApiUtils.get("https://api.example/app/workAndSalary/wait_to_approve/get_salary_base_info", params, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                if (isDestroyed())
                    return;
                // The local salaryDetailBean shadows the field; salary_base_info is what stores
                // it.
                SalaryDetailBean salaryDetailBean = GsonUtils.jsonToBean(data, SalaryDetailBean.class);
                salary_base_info(salaryDetailBean);
            }

            @Override
            public void onFailure(String message, String data) {
            }
        });
    }

    /**
     * 发放历史
     */
    private void get_pay_history() {
        HttpParams params = new HttpParams();
        params.put("projId",projId);
        params.put("salary_id", salary_id);
        ApiUtils.get("https://api.example/app/workAndSalary/salary/get_pay_history", params, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                if (isDestroyed())
                    return;
                // The payload is parsed as a JSON array of pay history rows and handed to
                // pay_history.
                List<PayHistoryBean> dataList = com.alibaba.fastjson.JSON.parseArray(data, PayHistoryBean.class);
                pay_history(dataList);
            }

            @Override
            public void onFailure(String message, String data) {
            }
        });
    }


    /**
     * 展示工资表基本信息
     */
    private void salary_base_info(SalaryDetailBean salaryDetailBean) {
        // Storing the bean first is what enables the contract and accounts taps in onClick.
        this.salaryDetailBean = salaryDetailBean;
        // The server's type overrides the intent's, and the title is set again. For example,
        // intent type 0 and server type 1 give the type 1 title.
        salary_type = salaryDetailBean.getSalary_type();
        tvTitle.setText(salary_type == 1 ? "施工人员工资表详情": "管理人员工资表详情");
        // The confirm time is filled only for a positive timestamp; 0 leaves the view as laid out.
        if (salaryDetailBean.getConfirm_time()>0) {
            confirmTime.setText(DateUtils.dateToStr(DateUtils.getTimeStampToDate(salaryDetailBean.getConfirm_time()), DateUtils.format_yyyyMMdd2));
        }
        CommonUtil.tIntoTextView(salaryDetailBean, this);
        // Type 2 hides the contract and subproject rows; other types leave them visible.
        if (salary_type ==2) {
            cntrNameLayout.setVisibility(View.GONE);
            subProjNameLayout.setVisibility(View.GONE);
        }
        // Any exception while building the attachment list is only logged, so the rest of the
        // screen still shows.
        try {
            if (salaryDetailBean.getAttaches()!=null&&!salaryDetailBean.getAttaches().isEmpty()) {
                // The download listener drives the loading dialog. Start shows it, progress
                // updates its text, and either success or failure dismisses it.
                AttachAdpter2 attachAdpter = new AttachAdpter2(this,salaryDetailBean.getAttaches(),R.layout.item_notice_detailimg,this,new OnKnowDlUpListener(){
                    @Override
                    public void onStartDownload() {
                        showLoadingDialog("开始下载");
                    }

                    @Override
                    public void onUpdatePro(int progress) {
                        resetDialogText(progress);
                    }

                    @Override
                    public void onSuccess(int path) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailed() {
                        dismissLoadingDialog();
                    }
                });
                fileRecyclerView.setAdapter(attachAdpter);
            }else{
                // With no attachments the no-files text is shown instead of a list.
                noFiles.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the pay history list when it has rows.
     */
    private void pay_history(List<PayHistoryBean> dataList){
        // The history section is made visible only for a non-empty list; for null or empty it
        // keeps the layout's own visibility.
        if(dataList!=null && !dataList.isEmpty()){
            historyLayout.setVisibility(View.VISIBLE);
            PayHistoryAdapter adapter = new PayHistoryAdapter();
            historyRecyclerView.setAdapter(adapter);
            adapter.setNewData(dataList);
        }
    }

}
