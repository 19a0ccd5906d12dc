/*
 * Lists a record's other-cost entries and closes on confirm. initView gives the RecyclerView a
 * vertical LinearLayoutManager and a new OtherCostDialogAdapter, then hands the adapter
 * otherCostDetails.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.OtherCostDialogAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.OtherCostBean;

import java.util.List;

/**
 * 申请详情中的其他费用列表
 */
public class OtherCostDialog extends BaseDialog {

    /**
     * Set by the caller before show. It is handed to the adapter only once, in initView, so
     * reassigning this field afterwards does not change what is listed.
     */
    public List<OtherCostBean> otherCostDetails;

    @Override
    protected int getLayoutResId() {
        return R.layout.other_cost_dialog;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        OtherCostDialogAdapter adapter = new OtherCostDialogAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(otherCostDetails);
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
