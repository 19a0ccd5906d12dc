/*
 * Loads the access history of one file, identified by the id extra, and lists it in a RecyclerView
 * under the file name passed as the name extra. The isProFile extra chooses between the project
 * and the space cabinet record endpoints. The returned JSON array replaces the adapter's data in
 * one call.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.FileAccessRecordsAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.FileAccessRecordsBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

/**
 * 文件访问记录：预览、下载、转发等记录
 */
public class FileAccessRecordsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fileName)
    TextView fileName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.file_access_records_activity;
    }

    /**
     * No presenters are needed, because the single request is made directly in initView.
     */
    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("访问记录");
        fileName.setText(getIntent().getStringExtra("name"));
        final FileAccessRecordsAdapter adapter = new FileAccessRecordsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        HttpParams params = new HttpParams();
        // A missing id falls back to 0 and is still sent.
        params.put("file_id", getIntent().getIntExtra("id", 0));
        boolean isProFile = getIntent().getBooleanExtra("isProFile", false);
        ApiUtils.get(isProFile ? Urls.GETPROJCABINETRECORDLIST : Urls.GETSPACECABINETRECORDLIST, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The reply can arrive after the screen has closed; skipping it then avoids
                // updating the adapter of a destroyed activity.
                if (isDestroyed()) return;
                adapter.setNewData(JSON.parseArray(data, FileAccessRecordsBean.class));
            }

            // Failures are ignored, so the list stays empty and no message is shown.
            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
