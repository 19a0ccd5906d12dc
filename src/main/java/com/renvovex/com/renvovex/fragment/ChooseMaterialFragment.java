/*
 * Shows a pull-to-refresh, load-more list of materials to choose from, and the loading is driven
 * by ChooseMaterialPresenter. The host sets the public filter fields; onInitPresenters copies the
 * project ids and module_type into the presenter once, then initView wires the adapter and
 * listener and starts the first load. refresh() later copies mtrl_attr and keywords into the
 * presenter and reloads. The presenter reports back through the IAction methods.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Bundle;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChooseMaterialAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.presenter.ChooseMaterialPresenter;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.ui.ChooseMaterialActivity;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChooseMaterialFragment extends BaseFragment implements IAction {

    ChooseMaterialAdapter mChooseMaterialAdapter;
    /**
     * These are read in onInitPresenters, so they must be set before it runs; later changes do not
     * reach the presenter.
     */
    public int module_type;
    public int projId;
    public int subProjId;
    /**
     * mtrl_attr and keywords are passed on only when refresh() is called.
     */
    public int mtrl_attr;
    public String keywords;
    ChooseMaterialPresenter mChooseMaterialPresenter;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @Override
    protected int getLayoutResId() {
        return R.layout.approximate_fragment;
    }

    @Override
    protected void onInitPresenters() {
        mChooseMaterialPresenter = new ChooseMaterialPresenter(this,mContext);
        mChooseMaterialPresenter.projId = projId;
        mChooseMaterialPresenter.subProjId = subProjId;
        mChooseMaterialPresenter.module_type = module_type;
        addPresenter(mChooseMaterialPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mChooseMaterialAdapter = new ChooseMaterialAdapter();
        refreshLoadView.setAdapter(mChooseMaterialAdapter);
        // Checkbox changes go to the host, so the host must be a ChooseMaterialActivity or this
        // cast throws.
        mChooseMaterialAdapter.mCheckedChangeListener = ((ChooseMaterialActivity) getActivity());

        // The presenter handles pull-to-refresh and load-more events for this list.
        refreshLoadView.setRefreshLoadListener(mChooseMaterialPresenter);
        mChooseMaterialPresenter.initData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mChooseMaterialAdapter;
    }


    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Each known module type gets its own empty layout; any other value sets none, so the list
        // shows no empty view.
        switch (module_type){
            case 3:
                mChooseMaterialAdapter.setEmptyView(R.layout.no_datas60,refreshLoadView.recyclerView);
                break;
            case 2:
                mChooseMaterialAdapter.setEmptyView(R.layout.no_datas59,refreshLoadView.recyclerView);
                break;
            case 1:
                mChooseMaterialAdapter.setEmptyView(R.layout.no_datas58,refreshLoadView.recyclerView);
                break;
        }

    }


    /**
     * Passes the current filter values to the presenter, then reloads from the start through
     * initData.
     */
    public void refresh() {
        mChooseMaterialPresenter.mtrl_attr = mtrl_attr;
        mChooseMaterialPresenter.keywords = keywords;
        mChooseMaterialPresenter.initData();
    }
}
