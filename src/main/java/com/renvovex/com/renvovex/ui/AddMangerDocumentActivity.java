/*
 * Lists archive cabinets through AddMangerDocumentPresenter, which acts as the RefreshLoadView's
 * refresh/load listener and fills the adapter. The user can delete any entry after a confirmation
 * dialog. When isProFile is set, entries can also be created or edited in
 * AddEditProDocumentActivity. The isProFile flag comes from the intent and is copied into both the
 * presenter and the adapter, so it has to be parsed before those are built. When a child screen
 * returns result code 6, this screen sets its own result to 4 and reloads the list.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AddMangerDocumentAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.NewDocumentBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.presenter.AddMangerDocumentPresenter;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 档案柜管理：列出可管理的档案柜，可删除；项目档案柜可新建、编辑。有改动时返回结果 4
 */
public class AddMangerDocumentActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    private RefreshLoadView refreshLoadView;
    private AddMangerDocumentAdapter adapter;
    private AddMangerDocumentPresenter presenter;
    /**
     * False when the "isProFile" extra is absent. In that case the create action is hidden and
     * editing does nothing.
     */
    private boolean isProFile;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        isProFile = intent.getBooleanExtra("isProFile", false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_manger_document_activity;
    }

    @Override
    protected void onInitPresenters() {
        presenter = new AddMangerDocumentPresenter(this, this);
        // The presenter reads this flag when it loads or deletes, so it is set before initData
        // runs in initView.
        presenter.isProFile = isProFile;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("档案柜管理");
        TextView tv_detail = findViewById(R.id.tv_detail);
        tv_detail.setText("新建");
        // Outside project mode the header action is hidden, so the rl_detail branch of onClick is
        // not reachable from the UI.
        tv_detail.setVisibility(isProFile ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
        refreshLoadView = findViewById(R.id.refreshLoadView);
        adapter = new AddMangerDocumentAdapter();
        adapter.isProFile = isProFile;
        refreshLoadView.setAdapter(adapter);
        refreshLoadView.setRefreshLoadListener(presenter);
        adapter.setOnItemChildClickListener(this);
        presenter.initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        } else if (isProFile) {
            startActivityForResult(new Intent(this, AddEditProDocumentActivity.class), 1);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        final NewDocumentBean bean = adapter.getItem(position);
        // The edit icon returns early in both modes, so a non-project edit tap never falls through
        // to the delete path below. Every other child click is handled as a delete.
        if (view.getId() == R.id.iv_edit) {
            if (isProFile) {
                Intent intent = new Intent(this, AddEditProDocumentActivity.class);
                intent.putExtra("newDocumentBean", bean);
                startActivityForResult(intent, 1);
            }
            return;
        }
        HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("确定删除该档案柜吗？");
        // handleMessage ignores the message contents and deletes whatever bean and position were
        // captured when the row was tapped.
        hintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                presenter.delCabinetFile(bean, position);
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; only result code 6 matters. For example, a child
        // finishing with 6 makes this screen report 4 to its own caller and refetch the list from
        // the start.
        if (resultCode == 6) {
            setResult(4);
            presenter.initData();
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void emptyPage() {
        // Shown when the presenter finds nothing to list; the empty layout is attached to the
        // RefreshLoadView's inner RecyclerView.
        adapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }
}
