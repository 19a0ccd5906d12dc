/*
 * Shows a refreshable list of BindBudgetAdapter rows whose loading is driven by
 * ApproximateTermPresenter. The fragment holds the module type, project id, settlement bean and
 * filter values, and copies them into the presenter when it is created. The presenter also serves
 * as the list's refresh/load listener and starts the first load. Through IAction it gets the
 * adapter back and reports when loading has finished.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.BindBudgetAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.presenter.ApproximateTermPresenter;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ApproximateTermFragment extends BaseFragment implements IAction {

    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    BindBudgetAdapter mBindBudgetAdapter;
    ApproximateTermPresenter mApproximateTermPresenter;
    /**
     * keywords, match_type and mtrl_attr hold the filter until the presenter exists, and
     * onInitPresenters then passes them on.
     */
    private String keywords;
    private int match_type;
    private int mtrl_attr;
    public int module_type;//1.类别绑定 2.清单绑定 3.批量绑定 4.批量绑定材料细分
    public int projId;
    public SettlementFeeBean toProcureSettlementBean;//绑定

    @Override
    protected int getLayoutResId() {
        return R.layout.approximate_fragment;
    }

    /**
     * module_type, projId and toProcureSettlementBean must be set before this runs, because they
     * are copied into the presenter only once; later writes to these public fields are not
     * forwarded.
     */
    @Override
    protected void onInitPresenters() {
        mApproximateTermPresenter = new ApproximateTermPresenter(this, getContext());
        mApproximateTermPresenter.module_type = module_type;
        mApproximateTermPresenter.toProcureSettlementBean = toProcureSettlementBean;
        mApproximateTermPresenter.projId = projId;
        mApproximateTermPresenter.setMatchTypeMtrlAttrKeywords(match_type, mtrl_attr, keywords);
        addPresenter(mApproximateTermPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBindBudgetAdapter = new BindBudgetAdapter();
        mBindBudgetAdapter.module_type = module_type;
        refreshLoadView.setAdapter(mBindBudgetAdapter);
        // Adds an empty footer view, 50 dp tall and as wide as the list, below the last row.
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(getContext(), 50)));
        mBindBudgetAdapter.addFooterView(view);
        refreshLoadView.setRefreshLoadListener(mApproximateTermPresenter);
        mApproximateTermPresenter.initData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mBindBudgetAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {

    }

    /**
     * Records the filter so that a presenter created later picks it up. If the presenter already
     * exists, the values are forwarded to it at once, but this method does not start a reload
     * itself.
     */
    public void setMatchTypeMtrlAttrKeywords(int match_type, int mtrl_attr, String keywords) {
        this.match_type = match_type;
        this.mtrl_attr = mtrl_attr;
        this.keywords = keywords;
        if(this.mApproximateTermPresenter != null) {
            mApproximateTermPresenter.setMatchTypeMtrlAttrKeywords(match_type, mtrl_attr, keywords);
        }
    }
}
