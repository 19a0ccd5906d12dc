/*
 * Shows the list of projects passed in through the "data" extra and returns the one the user taps.
 * The tapped bean goes back in the "item" extra with RESULT_OK. The back control only finishes, so
 * the caller then gets Android's default cancelled result.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChooseProjectAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ChooseProjectActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    List<AllOpenProjectBean> mAllOpenProjectBeanList;
    ChooseProjectAdapter mChooseProjectAdapter;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The extra must hold a serializable List of AllOpenProjectBean. The cast is unchecked, so
        // element types are not verified at this point.
        mAllOpenProjectBeanList = (List<AllOpenProjectBean>) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择项目");
        mChooseProjectAdapter=new ChooseProjectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(ChooseProjectActivity.this));
        recyclerView.setAdapter(mChooseProjectAdapter);
        // The adapter receives this same list, which keeps adapter positions and list indexes
        // aligned.
        mChooseProjectAdapter.setNewData(mAllOpenProjectBeanList);
        mChooseProjectAdapter.setOnItemClickListener(ChooseProjectActivity.this);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_project_activity;
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked position indexes the list given to the adapter in initView, so it is read
        // from the field directly.
        AllOpenProjectBean bean=mAllOpenProjectBeanList.get(position);
        Intent intent=new Intent();
        intent.putExtra("item",bean);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
