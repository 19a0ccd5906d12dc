/*
 * Shows the same four tool lists as the tools hub, using the same GET request and layout, but a
 * tap toggles the tool's display state on the server instead of opening it. onItemClick finds the
 * bean in the adapter that raised the tap and maps its toolStatus to a requested type. It then
 * PUTs the bean, and only on success writes the new status back into that same list item and
 * redraws. A successful toggle sets result code 3, which CommonToolsActivity passes on to its own
 * caller.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.CommonToolsManageAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllCommonToolsBean;
import com.renvovex.com.renvovex.bean.CommonToolsBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CommonToolsManagerActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycler_view1)
    MyRecyclerView recyclerView1;
    @BindView(R.id.recycler_view2)
    MyRecyclerView recyclerView2;
    @BindView(R.id.recycler_view3)
    MyRecyclerView recyclerView3;
    @BindView(R.id.recycler_view4)
    MyRecyclerView recyclerView4;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Each adapter holds the list it renders, and onItemClick edits the beans inside these lists
     * in place.
     */
    CommonToolsManageAdapter mCommonToolsAdapter1 = new CommonToolsManageAdapter();
    CommonToolsManageAdapter mCommonToolsAdapter2 = new CommonToolsManageAdapter();
    CommonToolsManageAdapter mCommonToolsAdapter3 = new CommonToolsManageAdapter();
    CommonToolsManageAdapter mCommonToolsAdapter4 = new CommonToolsManageAdapter();

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_tools_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("常用工具管理");

        GridLinearLayoutManager layoutManager1 = new
                GridLinearLayoutManager(this, 4);
        GridLinearLayoutManager layoutManager2 = new
                GridLinearLayoutManager(this, 4);
        GridLinearLayoutManager layoutManager3 = new
                GridLinearLayoutManager(this, 4);
        GridLinearLayoutManager layoutManager4 = new
                GridLinearLayoutManager(this, 4);


        recyclerView1.setLayoutManager(layoutManager1);
        recyclerView2.setLayoutManager(layoutManager2);
        recyclerView3.setLayoutManager(layoutManager3);
        recyclerView4.setLayoutManager(layoutManager4);

        recyclerView1.setAdapter(mCommonToolsAdapter1);
        recyclerView2.setAdapter(mCommonToolsAdapter2);
        recyclerView3.setAdapter(mCommonToolsAdapter3);
        recyclerView4.setAdapter(mCommonToolsAdapter4);

        mCommonToolsAdapter1.setOnItemClickListener(this);
        mCommonToolsAdapter2.setOnItemClickListener(this);
        mCommonToolsAdapter3.setOnItemClickListener(this);
        mCommonToolsAdapter4.setOnItemClickListener(this);

        initDatas();
    }

    private void initDatas() {
        ApiUtils.get("https://api.example/app/homepage/getAllCommentToolsNew15", null, new APersenter(this) {
            @Override
            public void onSuccess(String apiName, String response) {
                AllCommonToolsBean mCommonTools = JSON.parseObject(response, AllCommonToolsBean.class);
                parseResult(mCommonTools);
            }

            @Override
            public void onFailure(String apiName, String response) {
            }
        });
    }

    /**
     * setNewData replaces each adapter's list with the matching tool list from the reply.
     */
    private void parseResult(AllCommonToolsBean mCommonTools) {
        mCommonToolsAdapter1.setNewData(mCommonTools.getTool_list1());
        mCommonToolsAdapter2.setNewData(mCommonTools.getTool_list2());
        mCommonToolsAdapter3.setNewData(mCommonTools.getTool_list3());
        mCommonToolsAdapter4.setNewData(mCommonTools.getTool_list4());
    }

    /**
     * Only the back button is handled here. Leaving before any successful toggle sets no result,
     * so the hub receives RESULT_CANCELED.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Comparing adapters by identity finds the one that raised the tap, so the bean comes from
        // its typed list without a cast.
        CommonToolsBean mCommonToolsBean = null;
        if (adapter == mCommonToolsAdapter1) {
            mCommonToolsBean = mCommonToolsAdapter1.getData().get(position);
        } else if (adapter == mCommonToolsAdapter2) {
            mCommonToolsBean = mCommonToolsAdapter2.getData().get(position);
        } else if (adapter == mCommonToolsAdapter3) {
            mCommonToolsBean = mCommonToolsAdapter3.getData().get(position);
        } else if (adapter == mCommonToolsAdapter4) {
            mCommonToolsBean = mCommonToolsAdapter4.getData().get(position);
        }

        // A tool with status 0 stops here without sending any request, so such tools cannot be
        // toggled.
        if (mCommonToolsBean.getToolStatus() == 0) {
            return;
        }

        // Status and requested type run opposite: status 1 asks for type 2, and status 2 asks for
        // type 1. Example: status 1 gives type 2, and on success the status becomes 2; tapping
        // again sends type 1 and sets the status back to 1. Any other status sends the bean with
        // its type unchanged.
        switch (mCommonToolsBean.getToolStatus()) {
            case 1:
                mCommonToolsBean.setType(2);
                break;
            case 2:
                mCommonToolsBean.setType(1);
                break;
        }
        // The bean is copied into an effectively final local so the anonymous callback can read
        // it.
        CommonToolsBean finalCommonToolsBean = mCommonToolsBean;
        // The whole bean, carrying its new type, is the PUT body. At this point its status still
        // holds the old value.
        ApiUtils.put("https://api.example/app/homepage/updToolDisplayStyle2", mCommonToolsBean, new APersenter(this) {
            @Override
            public void onSuccess(String apiName, String response) {
                if (finalCommonToolsBean.getType() == 1) {
                    DialogUtil.getInstance().makeToast(CommonToolsManagerActivity.this, "已添加至常用工具");
                    finalCommonToolsBean.setToolStatus(1);
                } else if (finalCommonToolsBean.getType() == 2) {
                    DialogUtil.getInstance().makeToast(CommonToolsManagerActivity.this, "已取消");
                    finalCommonToolsBean.setToolStatus(2);
                }
                // Result 3 tells CommonToolsActivity that something changed. notifyDataSetChanged
                // redraws the tapped adapter, whose list already holds the edited bean.
                CommonToolsManagerActivity.this.setResult(3);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String apiName, String response) {
            }
        });
    }
}
