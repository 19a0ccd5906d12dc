/*
 * Lists SalaryPayConstituteBean rows fetched for a project and a bill, and opens a payment screen
 * for the row the user taps. Ids read from the intent feed a GET request that starts in initView.
 * The JSON array in the response becomes both the list field and the adapter's data. A tap uses
 * that same list to find the row's salary_id.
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
import com.renvovex.com.renvovex.adapter.PaySalaryDetailListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SalaryPayConstituteBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class PaySalaryDetailList extends BaseActivity implements  BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private int projId;
    private int mybill_id;

    /**
     * Holds the rows last parsed from the response; onItemClick indexes it by the tapped position.
     */
    private  List<SalaryPayConstituteBean>  list;
    private PaySalaryDetailListAdapter paySalaryDetailListAdapter;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras default to 0, and that 0 is sent to the server unchanged.
        projId = intent.getIntExtra("projId", 0);
        mybill_id = intent.getIntExtra("mybill_id", 0);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pay_salary_detail_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工资支付费用构成");

        paySalaryDetailListAdapter = new PaySalaryDetailListAdapter();
        recycleView.setAdapter(paySalaryDetailListAdapter);
        paySalaryDetailListAdapter.setOnItemClickListener(this);
        get_pay_salary_detail_list();
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    private void get_pay_salary_detail_list(){
        String url= "https://server.example/app/workAndSalary/wait_to_approve/get_pay_salary_detail_list";
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("mybill_id", mybill_id);
        ApiUtils.get(url, params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The response can arrive after the activity is gone; returning here keeps a
                // destroyed screen's adapter from being updated.
                if (isDestroyed()) {
                    return;
                }
                // fastjson maps each array element to a SalaryPayConstituteBean. The same list is
                // passed to setNewData, so row positions match list indices.
                list = JSON.parseArray(data,SalaryPayConstituteBean.class);
                paySalaryDetailListAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SalaryPayConstituteBean bean = list.get(position);
        Intent intent = new Intent(this,ApplyPaymentActivity.class);
        intent.putExtra("projId",projId);
        intent.putExtra("mybill_id",mybill_id);
        // ApplyPaymentActivity receives both ids, flag 2 and the tapped row's salary_id.
        intent.putExtra("flag",2);
        intent.putExtra("salary_id",bean.getSalary_id());
        startActivity(intent);
    }
}
