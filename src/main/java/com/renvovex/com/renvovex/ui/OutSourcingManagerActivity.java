/*
 * Shows the outsourcing project list: initView sets the title and a subscribe button, attaches a
 * header whose link opens an explanation screen, and loads the list from the server into the
 * adapter. Tapping a row opens that project's staff list, and the detail button opens the
 * subscription screen. A returned result code of 6 reloads the list. The adapter field is shared
 * by setup, the network callback and item clicks, so it must exist before the first load starts.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.OutSourcingManagerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OutSourcingBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 外协管理页面
 */
public class OutSourcingManagerActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Link inside the list header. Its clicks reach onClick(View), which opens the explanation
     * screen without checking the view id.
     */
    View tvKnow;
    OutSourcingManagerAdapter mOutSourcingManagerAdapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("外协管理");
        setTvDetail();
        // Created before the request below, because the success callback writes into this adapter.
        mOutSourcingManagerAdapter = new OutSourcingManagerAdapter();
        View header = LayoutInflater.from(this).inflate(R.layout.out_sourcing_manager_header, null);
        tvKnow = header.findViewById(R.id.tv_know);
        tvKnow.setOnClickListener(this);
        // The header is attached to the adapter rather than to the layout, so it scrolls along
        // with the rows.
        mOutSourcingManagerAdapter.addHeaderView(header);
        recycleView.setAdapter(mOutSourcingManagerAdapter);
        mOutSourcingManagerAdapter.setOnItemClickListener(this);
        NoMoreUtils.isShowNoMore(this, recycleView);
        getWaiXieProjectList();
    }

    private void setTvDetail() {
        tvDetail.setText("订阅");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_setting_site);
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to its
        // minimum size; without bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.out_sourcing_manager_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                //订阅项目
                Intent intent = new Intent(this, SubscribeProjectActivity.class);
                // Sends request code 1 and formTag 1; the result comes back through
                // onActivityResult.
                intent.putExtra("formTag", 1);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, OutSourcingKnowActivity.class);
        startActivity(intent);
    }

    private void getWaiXieProjectList() {
        String url = "https://gc.projects.example/app/waixie/getWaixieProjectList";
        ApiUtils.get(url, null, new APersenter(this) {
            @Override
            public void onSuccess(String accessKey, String data) {
                // The response can arrive after the screen has closed; returning early keeps the
                // callback from updating a destroyed activity's views.
                if (isDestroyed()) {
                    return;
                }
                List<OutSourcingBean> outSourcingBeans = JSON.parseArray(data, OutSourcingBean.class);
                mOutSourcingManagerAdapter.setNewData(outSourcingBeans);
                // A null or empty parse result shows the empty-state layout instead of rows.
                // Failures go to onFailure, which does nothing, so the current list stays as it
                // was.
                if (outSourcingBeans == null || outSourcingBeans.isEmpty()) {
                    mOutSourcingManagerAdapter.setEmptyView(R.layout.out_sourcing_manager_empty_view, recycleView);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so a 6 from either the
        // subscription screen (request 1) or the staff list (request 2) triggers a reload.
        if (resultCode == 6) {
            getWaiXieProjectList();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OutSourcingBean outSourcingBean = (OutSourcingBean) adapter.getItem(position);
        Intent intent = new Intent(this, OutSourceStaffListActivity.class);
        // The whole bean travels in the intent, so it must be Serializable or Parcelable for this
        // putExtra overload to apply.
        intent.putExtra("outSourcingBean", outSourcingBean);
        startActivityForResult(intent, 2);
    }
}
