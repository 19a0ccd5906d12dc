/*
 * Shows the auxiliary material entries of the current project in a RecyclerView. initView attaches
 * the adapter and then calls getData. getData requests the list for AppContext.projId and, on
 * success, either fills the adapter or shows an empty-state layout. The back button closes the
 * screen.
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
import com.renvovex.com.renvovex.adapter.AuxiliaryMaterialAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AuxiliaryMaterialBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class AuxiliaryMaterialCostActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created in initView before getData runs, so the success callback can always use it.
     */
    AuxiliaryMaterialAdapter auxiliaryMaterialAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.auxiliary_material_cost_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("辅材费");
        auxiliaryMaterialAdapter = new AuxiliaryMaterialAdapter();
        recyclerView.setAdapter(auxiliaryMaterialAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        NoMoreUtils.isShowNoMore(AuxiliaryMaterialCostActivity.this,recyclerView);

        // Runs last, so the adapter is attached before any response can arrive.
        getData();
    }

    @OnClick({R.id.rl_back})
    public void onClick() {
        finish();
    }
    private void getData() {
        HttpParams params = new HttpParams();
        // Reads the project id from the shared AppContext static at call time.
        params.put("projId", AppContext.projId);

        ApiUtils.get("https://gc.construction.example/app/budget/getBudSecMtrlList", params, new APersenter(AuxiliaryMaterialCostActivity.this) {
            @Override
            public void onSuccess(String message, String data) {
                // Skips the update if the activity was destroyed while the request was pending, so
                // views are not touched after teardown.
                if (AuxiliaryMaterialCostActivity.this.isDestroyed()){
                    return;
                }
                // data is expected to be a JSON array; parseArray can return null, for example on
                // empty text, which the next check covers.
                List<AuxiliaryMaterialBean> auxiliaryMaterialBeans = JSON.parseArray(data, AuxiliaryMaterialBean.class);
                // A null or empty list installs no_data_auxiliary_material as the adapter's empty
                // view; otherwise setNewData replaces the list contents.
                if (auxiliaryMaterialBeans == null || auxiliaryMaterialBeans.isEmpty()) {
                    auxiliaryMaterialAdapter.setEmptyView(R.layout.no_data_auxiliary_material, recyclerView);
                } else {
                    auxiliaryMaterialAdapter.setNewData(auxiliaryMaterialBeans);
                }
            }

            // A failed request leaves the list as it is.
            @Override
            public void onFailure(String message, String data) {

            }
        });
    }
}
