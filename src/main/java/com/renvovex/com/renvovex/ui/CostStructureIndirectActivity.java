/*
 * Shows the indirect costs of the current project, AppContext.projId. initView sets up a list
 * adapter, and getData sends one GET whose CostIndirectBean answer fills two parts of the screen.
 * The budget total and the incurred total go into two header labels, and the bean's records fill
 * the list. Each row shows an overhead type name and its incurred amount after a yuan sign. The
 * adapter must exist before the response arrives, because onSuccess writes into it.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.CostIndirectBean;
import com.renvovex.com.renvovex.bean.CostIndirectItemBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.Urls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;

/**
 * 间接费构成：预算与已发生金额，以及各间接费类别的已发生金额
 */
public class CostStructureIndirectActivity extends AZhuBaseActivity {

    private BaseQuickAdapter<CostIndirectItemBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.cost_structure_indirect_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row's text comes straight from its item. The amount is concatenated rather than
        // formatted, so it appears exactly as the bean holds it.
        adapter = new BaseQuickAdapter<CostIndirectItemBean, BaseViewHolder>(R.layout.item_cost_indirect) {
            @Override
            protected void convert(BaseViewHolder helper, CostIndirectItemBean item) {
                helper.setText(R.id.name, item.getOverHeadTypeName());
                helper.setText(R.id.price, "¥" + item.getAlreadyMakeMoney());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("间接费");
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        ApiUtils.get(Urls.GETBUDOVERHEADLIST, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The response can arrive after the user has left. Returning here avoids touching
                // the views of a destroyed activity.
                if (isDestroyed()) return;
                CostIndirectBean bean = GsonUtils.jsonToBean(data, CostIndirectBean.class);
                // Data that cannot be parsed leaves the headers and the list showing whatever the
                // layout gave them.
                if (bean == null) return;
                ((TextView) findViewById(R.id.budMoney)).setText("预算金额：¥" + bean.getBudMoney());
                ((TextView) findViewById(R.id.alreadyMakeMoney)).setText("已发生：¥" + bean.getAlreadyMakeMoney());
                // setNewData replaces the whole list, so a repeated load never stacks rows on top
                // of old ones.
                adapter.setNewData(bean.getRecords());
            }

            // A failure is ignored, so the screen simply stays unfilled.
            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is wired to this listener.
        finish();
    }
}
