/*
 * Shows one worker's salary records, given the SalaryBillBean passed as the extra salaryBillBean.
 * initView titles the screen with the worker's name, sets up the list and requests the records
 * with the bean's id; the response fills two amount labels and replaces the list data. Tapping a
 * row opens SalaryCheckDetailActivity with that row's id.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.PayrollAccountDetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SalaryBillBean;
import com.renvovex.com.renvovex.bean.SalaryBillDetailBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class PayrollAccountDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.money_hesuan)
    TextView moneyHesuan;
    @BindView(R.id.money_payable)
    TextView moneyPayable;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    SalaryBillBean salaryBillBean;
    PayrollAccountDetailAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.payroll_account_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // initView and getWorkerSalaryList both read this bean, so the extra must be present.
        salaryBillBean = (SalaryBillBean) intent.getSerializableExtra("salaryBillBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText(salaryBillBean.getWorkerName());
        adapter = new PayrollAccountDetailAdapter();
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Runs after the item listener is set, so rows from the response are clickable as soon as
        // they show.
        getWorkerSalaryList();
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    private void getWorkerSalaryList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("record_worker_id", salaryBillBean.getId());

        APersenter<String> personter = new APersenter<String>(this) {
            @Override
            public void onSuccess(String msg, String results) {
                // Skips view updates when the response arrives after the activity is destroyed.
                if (isDestroyed()) {
                    return;
                }
                try {

                    // Expects an object holding money_hesuan, money_payable and a lists array. The
                    // labels are set before the array is read, so if lists is absent, getJSONArray
                    // returns null, toJSONString throws, the catch prints the trace, and the
                    // labels keep their new amounts while the list keeps its old data.
                    JSONObject jsonObject = JSON.parseObject(results);
                    moneyHesuan.setText(jsonObject.getString("money_hesuan"));
                    moneyPayable.setText(jsonObject.getString("money_payable"));
                    JSONArray jsonArray=jsonObject.getJSONArray("lists");
                    List<SalaryBillDetailBean> list = JSON.parseArray(jsonArray.toJSONString(), SalaryBillDetailBean.class);
                    adapter.setNewData(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg, String error) {

            }
        };


        ApiUtils.get("https://api.worksite.example/app/workAndSalary/salaryNew/getWorkerSalaryList", httpParams, personter);

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the field adapter rather than the parameter; both are the same
        // adapter, since only it registers this listener.
        SalaryBillDetailBean salaryBillDetailBean = this.adapter.getData().get(position);
        Intent intent = new Intent(this, SalaryCheckDetailActivity.class);
        intent.putExtra("id", salaryBillDetailBean.getId());
        startActivity(intent);

    }
}
