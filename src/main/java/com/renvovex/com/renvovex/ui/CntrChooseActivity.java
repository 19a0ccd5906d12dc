/*
 * Lets the user pick one contract of a project and hand it back to the caller, or open one
 * contract's details. flag, read from the intent, picks between the shoufang and rent
 * contract-list endpoints, and projId is sent with either request. The adapter holds the loaded
 * contracts and the checked one. confirm returns the checked contract under "cntrBean" with result
 * code 6, while tapping a row opens ContractAppActivity for that contract.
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
import com.renvovex.com.renvovex.adapter.CntrChooseAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CntrBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 合同选择
 */

public class CntrChooseActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    CntrChooseAdapter mCntrChooseAdapter;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    int projId;
    int flag;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Both values default to 0 when the caller leaves them out.
        projId = intent.getIntExtra("projId", 0);
        flag= intent.getIntExtra("flag", 0);
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.cntr_choose_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("合同选择");
        // Starts with no data; getCntrList fills it.
        mCntrChooseAdapter = new CntrChooseAdapter(null);
        recycleView.setAdapter(mCntrChooseAdapter);
        mCntrChooseAdapter.setOnItemClickListener(this);
        getCntrList();

    }


    @OnClick({R.id.rl_back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                // The adapter tracks which contract is checked; if none is, the screen stays open
                // and asks the user to choose.
                CntrBean myCntr = mCntrChooseAdapter.getCheckedMyCntr();
                if(myCntr==null){
                    DialogUtil.getInstance().makeToast(this,"请选择");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("cntrBean",myCntr);
                // The caller reads result 6 plus the bean; the back button finishes without
                // setting a result.
                setResult(6, intent);
                finish();
                break;
        }
    }
    protected void getCntrList() {
        String url;
        // flag 1 selects the shoufang list; every other value, including the default 0, selects
        // the rent list.
        if (flag==1)
             url = "https://api.worksite.example/app/settleNew/shoufang/getShouFangCntrList";
        else
            url = "https://api.worksite.example/app/settleNew/rent/getRentCntrList";
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        // module_type is sent as 2 to both endpoints.
        params.put("module_type", 2);
        ApiUtils.get(url, params, new APersenter(this) {

            @Override
            public void onSuccess(String code, String data) {
                // The reply can arrive after the screen has closed, so the views are not touched
                // then.
                if (CntrChooseActivity.this.isDestroyed())
                    return;
                List<CntrBean> cntrBeans = JSON.parseArray(data, CntrBean.class);
                // With no contracts the user gets a toast, and the adapter keeps the empty data it
                // started with.
                if (cntrBeans == null || cntrBeans.isEmpty()) {
                    DialogUtil.getInstance().makeToast(CntrChooseActivity.this, "暂无关联合同");
                    return;
                }
                mCntrChooseAdapter.setNewData(cntrBeans);
            }

            // Failure shows nothing, and the list stays as it was.
            @Override
            public void onFailure(String code, String errorMessage) {

            }


        });
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CntrBean item = mCntrChooseAdapter.getItem(position);
        // Rows whose id is -1 do not open a detail screen.
        if(item.getId()==-1)
            return;
        Intent intent = new Intent(this, ContractAppActivity.class);
        // cntrId is sent as a String while projId stays an int, so the receiving screen must read
        // each with the matching getter.
        intent.putExtra("cntrId",String.valueOf(item.getId()));
        intent.putExtra("cntrName",item.getCntrName());
        intent.putExtra("projId",projId);
        startActivity(intent);
    }
}
