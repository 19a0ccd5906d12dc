/*
 * Picker for an enterprise post. On start it requests the full post list, parses the JSON array
 * with fastjson into list and shows it in the adapter. A tap returns the post's id and name plus
 * type 3 with result code 9 and closes. list is written by the load callback and read by the click
 * handler, and the adapter rows are the same list, so a position indexes both.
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
import com.renvovex.com.renvovex.adapter.EnterprisePositionAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.EnterprisePositionBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class EnterprisePositionActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    EnterprisePositionAdapter mEnterprisePositionAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Null until the first successful load; the adapter shows this same list.
     */
    List<EnterprisePositionBean> list;

    @Override
    protected int getLayoutResId() {
        return R.layout.enterprise_postition_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("企业职务");
        mEnterprisePositionAdapter = new EnterprisePositionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mEnterprisePositionAdapter);
        mEnterprisePositionAdapter.setOnItemClickListener(this);
        // The request starts right after the adapter is attached, so rows appear once the reply is
        // parsed.
        getData();
    }


    private void getData() {
        ApiUtils.get("https://app.example/app/deptAndPost/getAllPostListContainManager", null, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                try {
                    // A parse error is caught and printed, leaving list and the adapter as they
                    // were.
                    list = JSON.parseArray(data, EnterprisePositionBean.class);
                    mEnterprisePositionAdapter.setNewData(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EnterprisePositionBean obj = list.get(position);
        Intent intent = new Intent();
        intent.putExtra("id", obj.getPostId());
        intent.putExtra("name", obj.getPostName());
        // Type 3 is sent back with result code 9 so the caller can tell a post apart from its
        // other pick kinds.
        intent.putExtra("type", 3);
        setResult(9, intent);
        finish();
    }
}
