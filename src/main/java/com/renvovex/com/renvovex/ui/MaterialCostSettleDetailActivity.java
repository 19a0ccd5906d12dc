/*
 * Shows the purchase settlement detail for the id carried in the launching intent. initView sets
 * the title, attaches a MaterialCostSettleAdapter to the list, registers the activity for row
 * child clicks and then issues a GET. On success the JSON array becomes MaterialCostSettleBean
 * rows, and the first row's sub-project name fills the header. Tapping a row's child view opens
 * CheckRecordDetailActivity with that row's check records, or shows a toast when the row has none.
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

import com.renvovex.com.renvovex.adapter.MaterialCostSettleAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CheckRecordListsBean;
import com.renvovex.com.renvovex.bean.MaterialCostSettleBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.List;

public class MaterialCostSettleDetailActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Created in initView and shared by the response callback, which fills it, and the click
     * handler, which reads items back from it.
     */
    MaterialCostSettleAdapter mMaterialCostSettleAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.material_cost_settle_detail_activity;
    }

    /**
     * No presenters are registered; the request goes through ApiUtils directly.
     */
    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("采购结算详情");
        mMaterialCostSettleAdapter = new MaterialCostSettleAdapter();
        recycleView.setAdapter(mMaterialCostSettleAdapter);
        mMaterialCostSettleAdapter.setOnItemChildClickListener(this);
        // The request is sent only after the adapter and its listener are in place, so the
        // response always has a list to fill.
        getMaterialCostSettleDetail();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    private void getMaterialCostSettleDetail() {
        // A missing extra defaults to 0, and that 0 is still sent as the id.
        int id = getIntent().getIntExtra("id", 0);
        HttpParams params = new HttpParams();
        params.put("id", id);
        ApiUtils.get("https://gc.service.example/app/mtrlPlanNew/projMtrl/cost/getMaterialCostSettleDetail", params,
                new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the screen has closed; returning here avoids
                // touching the views of a destroyed activity.
                if (MaterialCostSettleDetailActivity.this.isDestroyed()) {
                    return;
                }
                // An empty array still reaches setNewData, but list.get(0) then throws; the catch
                // only logs it, so the header keeps its layout text.
                try {
                    List<MaterialCostSettleBean> list =
                            GsonUtils.jsonToBean(data, new TypeToken<List<MaterialCostSettleBean>>() {
                            });
                    mMaterialCostSettleAdapter.setNewData(list);
                    subProjName.setText(list.get(0).getSubProjName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, so the list and header remain as they were.
            @Override
            public void onFailure(String code, String data) {
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding only MaterialCostSettleBean items; the clicked
        // view's id is not checked, so every child view the adapter registers leads here.
        MaterialCostSettleBean bean = (MaterialCostSettleBean) adapter.getItem(position);
        List<CheckRecordListsBean> list = bean.getCheckRecordLists();
        if (list == null || list.isEmpty()) {
            DialogUtil.getInstance().makeToast(MaterialCostSettleDetailActivity.this, "暂无点收量");
            return;
        }
        Intent intent = new Intent(MaterialCostSettleDetailActivity.this, CheckRecordDetailActivity.class);
        // Whatever list the bean returns must itself be Serializable at runtime, or this cast
        // throws before the intent is sent.
        intent.putExtra("checkRecordLists", (Serializable) list);
        startActivity(intent);
    }
}
