/*
 * Shows one salary record that is fetched from the server by the id passed in the intent. initView
 * sets the title and starts getData. On success the JSON is parsed into a SalaryDetail, and
 * setData fills the TextViews through CommonUtil.tIntoTextView. setData also lists the attachments
 * with an adapter that reports download progress, and hides the rows that do not apply to the
 * record's category. The back button only closes the screen.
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

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SalaryDetail;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

public class NewSalaryDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Unlike the other bindings these TextViews are public; setData hands the whole activity to
     * CommonUtil.tIntoTextView.
     */
    @BindView(R.id.salary_no)
    public TextView salary_no;
    @BindView(R.id.salary_total)
    public TextView salary_total;
    @BindView(R.id.salary_category_str)
    public TextView salary_category_str;
    @BindView(R.id.salary_type_str)
    public TextView salary_type_str;
    @BindView(R.id.zijin_type_str)
    public TextView zijin_type_str;
    @BindView(R.id.money_hesuan)
    public TextView money_hesuan;
    @BindView(R.id.money_jiezhi)
    public TextView money_jiezhi;
    @BindView(R.id.charge_user_name)
    public TextView charge_user_name;
    @BindView(R.id.cntrName)
    public TextView cntrName;
    @BindView(R.id.entpName)
    public TextView entpName;
    @BindView(R.id.subProjName)
    public TextView subProjName;
    @BindView(R.id.projectName)
    public TextView projectName;
    @BindView(R.id.salary_name)
    public TextView salary_name;
    @BindView(R.id.remark)
    public TextView remark;
    @BindView(R.id.create_time_str)
    public TextView create_time_str;
    @BindView(R.id.check_user_name)
    public TextView check_user_name;
    @BindView(R.id.fileRecyclerView)
    MyRecyclerView fileRecyclerView;
    @BindView(R.id.money_hesuan_layout)
    LinearLayout moneyHesuanLayout;
    @BindView(R.id.charge_user_name_layout)
    LinearLayout chargeUserNameLayout;
    @BindView(R.id.cntrNameLayout)
    LinearLayout cntrNameLayout;
    @BindView(R.id.entprName_layout)
    LinearLayout entprNameLayout;
    @BindView(R.id.salary_type_layout)
    LinearLayout salaryTypeLayout;
    @BindView(R.id.money_jiezhi_layout)
    LinearLayout moneyJiezhiLayout;
    @BindView(R.id.subProjNameLayout)
    LinearLayout subProjNameLayout;
    @BindView(R.id.zijin_type_layout)
    LinearLayout zijinTypeLayout;

    int salary_id;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Without the extra the id is 0, and it is still sent to the server.
        salary_id =intent.getIntExtra("salary_id",0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("详情");
        // The request starts during view setup, after the views used here are bound, so the
        // callback can write to them.
        getData();
        //获取详情
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_salary_detail;
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    private void getData(){
        HttpParams param=new HttpParams();
        param.put("salary_id",salary_id);
        ApiUtils.get("https://api.builder-app.example/app/workAndSalary/salaryNew/getSalaryxDetail", param, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // The callback may run after the user has left; returning avoids filling the views
                // of a destroyed activity.
                if (isDestroyed()){
                    return;
                }
                SalaryDetail salaryDetail=GsonUtils.jsonToBean(data,SalaryDetail.class);
                setData(salaryDetail);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void setData(SalaryDetail salaryDetail) {
        CommonUtil.tIntoTextView(salaryDetail,this);
        // The listener drives the base activity's loading dialog: shown when a download starts,
        // updated with each progress value, and dismissed on success or failure; failureNum is not
        // displayed.
        AttachAdpter2 attachAdpter=new AttachAdpter2(this, salaryDetail.getAttaches(), R.layout.item_notice_detailimg, this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog("开始下载");
            }

            @Override
            public void onUpdatePro(int value) {
                resetDialogText(value);
            }

            @Override
            public void onSuccess(int failureNum) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();

            }

        });
        fileRecyclerView.setAdapter(attachAdpter);
        // Each category hides its own set of rows; for example, category 1 hides the contract,
        // supplier and zijin type rows, and any value other than 1, 2 or 3 leaves every row
        // visible.
        switch (salaryDetail.getSalary_category()){
            case 1:
                cntrNameLayout.setVisibility(View.GONE);
                entprNameLayout.setVisibility(View.GONE);
                zijinTypeLayout.setVisibility(View.GONE);
                break;
            case 2:
                chargeUserNameLayout.setVisibility(View.GONE);
                cntrNameLayout.setVisibility(View.GONE);
                entprNameLayout.setVisibility(View.GONE);
                break;
            // Category 3 keeps the contract and supplier rows but hides the two money rows and the
            // charge user, salary type and sub-project rows.
            case 3:
                moneyHesuanLayout.setVisibility(View.GONE);
                moneyJiezhiLayout.setVisibility(View.GONE);
                chargeUserNameLayout.setVisibility(View.GONE);
                salaryTypeLayout.setVisibility(View.GONE);
                subProjNameLayout.setVisibility(View.GONE);
                break;
        }
    }
}
