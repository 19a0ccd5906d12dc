/*
 * Shows a project's recipients and returns that list to the calling activity. The list comes from
 * the "mAccetptBeanList" intent extra when present; otherwise it is fetched for projId and parsed
 * with fastjson. Confirm returns the same list object under that key with result code 6. Unlike
 * the receiver screen, a fetch that finishes after destruction is ignored, an empty payload shows
 * an empty-state layout, and failures show nothing.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.SelectRecipientsAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.List;

public class SelectRecipientsActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    SelectRecipientsAdapter mSelectRecipientsAdapter;
    List<AccetptBean> mAccetptBeanList;
    int projId;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // projId is -1 when the extra is absent, and that value is sent as-is in the fetch.
        projId = intent.getIntExtra("projId", -1);
        mAccetptBeanList = (List<AccetptBean>) intent.getSerializableExtra("mAccetptBeanList");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.select_recipients_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择接收人");
        mSelectRecipientsAdapter = new SelectRecipientsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mSelectRecipientsAdapter);
        // The fetch runs only when the caller passed no list.
        if (mAccetptBeanList == null) {
            getAcceptList();
        } else {
            mSelectRecipientsAdapter.setNewData(mAccetptBeanList);
        }

    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                Intent intent = new Intent();
                // This is null when the fetch returned nothing or has not finished.
                intent.putExtra("mAccetptBeanList", (Serializable) mAccetptBeanList);
                setResult(6, intent);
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
                // The callback can arrive after the activity is destroyed; returning early keeps
                // it from touching the adapter and views of a finished screen.
                if (SelectRecipientsActivity.this.isDestroyed()) {
                    return;
                }

                // An empty payload attaches the no_datas1 layout as the empty view and leaves the
                // list null, so confirm would then return null.
                if (TextUtils.isEmpty(data)) {
                    mSelectRecipientsAdapter.setEmptyView(R.layout.no_datas1, recyclerView);

                } else {
                    mAccetptBeanList = JSON.parseArray(data, AccetptBean.class);
                    mSelectRecipientsAdapter.setNewData(mAccetptBeanList);
                }


            }

            @Override
            public void onFailure(String businessCode, String message) {

            }
        });
    }


}
