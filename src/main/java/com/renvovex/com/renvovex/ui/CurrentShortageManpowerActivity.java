/*
 * Lists where the current project is short of workers: on start it requests the list for
 * AppContext.projId, then fills the adapter or shows an empty view. The reply is parsed in setData
 * only if the activity still exists.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.LackWorkerAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.LackWorker;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class CurrentShortageManpowerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    LackWorkerAdapter lackWorkerAdapter;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("当前缺少人力");
        lackWorkerAdapter = new LackWorkerAdapter();
        recycleView.setAdapter(lackWorkerAdapter);
        get_lack_worker_list();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.current_shortage_manpower;
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }


    /**
     * 缺少人力列表获取
     */
    private void get_lack_worker_list() {
        HttpParams params = new HttpParams();
        // The project id comes from app-wide state, so the list follows whichever project is
        // current when the screen opens.
        params.put("projId", AppContext.projId);
        ApiUtils.get("https://api.example/app/workerManage/get_lack_worker_list", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // The reply can arrive after the screen is closed; in that case it is dropped so
                // views of a destroyed activity are not touched.
                if (CurrentShortageManpowerActivity.this.isDestroyed()) {
                    return;
                }
                CurrentShortageManpowerActivity.this.setData(data);
            }

            // On failure nothing is shown, and the list keeps whatever it held, which is empty on
            // first load.
            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void setData(String data) {
        // data is expected to be a JSON array of LackWorker; a null or empty result shows the
        // no_datas12 layout instead of rows.
        List<LackWorker> lackWorkers = JSON.parseArray(data, LackWorker.class);
        if (lackWorkers == null || lackWorkers.isEmpty()) {
            lackWorkerAdapter.setEmptyView(R.layout.no_datas12, recycleView);
        } else {
            lackWorkerAdapter.setNewData(lackWorkers);
        }
    }
}
