/*
 * Shows a refreshable list of cost records for one project, with the presenter filling the adapter
 * and reporting back through the IAction callbacks. The project id comes from the launching Intent
 * and is handed to the presenter before it is registered. The first load is started at the end of
 * initView. Tapping a row opens that record's material list, and when that screen returns result
 * code 6 this screen also sets result 6 and reloads.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.CostsToSubmitAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CostsToSubmitBean;
import com.renvovex.com.renvovex.presenter.CostsToSubmitPresent;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CostsToSubmitActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    CostsToSubmitAdapter mCostsToSubmitAdapter;
    CostsToSubmitPresent mCostsToSubmitPresent;
    int projId;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // When the extra is absent the id is 0, and that 0 is passed to the presenter unchanged.
        projId=intent.getIntExtra("projId",0);
    }

    @Override
    protected void onInitPresenters() {
        mCostsToSubmitPresent=new CostsToSubmitPresent(this,this);
        // The presenter receives the project through this field rather than through its
        // constructor, so it is set before the presenter is added.
        mCostsToSubmitPresent.projId = projId;
        addPresenter(mCostsToSubmitPresent);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("费用待提交");
        mCostsToSubmitAdapter=new CostsToSubmitAdapter();
        refreshLoadView.setAdapter(mCostsToSubmitAdapter);
        // The presenter itself handles the view's pull-to-refresh and load-more events.
        refreshLoadView.setRefreshLoadListener(mCostsToSubmitPresent);
        // Runs after the adapter and listener are attached; onActivityResult calls it again to
        // reload the list.
        mCostsToSubmitPresent.initData();
        mCostsToSubmitAdapter.setOnItemClickListener(this);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.costs_to_submit_activity;
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return mCostsToSubmitAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty layout is attached to the list's RecyclerView, so it takes the place of the
        // rows.
        mCostsToSubmitAdapter.setEmptyView(R.layout.no_datas57,refreshLoadView.recyclerView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every item in this adapter is a CostsToSubmitBean.
        CostsToSubmitBean costsToSubmitBean= (CostsToSubmitBean) adapter.getItem(position);
        Intent intent=new Intent(this,CostsMaterialListActivity.class);
        intent.putExtra("costsToSubmitBean",costsToSubmitBean);
        intent.putExtra("projId",projId);
        // Request code 1, though onActivityResult below checks only the result code.
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 is passed up to this screen's caller so that it also learns of the change, and
        // the list is fetched again.
        if(resultCode==6){
            setResult(6);
            mCostsToSubmitPresent.initData();
        }

    }
}
