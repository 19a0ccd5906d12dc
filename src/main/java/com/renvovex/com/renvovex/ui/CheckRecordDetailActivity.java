/*
 * Shows a read-only list of check records passed in through the launching Intent under the key
 * checkRecordLists, with a back control that closes the screen. parseArgumentsFromIntent stores
 * the list and initView hands it to a CheckRecordDetailAdapter, so the list must be parsed before
 * initView runs.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.CheckRecordDetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CheckRecordListsBean;

import java.util.List;

public class CheckRecordDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    CheckRecordDetailAdapter mCheckRecordDetailAdapter;
    List<CheckRecordListsBean> checkRecordLists;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Unchecked cast of a Serializable extra; a missing extra leaves the field null, and that
        // null is what initView passes to setNewData.
        checkRecordLists = (List<CheckRecordListsBean>) intent.getSerializableExtra("checkRecordLists");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("点收详情");
        mCheckRecordDetailAdapter = new CheckRecordDetailAdapter();
        recycleView.setAdapter(mCheckRecordDetailAdapter);
        mCheckRecordDetailAdapter.setNewData(checkRecordLists);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.check_record_detail_acivity;
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
