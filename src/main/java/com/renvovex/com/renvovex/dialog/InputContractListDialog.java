/*
 * Shows the given ContractItemBean list through InputContractListAdapter. On confirm, it posts the
 * adapter's current selection to the default EventBus and then closes. The list must be set before
 * show, because initView passes it to the adapter once and never again.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.InputContractListAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ContractItemBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 录入合同材料：单选合同材料后确定，通过 EventBus 发送所选 ContractItemBean
 */
public class InputContractListDialog extends BaseDialog implements View.OnClickListener {

    private List<ContractItemBean> contractItemBeanList;
    private InputContractListAdapter adapter;

    public void setContractItemBeanList(List<ContractItemBean> contractItemBeanList) {
        // This is read only in initView, so calling it after the dialog is shown has no visible
        // effect.
        this.contractItemBeanList = contractItemBeanList;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_list_dialog;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is created each time the view is built, so the selection starts empty.
        adapter = new InputContractListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(contractItemBeanList);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no selection, confirm posts nothing and only dismisses.
        if (v.getId() == R.id.confirm && adapter.getContractItemBean() != null) {
            // EventBus delivers by the posted object's type, so only subscribers that accept
            // ContractItemBean see this.
            EventBus.getDefault().post(adapter.getContractItemBean());
        }
        dismiss();
    }
}
