/*
 * Shows a project's plans so one can be imported: initView fetches the list once, and tapping a
 * plan that has materials returns its id to the caller with result code 6. The intent extras set
 * the request parameters before the fetch.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PlanListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PlanListBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class PlanListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Read from the intent, each defaulting to 0 when absent.
     */
    int projId,module_type,plan_id;
    PlanListAdapter mPlanListAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.plan_list_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent){
        projId = intent.getIntExtra("projId",0);
        module_type = intent.getIntExtra("module_type",0);
        plan_id = intent.getIntExtra("plan_id",0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("计划单导入");
        // A blank 50 dp footer leaves space below the last item.
        View view = new View(this);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        mPlanListAdapter = new PlanListAdapter();
        mPlanListAdapter.setFooterView(view);
        recycleView.setAdapter(mPlanListAdapter);
        mPlanListAdapter.setOnItemClickListener(this);
        getPlanList();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    private void getPlanList() {
        HttpParams params = new HttpParams();
        params.put("projId",projId);
        params.put("module_type",module_type);
        // plan_id is sent only when module_type is 1.
        if (module_type == 1){
            params.put("plan_id",plan_id);
        }
        ApiUtils.get("https://api.example/app/mtrlPlanNew/getPlanList", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String result) {
                // The response is ignored once the activity has been destroyed, so the adapter is
                // not touched after teardown.
                if (isDestroyed()){
                    return;
                }
                List<PlanListBean> mPlanListBeans = JSON.parseArray(result,PlanListBean.class);
                mPlanListAdapter.setNewData(mPlanListBeans);
                // A null or empty list shows the no-data layout in place of items.
                if (mPlanListBeans == null || mPlanListBeans.isEmpty()){
                    mPlanListAdapter.setEmptyView(R.layout.no_datas54,recycleView);
                }
            }

            @Override
            public void onFailure(String msg, String result) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlanListBean bean = (PlanListBean) adapter.getItem(position);
        // Plans with no materials are refused with a toast, and the screen stays open.
        if (bean.getMtrl_count() == 0){
            DialogUtil.getInstance().makeToast(this,"此项没有材料");
            return;
        }
        Intent i = new Intent();
        i.putExtra("planId",bean.getPlan_id());
        // Result code 6 with the planId extra carries the choice back to the caller.
        setResult(6,i);
        finish();
    }
}
