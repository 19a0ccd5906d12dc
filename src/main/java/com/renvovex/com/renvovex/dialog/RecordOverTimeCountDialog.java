/*
 * Grid picker of half-step values. The adapter highlights the tapped entry, and confirm posts it
 * as a String on EventBus before the dialog closes.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择记工数（flag 1，单位个工）或加班时长（flag 2，单位小时），确定后通过 EventBus 发送所选数值
 */
public class RecordOverTimeCountDialog extends BaseDialog implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set this before the dialog is shown: 1 limits the list to 6 entries, and any other value
     * gives 24.
     */
    public int flag;
    private RecordOverTimeCountDialogAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.record_over_time_count_dialog;
    }

    @Override
    protected void initView() {
        List<String> list = new ArrayList<>();
        int max = flag == 1 ? 6 : 24;
        for (int i = 1; i <= max; i++) {
            // Odd i gives i/2 plus ".5" and even i gives i/2. So i=1..6 yields 0.5, 1, 1.5, 2,
            // 2.5, 3, and the 24-entry list ends at 12.
            list.add(i % 2 == 0 ? String.valueOf(i / 2) : (i / 2) + ".5");
        }
        adapter = new RecordOverTimeCountDialogAdapter();
        adapter.flag = flag;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only stores the position and redraws the grid; nothing is sent until confirm.
        adapter.selectPosition = position;
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.confirm) {
            // A negative selectPosition means nothing is picked, so the dialog stays open after
            // the toast.
            if (adapter.selectPosition < 0) {
                DialogUtil.getInstance().makeToast(getContext(), "请选择");
                return;
            }
            EventBus.getDefault().post(adapter.getData().get(adapter.selectPosition));
        }
        dismiss();
    }
}
