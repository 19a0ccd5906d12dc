/*
 * Shows the given HistoryEntpBean list through InputHistoryListAdapter. On confirm, it posts the
 * adapter's current selection to the default EventBus and then closes. The list must be set before
 * show, because initView hands it to the adapter only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.InputHistoryListAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.HistoryEntpBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 历史供应商：单选后确定，通过 EventBus 发送所选 HistoryEntpBean
 */
public class HistoryDialog extends BaseDialog implements View.OnClickListener {

    private List<HistoryEntpBean> historyEntpBeans;
    private InputHistoryListAdapter adapter;

    public void setHistoryEntpBeans(List<HistoryEntpBean> historyEntpBeans) {
        // This is read only in initView, so calling it after the dialog is shown does not change
        // the displayed list.
        this.historyEntpBeans = historyEntpBeans;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_list_dialog;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is created on each initView, so no earlier selection carries over.
        adapter = new InputHistoryListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(historyEntpBeans);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // If nothing is selected, confirm just closes without posting.
        if (v.getId() == R.id.confirm && adapter.getHistoryEntpBean() != null) {
            // EventBus delivers by the posted object's type, so only subscribers that accept
            // HistoryEntpBean receive it.
            EventBus.getDefault().post(adapter.getHistoryEntpBean());
        }
        dismiss();
    }
}
