/*
 * Shows table rows passed in through the Intent before they are imported. The rows sit above a
 * blank footer, and each can be deleted after a confirmation dialog. They go back to the caller
 * only when every row passes the checks in commit. commit walks the same list that came in the
 * Intent and, on success, returns it with result code 6 and closes the activity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.TableAiResultAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.TableRowItemBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class TableAiResultActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    List<TableRowItemBean> mTableRowItemBeans;
    TableAiResultAdapter mTableAiResultAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.table_ai_result_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        mTableRowItemBeans = (List<TableRowItemBean>) intent.getSerializableExtra("list");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("表格图片识别导入");
        View view = new View(this);
        // A blank footer 80dp high, converted to pixels with dip2Px, adds empty space after the
        // last row.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 80)));
        mTableAiResultAdapter = new TableAiResultAdapter();
        mTableAiResultAdapter.addFooterView(view);
        recycleView.setAdapter(mTableAiResultAdapter);
        mTableAiResultAdapter.setNewData(mTableRowItemBeans);
        mTableAiResultAdapter.setOnItemChildClickListener(this);
    }


    @OnClick({R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("您确定要删除？");
        // The no-argument Handler binds to the current thread's looper, here the main thread, so
        // the removal runs on the UI thread whenever the dialog delivers a message to it.
        hintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Uses the position captured when the child was clicked; it is not looked up again
                // when the dialog answers.
                adapter.remove(position);
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    private void commit() {
        // Rows are checked in order, and within a row the fields are checked as name, spec, unit,
        // then count. The first empty field stops the commit with a toast naming its 1-based row:
        // a missing unit in the second row gives 序号2单位不能为空.
        for (int i = 0; i < mTableRowItemBeans.size(); i++) {
            TableRowItemBean tableRowItemBean = mTableRowItemBeans.get(i);
            if (TextUtils.isEmpty(tableRowItemBean.getMtrlName())) {
                DialogUtil.getInstance().makeToast(this, "序号" + (i + 1) + "材料名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(tableRowItemBean.getSpecBrand())) {
                DialogUtil.getInstance().makeToast(this, "序号" + (i + 1) + "规格型号不能为空");
                return;
            }
            if (TextUtils.isEmpty(tableRowItemBean.getUnit())) {
                DialogUtil.getInstance().makeToast(this, "序号" + (i + 1) + "单位不能为空");
                return;
            }
            if (TextUtils.isEmpty(tableRowItemBean.getPlanCount())) {
                DialogUtil.getInstance().makeToast(this, "序号" + (i + 1) + "数量不能为空");
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) mTableRowItemBeans);
        // Returns result code 6 with the list under "list", so the caller must look for that code
        // and key.
        setResult(6, intent);
        finish();
    }
}
