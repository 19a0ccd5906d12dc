/*
 * Shows a read-only page for one exception record, with three labels and a list of UnusualBean
 * rows, all taken from the launching Intent. initView reads the fields that
 * parseArgumentsFromIntent fills, so the Intent must be parsed before the views are set up. The
 * back row only finishes the activity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ExceptionItemAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.UnusualBean;
import com.renvovex.com.renvovex.util.NoMoreUtils;

import java.util.List;

public class SystemExceptionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private List<UnusualBean> unusuals;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.basicTypeName)
    TextView basicTypeName;
    private String basicTypeNameStr;
    @BindView(R.id.unusualObjName)
    TextView unusualObjName;
    private String unusualObjNameStr;
    @BindView(R.id.unusualUserName)
    TextView unusualUserName;
    private String unusualUserNameStr;

    @Override
    protected int getLayoutResId() {
        return R.layout.system_exception_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The list arrives as a Serializable extra under the key "unusuals" and is cast without a
        // check. The three strings come from their own keys and stay null when a key is absent.
        unusuals = (List<UnusualBean>) intent.getSerializableExtra("unusuals");
        unusualObjNameStr = intent.getStringExtra("unusualObjName");
        unusualUserNameStr = intent.getStringExtra("unusualUserName");
        basicTypeNameStr = intent.getStringExtra("basicTypeName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("系统异常");
        unusualObjName.setText(unusualObjNameStr);
        unusualUserName.setText(unusualUserNameStr);
        basicTypeName.setText(basicTypeNameStr);
        // Rows are inflated from system_exception_item_layout. The list from the Intent becomes
        // the adapter's data only after the adapter is attached to the RecyclerView.
        ExceptionItemAdapter adapter = new ExceptionItemAdapter(R.layout.system_exception_item_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(unusuals);
        NoMoreUtils.isShowNoMore(this, recyclerView);
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
