/*
 * Shows the contracts of one project, fetched once when the view is set up, and returns the tapped
 * contract to the caller. parseArgumentsFromIntent reads projId and a flag that marks opening from
 * procurement settlement. initView relies on that flag for the title. It builds the adapter with a
 * blank footer and starts getContractList, which fills the adapter or shows an empty layout.
 * onItemClick sends back the contract's id, name and party with result code 6.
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
import com.renvovex.com.renvovex.adapter.ContractListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ContractListBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ContractListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * ContractListActivity_ViewBinding assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    ContractListAdapter mContractListAdapter;
    int projId;
    boolean fromProcurementSettlementActivity;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.contract_list_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // This is 0 when the extra is missing, and 0 is then sent as the project id.
        projId = intent.getIntExtra("projId", 0);
        fromProcurementSettlementActivity = intent.getBooleanExtra("fromProcurementSettlementActivity", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        if (fromProcurementSettlementActivity) {
            tvTitle.setText("关联合同");
        } else {
            tvTitle.setText("合同清单导入");
        }
        // A blank footer 50dp high leaves space after the last contract.
        View view = new View(this);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceUtils.dip2Px(this, 50)));
        mContractListAdapter = new ContractListAdapter();
        mContractListAdapter.setFooterView(view);
        recycleView.setAdapter(mContractListAdapter);
        mContractListAdapter.setOnItemClickListener(this);
        getContractList();
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    private void getContractList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.buildsite.example/app/mtrlPlanNew/getContractList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The reply can arrive after the screen has closed, and in that case the adapter
                // is left alone.
                if (isDestroyed()) return;
                List<ContractListBean> list = JSON.parseArray(data, ContractListBean.class);
                mContractListAdapter.setNewData(list);
                // setNewData runs first even for a null or empty list, and then the empty layout
                // is set on the list.
                if (list == null || list.isEmpty()) {
                    mContractListAdapter.setEmptyView(R.layout.no_datas53, recycleView);
                }
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractListBean contractListBean = (ContractListBean) adapter.getItem(position);
        // A contract with no materials is refused unless the screen came from procurement
        // settlement, where any contract can be picked.
        if (contractListBean.getMtrl_count() == 0 && !fromProcurementSettlementActivity) {
            DialogUtil.getInstance().makeToast(this, "此项没有材料");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("cntrId", contractListBean.getCntrId());
        intent.putExtra("cntrName", contractListBean.getCntrName());
        intent.putExtra("cntrParty", contractListBean.getCntrParty());
        setResult(6, intent);
        finish();
    }
}
