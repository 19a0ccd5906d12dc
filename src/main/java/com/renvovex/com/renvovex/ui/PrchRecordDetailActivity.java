/*
 * Shows a purchase settlement detail list supplied by the caller. The list of PrchRecordListBean
 * arrives as a serializable intent extra and is handed unchanged to a PrchRecordDetailAdapter. No
 * request is made here, and the back button only finishes the activity.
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

import com.renvovex.com.renvovex.adapter.PrchRecordDetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PrchRecordListBean;
import com.renvovex.com.renvovex.util.DeviceUtils;

import java.util.List;

public class PrchRecordDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    List<PrchRecordListBean> prchRecordLists;
    PrchRecordDetailAdapter mPrchRecordDetailAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.prch_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // This is an unchecked cast, so the caller must put a List of PrchRecordListBean under
        // prchRecordLists. A missing extra yields null, which is passed straight to setNewData.
        prchRecordLists = (List<PrchRecordListBean>) intent.getSerializableExtra("prchRecordLists");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("采购结算详情");

        mPrchRecordDetailAdapter = new PrchRecordDetailAdapter();
        //底部添加 防止最后一条被遮挡
        View footView = new View(this);
        // The spacer is 50dp converted to pixels by DeviceUtils.dip2Px, so its physical size stays
        // the same across screen densities.
        footView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        // The footer is added before the adapter is attached and before the data is set.
        mPrchRecordDetailAdapter.addFooterView(footView);
        recycleView.setAdapter(mPrchRecordDetailAdapter);
        mPrchRecordDetailAdapter.setNewData(prchRecordLists);

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
