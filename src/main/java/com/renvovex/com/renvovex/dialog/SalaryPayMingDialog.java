/*
 * Read-only list of a worker's pay records. A title from nameStr sits above a vertical list fed by
 * salarylists, and the confirm button closes the dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SalaryPayMingDialogAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.SalarylistsBean;

import java.util.List;

/**
 * 工人工资单明细
 */
public class SalaryPayMingDialog extends BaseDialog {

    /**
     * Both fields are read once in initView, so assign them before the dialog is shown; later
     * changes are not reflected.
     */
    public List<SalarylistsBean> salarylists;
    public String nameStr;

    @Override
    protected int getLayoutResId() {
        return R.layout.salary_pay_ming_dialog;
    }

    @Override
    protected void initView() {
        ((TextView) view.findViewById(R.id.title)).setText(nameStr);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SalaryPayMingDialogAdapter adapter = new SalaryPayMingDialogAdapter();
        recyclerView.setAdapter(adapter);
        // salarylists goes straight to setNewData, with no null or empty check here.
        adapter.setNewData(salarylists);
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
