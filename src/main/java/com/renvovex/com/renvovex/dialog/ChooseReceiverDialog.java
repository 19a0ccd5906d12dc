/*
 * Shows a list of employees to notify, with cancel and confirm buttons. The list must be set
 * through setEmpsBeans before the view is built. Confirm posts the Integer 1 on the default
 * EventBus, and cancel posts nothing. Both close the dialog. The event carries no selection, so
 * the subscriber reads the checked state from the employee data.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChooseReceiverAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.EmpsBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 选择通知接收人：勾选后确定，通过 EventBus 发送 1，由页面读取勾选状态
 */
public class ChooseReceiverDialog extends BaseDialog implements View.OnClickListener {

    private List<EmpsBean> empsBeans;

    /**
     * Read only in initView, so calling this after the dialog is shown does not refresh the list.
     */
    public void setEmpsBeans(List<EmpsBean> empsBeans) {
        this.empsBeans = empsBeans;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_list_dialog;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ChooseReceiverAdapter adapter = new ChooseReceiverAdapter();
        recyclerView.setAdapter(adapter);
        // The same list object set through setEmpsBeans goes to the adapter.
        adapter.setNewData(empsBeans);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // Any subscriber to Integer events on the default bus gets this, not just the page
            // that opened the dialog.
            EventBus.getDefault().post(1);
        }
        dismiss();
    }
}
