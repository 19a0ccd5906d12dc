/*
 * Shows one cost category of a budget, chosen by the integer flag from the launching Intent: flags
 * 1 to 3 use the LMS adapter and list layout, and 4 uses the material ones.
 * CostStructureLMSPresenter loads rows through getData(flag). The activity narrows that load by
 * writing the presenter's subProjId (from the sub-project menu) or keywords (from a SearchBean
 * event) and then calling getData again. Row taps open a detail dialog, and pull-to-refresh clears
 * both filters. The EventBus subscription is held from initView until onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.CostStructureLMSAdapter;
import com.renvovex.com.renvovex.adapter.CostStructureMaterialAdapter;
import com.renvovex.com.renvovex.adapter.CostStructureMenuAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.BudgetBean;
import com.renvovex.com.renvovex.bean.CostStructureLMSBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.dialog.LMSDialog;
import com.renvovex.com.renvovex.dialog.StructureMaterialDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.presenter.CostStructureLMSPresenter;
import com.renvovex.com.renvovex.presenter.IDataEmptyAction;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分包费
 * 人工费
 * 措施费
 */
public class DataEmptyLMSActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener , IDataEmptyAction , SwipeRefreshLayout.OnRefreshListener {


    /**
     * Backs the sub-project overlay; its rows are budgetList, so a menu row position indexes
     * budgetList directly in onItemClick.
     */
    private CostStructureMenuAdapter mLMSMenuAdapter;
    /**
     * Carries the query filters subProjId and keywords between loads; every reload in this class
     * passes flag through getData.
     */
    private CostStructureLMSPresenter mStructureLMSPresenter;
    @BindView(R.id.menu_recyclerView)
    RecyclerView menuRecyclerView;
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_filter_state)
    TextView tvFilterState;
    @BindView(R.id.iv_fall)
    ImageView ivFall;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private CostStructureLMSAdapter mCostStructureLMSAdapter;// 人工费、措施费、分包费
    /**
     * Used instead of the LMS adapter when flag is 4; both adapters are built and given the click
     * listener, but only the one getAdapter picks is attached to the list.
     */
    private CostStructureMaterialAdapter mCostStructureMaterialAdapter;

    /**
     * Cost category from the Intent; 1 to 3 follow the note in initView and 4 is material. With
     * the default 0 no title is set, and the LMS adapter and layout are used.
     */
    private int flag = 0;
    private SearchFragment mSearchFragment;

    /**
     * Sub-projects passed in by the caller; null makes the filter button show a toast, while an
     * empty list still opens an empty menu.
     */
    private ArrayList<BudgetBean.BudgetData> budgetList ;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;

    @Override
    protected int getLayoutResId() {
        // The layout depends on flag, which only parseArgumentsFromIntent sets; while flag is
        // still 0 the LMS layout is returned.
        return flag == 4 ? R.layout.cost_structure_material_activity:R.layout.cost_structure_lms_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        budgetList = (ArrayList<BudgetBean.BudgetData>)intent.getSerializableExtra("budgetList");
        flag = intent.getIntExtra("flag",0);
    }

    @Override
    protected void onInitPresenters() {
        addPresenter(mStructureLMSPresenter = new CostStructureLMSPresenter(this,this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        switch (flag){
            case 1:// 1人工费 2措施费 3分包费
                tvTitle.setText("人工费");
                break;
            case 2:
                tvTitle.setText("措施费");
                break;
            case 3:
                tvTitle.setText("分包费");

                break;
            case 4:
                tvTitle.setText("材料费");
                break;
        }

        // Kept so onRefresh can reset the search input through init().
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mCostStructureMaterialAdapter = new CostStructureMaterialAdapter();
        mCostStructureLMSAdapter = new CostStructureLMSAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Attaches whichever adapter matches flag, so flag must already be parsed at this point.
        recyclerView.setAdapter(getAdapter());
        mCostStructureLMSAdapter.setOnItemClickListener(this);
        mCostStructureMaterialAdapter.setOnItemClickListener(this);

        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLMSMenuAdapter = new CostStructureMenuAdapter();
        menuRecyclerView.setAdapter(mLMSMenuAdapter);
        mLMSMenuAdapter.setNewData(budgetList);
        mLMSMenuAdapter.setOnItemClickListener(this);

        swipeRefreshLayout.setOnRefreshListener( this);

        // Pairs with the unregister in onDestroy; while registered, search receives SearchBean
        // posts on the main thread.
        EventBus.getDefault().register(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);

        // Initial load for this category; nothing in this class has set subProjId or keywords yet.
        mStructureLMSPresenter.getData(flag);
    }

    @OnClick({R.id.menu_layout, R.id.rl_choose_state, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:// 返回
                    finish();
                break;

            case R.id.rl_choose_state:
                // Only null is rejected here; an empty list still opens the menu.
                if(budgetList == null){
                    ToastUtil.showToast(this, "暂无分部", true);
                }else {
                    menuLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.menu_layout:
                // Tapping the overlay area outside a row closes the menu without changing the
                // filter.
                menuLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean ){
        // The keyword is combined with any sub-project already chosen, because subProjId is left
        // untouched.
        mStructureLMSPresenter.keywords = searchBean.keywords;
        mStructureLMSPresenter.getData(flag);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One listener serves all three adapters, so the adapter's type decides the action;
        // anything that is neither list adapter is the sub-project menu.
        if(adapter instanceof CostStructureLMSAdapter){
            LMSDialog lmsDialog = new LMSDialog();
            lmsDialog.mCostStructureLMSBean = (CostStructureLMSBean) adapter.getData().get(position);
            lmsDialog.show(getSupportFragmentManager(), LMSDialog.class.getName());
        }else if(adapter instanceof CostStructureMaterialAdapter){
            StructureMaterialDialog lmsDialog = new StructureMaterialDialog();
            lmsDialog.mCostStructureLMSBean = (CostStructureLMSBean) adapter.getData().get(position);
            lmsDialog.show(getSupportFragmentManager(), LMSDialog.class.getName());
        }else {
            // Menu rows come from budgetList, so position maps straight into it. The label turns
            // to the theme colour with a green arrow to mark an active filter, and the data
            // reloads for that sub-project.
            BudgetBean.BudgetData budgetData = budgetList.get(position);
            tvFilterState.setText(budgetData.subProjName);
            tvFilterState.setTextColor(getResources().getColor(R.color.aztheme));
            ivFall.setImageResource(R.mipmap.ic_down_green);
            mStructureLMSPresenter.subProjId = budgetData.subProjId;
            menuLayout.setVisibility(View.GONE);
            mStructureLMSPresenter.getData(flag);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BaseQuickAdapter getAdapter(){
        if(flag == 4){
            return mCostStructureMaterialAdapter;
        }else {
            return mCostStructureLMSAdapter;
        }
    }

    @Override
    public void refreshLoadComplete() {
        // Stops the pull-to-refresh spinner once a load has finished.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void emptyPage() {
        // Hides the header row and sets the category's empty layout inside the list; dataPage
        // shows the header again.
        titleLayout.setVisibility(View.GONE);
        if(flag == 4){
            getAdapter().setEmptyView(R.layout.no_data_material, recyclerView);

        }else {
            getAdapter().setEmptyView(R.layout.no_data_lms, recyclerView);
        }



    }

    @Override
    public void dataPage() {
        titleLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Clears every filter: resets the search input, restores the grey default label and nulls
        // both presenter filters, so the reload fetches the whole category.
        mSearchFragment.init();
        tvFilterState.setText("分部");
        tvFilterState.setTextColor(getResources().getColor(R.color.text_black));
        ivFall.setImageResource(R.mipmap.ic_down_gray);
        mStructureLMSPresenter.subProjId = null;
        mStructureLMSPresenter.keywords = null;
        mStructureLMSPresenter.getData(flag);
    }
}
