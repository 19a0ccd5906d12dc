/*
 * Shows the current project's material summary tiles and opens the matching screen when one is
 * tapped. The list is fetched once when the view is set up: the project id goes to the homepage
 * endpoint, and the JSON array reply is parsed into MaterialKanBan items and handed to the
 * adapter. On a tap, a tile whose count reads as zero only shows a toast. Otherwise module_type 1,
 * 2 or 3 picks the activity to start, and any other value does nothing.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProMtrAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.MaterialKanBan;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.CheckWarehouseActivity;
import com.renvovex.com.renvovex.ui.ProMaterialCostActivity;
import com.renvovex.com.renvovex.ui.ProMaterialPlanActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class NewProMtrlFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    ProMtrAdapter mProMtrAdapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is attached before getData runs, so the success callback always has an
        // adapter to fill.
        mProMtrAdapter = new ProMtrAdapter();
        recycleView.setAdapter(mProMtrAdapter);
        mProMtrAdapter.setOnItemClickListener(this);
        getData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_pro_mtrl_fragemt;
    }

    @Override
    protected void onInitPresenters() {

    }

    private void getData(){
        HttpParams params = new HttpParams();
        // AppContext.projId is parsed as an integer here. A non-numeric id throws
        // NumberFormatException before any request is sent.
        params.put("projId", Integer.valueOf(AppContext.projId).intValue());
        ApiUtils.get("https://gc.company.example/app/mtrlPlanNew/projMtrl/getMaterialHomepageList", params, new APersenter(mContext) {
            @Override
            public void onSuccess(String type, String message) {
                // Drops a reply that arrives after the fragment has been detached, so the adapter
                // is not touched.
                if(isDetached()) return;
                List<MaterialKanBan> materialKanBans = JSON.parseArray(message, MaterialKanBan.class);
                mProMtrAdapter.setNewData(materialKanBans);
            }
            @Override
            public void onFailure(String type, String errorInfo) {
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MaterialKanBan materialKanBan = (MaterialKanBan) adapter.getItem(position);
        String count = materialKanBan.getCount();
        // An empty or null count skips the zero check and goes straight to navigation. "0" or
        // "0.00" both parse to 0.0 and only show the toast. A non-numeric count throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(count)) {
            double v = Double.valueOf(count).doubleValue();
            if (v == 0.0D) {
                DialogUtil.getInstance().makeToast(this.getContext(), "暂无数据～");
                return;
            }
        }
        Intent intent;
        // Values other than 1, 2 and 3 match no case, so the tap has no effect.
        switch (materialKanBan.getModule_type()){
            case 1: {
                intent  = new Intent(mContext, ProMaterialPlanActivity.class);
                startActivity(intent);
            }
            break;
            case 2:{
                intent = new Intent(mContext, ProMaterialCostActivity.class);
                startActivity(intent);
            }
            break;
            case 3:{
                intent = new Intent(mContext, CheckWarehouseActivity.class);
                startActivity(intent);
            }
            break;
        }


    }
}
