/*
 * Loads the worker tags of one project and lists them. Tapping a tag ends the screen with result
 * code 6 and the tag's id. The jiJian extra picks the piece-work tag endpoint and a different hint
 * text, otherwise the labour-management list is used.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.WorkerSignAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.WokerSign;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 标签标识
 */
public class WorkerSignListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    int projId;
    WorkerSignAdapter mWorkerSignAdapter;
    /**
     * Set only from the intent, and read both by initView for the hint and by getWorkerSignList
     * for the endpoint.
     */
    boolean jiJian;

    @Override
    protected int getLayoutResId() {
        return R.layout.worker_sign_list;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        jiJian = intent.getBooleanExtra("jiJian", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("标签标识");

        // When false, the hint keeps whatever text the layout gives it.
        if (jiJian){
            hint.setText("用于标识计件项的分类属性，以便在各应用中快速查找");
        }

        mWorkerSignAdapter = new WorkerSignAdapter();
        recycleView.setAdapter(mWorkerSignAdapter);
        mWorkerSignAdapter.setOnItemClickListener(this);

        getWorkerSignList();
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    private void getWorkerSignList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        // jiJian picks which of two tag-list endpoints is called. Both take the same projId
        // parameter.
        String url = jiJian? "https://api.example/app//workAndSalary/jijian/getJijianWorkerSignList" :"https://api.example/app/workAndSalary/laborManage/getWorkerSignList";
        ApiUtils.get(url, params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The response can arrive after the screen has closed, and skipping it then avoids
                // touching a torn-down adapter.
                if (isDestroyed()) return;
                // data is expected to be a JSON array of tag objects.
                List<WokerSign> list = JSON.parseArray(data, WokerSign.class);
                mWorkerSignAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WokerSign wokerSign = (WokerSign) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("sign_id", wokerSign.getId());
        // The caller must match result code 6 to read the sign_id extra. Closing right after
        // returns at most one tag per visit.
        setResult(6, intent);
        finish();
    }
}
