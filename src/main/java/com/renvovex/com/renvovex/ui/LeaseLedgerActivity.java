/*
 * Lease ledger screen built on MeasurementLaseActivity. It supplies the presenter flag, its own
 * adapter, two tab labels, an empty view, and the endpoints for the rent contract list and the
 * company list. It opens the new-item screen with request code 2 and the detail screen for a
 * tapped row with request code 3, passing projId to both.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.LeaseLedgerAdapter;
import com.renvovex.com.renvovex.bean.RentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LeaseLedgerActivity extends MeasurementLaseActivity implements BaseQuickAdapter.OnItemClickListener {
    LeaseLedgerAdapter mLeaseLedgerAdapter;

    /**
     * getSettles returns these two tab labels: items still on lease and cleared items.
     */
    String[] settles = {"在租项", "清退项"};

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The flag and the adapter are set before super.initView, so the base setup sees them if
        // it uses them.
        mMeasurementLasePresenter.flag = 2;
        mLeaseLedgerAdapter = new LeaseLedgerAdapter();
        super.initView(savedInstanceState);
        tvTitle.setText("租赁台账");
        add.setText("租赁项");
        hitImage.setImageResource(R.mipmap.ic_no_zl_hint);
        mLeaseLedgerAdapter.setOnItemClickListener(this);
    }

    @Override
    protected String[] getSettles() {
        return settles;
    }

    @Override
    protected void add() {
      Intent intent=  new Intent(this,NewLeaseItemActivity.class);
        intent.putExtra("projId", projId);
        startActivityForResult(intent,2);

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mLeaseLedgerAdapter;
    }

    @Override
    public void emptyPage() {
        getAdapter().setEmptyView(R.layout.no_datas84, refreshLoadView.recyclerView);

    }

    @Override
    protected String getCntrListUrl() {
        return "https://api.example/app/settleNew/rent/getRentCntrList";
    }

    @Override
    protected String getEntpListUrl() {
        return "https://api.example/app/settleNew/rent/getRentEntpList";
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's RentBean supplies the id and the rent number. projId and power are
        // passed on to the detail screen.
        RentBean rentBean = (RentBean) adapter.getData().get(position);
        Intent intent = new Intent(this, LeaseLedgerDetailActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("rent_id", rentBean.getId());
        intent.putExtra("rent_no", rentBean.getRent_no());
        intent.putExtra("power", power);
        startActivityForResult(intent, 3);
    }

}
