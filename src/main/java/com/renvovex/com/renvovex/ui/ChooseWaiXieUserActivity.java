/*
 * Shows the project's outsourced staff as a checkable list and returns the entries the user
 * checked. getData fetches the list for the projId extra and fills the adapter. The confirm view
 * in the title bar collects the checked entries and hands them back as waixieUserList with result
 * 6. Back closes the screen without setting a result.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ChooseWaiXieUserAdapter;
import com.renvovex.com.renvovex.bean.OutSourceStaffBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

/**
 * 选择项目外协人员（多选），确定后返回 waixieUserList
 */
public class ChooseWaiXieUserActivity extends AZhuBaseActivity {

    private ChooseWaiXieUserAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.choose_wai_xie_user_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseWaiXieUserAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择外协人员");
        ((TextView) findViewById(R.id.tv_detail)).setText("确定");
        HttpParams httpParams = new HttpParams();
        // A missing projId extra sends 0.
        httpParams.put("projId", getIntent().getIntExtra("projId", 0));
        ApiUtils.get("https://api.example/app/waixie/user/getWaiXieUserList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The reply may arrive after the screen has closed, and in that case the adapter
                // is left alone.
                if (isDestroyed()) return;
                adapter.setNewData(JSON.parseArray(data, OutSourceStaffBean.class));
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both rl_back and rl_detail route here, and any id other than rl_back is treated as
        // confirm.
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        // The checked state is read from each bean in the adapter's current data.
        ArrayList<OutSourceStaffBean> list = new ArrayList<>();
        for (OutSourceStaffBean bean : adapter.getData()) {
            if (bean.isChecked()) list.add(bean);
        }
        // With nothing checked, the screen stays open and prompts the user, so a caller never
        // receives an empty list.
        if (list.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择外协人员");
            return;
        }
        Intent intent = new Intent();
        // The ArrayList goes in as a Serializable extra, so OutSourceStaffBean must be
        // serializable.
        intent.putExtra("waixieUserList", list);
        setResult(6, intent);
        finish();
    }
}
