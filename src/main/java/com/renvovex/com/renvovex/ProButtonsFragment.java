/*
 * Shows a fixed menu of twelve labels in a four-column vertical grid. initView creates the list,
 * adapter and layout, getData fills the labels and attaches the adapter, and onDestroy clears the
 * list.
 */
package com.renvovex.com.renvovex;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProButtonsAdapter;
import com.renvovex.com.renvovex.adapter.SpaceItemDecoration;
import com.renvovex.com.renvovex.fragment.AZhuBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ProButtonsFragment extends AZhuBaseFragment {

    private RecyclerView recycler_view;
    private List<String> datas = new ArrayList<>();
    private ProButtonsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_probuttons;
    }

    @Override
    public void initView() {
        // recycler_view is assigned here and used in getData, so initView must run first.
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        adapter = new ProButtonsAdapter(context, datas, R.layout.item_probuttons);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        // The fab_margin dimension in pixels is passed as the second and fourth spacing arguments
        // of SpaceItemDecoration.
        int px = getResources().getDimensionPixelSize(R.dimen.fab_margin);
        recycler_view.addItemDecoration(new SpaceItemDecoration(0, px, 0, px));
    }

    @Override
    public void setListener() {
    }

    @Override
    public void getData() {
        datas.add("施工快报");
        datas.add("现场管理");
        datas.add("任务/通知");
        datas.add("工程备忘");
        datas.add("招标清单");
        datas.add("提计划");
        datas.add("采购任务");
        datas.add("点收任务");
        datas.add("待提交费用");
        datas.add("款项申请");
        datas.add("出库");
        datas.add("施工日志");
        // The adapter is attached only after the list it was given in initView has been filled.
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        datas.clear();
        adapter = null;
    }

    @Override
    public void onClick(View v) {

    }
}
