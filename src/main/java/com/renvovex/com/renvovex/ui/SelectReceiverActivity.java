/*
 * Shows a project's receivers and returns that list to the calling activity. The list comes from
 * the "mAccetptBeanList" intent extra when present; otherwise it is fetched for projId and parsed
 * with fastjson. Confirm returns the same list object under the same key with result code 6, and
 * back closes the screen without setting a result. initView relies on the fields that
 * parseArgumentsFromIntent fills in.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.SelectReceiverAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class SelectReceiverActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    SelectReceiverAdapter mSelectReceiverAdapter;
    List<AccetptBean> mAccetptBeanList;
    int projId;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // projId is 0 when the extra is absent, and 0 is sent as-is in the fetch.
        projId = intent.getIntExtra("projId", 0);
        mAccetptBeanList = (List<AccetptBean>) intent.getSerializableExtra("mAccetptBeanList");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.select_receiver_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择接收方");
        mSelectReceiverAdapter = new SelectReceiverAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mSelectReceiverAdapter);
        // A list passed in by the caller is shown directly; the network is used only when none was
        // passed.
        if (mAccetptBeanList == null) {
            getAcceptList();
        } else {
            mSelectReceiverAdapter.setNewData(mAccetptBeanList);
        }
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                Intent intent = new Intent();
                // This is null if no list was passed and the fetch has not succeeded yet.
                intent.putExtra("mAccetptBeanList", (Serializable) mAccetptBeanList);
                setResult(6, intent);
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void getAcceptList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.worksite.example/app/teamWork/getAcceptList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String businessCode, String data) {
                // Replaces the field, so confirm returns the fetched list.
                mAccetptBeanList = JSON.parseArray(data, AccetptBean.class);
                mSelectReceiverAdapter.setNewData(mAccetptBeanList);
            }

            @Override
            public void onFailure(String businessCode, String message) {
                // Shows the server's failure message; the list is left as it was.
                ToastUtil.showToast(SelectReceiverActivity.this, message, true);
            }
        });
    }
}
