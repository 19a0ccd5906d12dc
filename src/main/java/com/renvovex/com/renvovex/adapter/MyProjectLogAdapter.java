/*
 * Lists log groups, one row per MyProjectBlogBean, each showing its type name and a nested
 * RecyclerView of that group's entries through MyBlogAdapter. The fromProjectLog flag is handed to
 * every nested adapter.
 */
package com.renvovex.com.renvovex.adapter;

import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MyProjectBlogBean;
import com.renvovex.com.renvovex.ui.MyProjectLogActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyProjectLogAdapter extends BaseQuickAdapter<MyProjectBlogBean, com.chad.library.adapter.base.BaseViewHolder> {


    MyProjectLogActivity myProjectLogActivity;
    /**
     * True only after the no-argument constructor; the constructor that takes an Activity leaves
     * it false.
     */
    public boolean fromProjectLog = false;

    public MyProjectLogAdapter() {
        super(R.layout.item_my_project_log);
        fromProjectLog = true;
    }

    public MyProjectLogAdapter(MyProjectLogActivity myProjectLogActivity) {
        super(R.layout.item_my_project_log);
        this.myProjectLogActivity = myProjectLogActivity;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MyProjectBlogBean item) {
        helper.setText(R.id.type_name, item.getType_name());


        // A fresh inner adapter is built on every bind and replaces any adapter the recycled
        // nested list had before.
        MyBlogAdapter adapter = new MyBlogAdapter(fromProjectLog);
        RecyclerView recyclerView = helper.getView(R.id.recycle_view);
        recyclerView.setAdapter(adapter);

        adapter.setNewData(item.getList());

    }
}
