/*
 * Lists top-level document folders, either regular or profile ones depending on isProFile, through
 * a RefreshLoadView driven by NewDocumentPresenter. Search events from EventBus set the
 * presenter's keywords and reload. An Integer event of 1, or a return from a child activity,
 * clears the search. Tapping an item or the add button opens another activity with request code 5,
 * and a result code of 4 reloads the list.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.NewDocumentAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.NewDocumentBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.NewDocumentPresenter;
import com.renvovex.com.renvovex.ui.AddMangerDocumentActivity;
import com.renvovex.com.renvovex.ui.DocumentManagerActivity;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewDocumentFragment extends BaseFragment implements IAction ,BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;

    /**
     * Must be set before getLayoutResId and onInitPresenters run, since it selects the layout, the
     * presenter's mode and the adapter's mode.
     */
    public boolean isProFile;
    NewDocumentAdapter mNewDocumentAdapter;
    NewDocumentPresenter mNewDocumentPresenter;
    SearchFragment mSearchFragment;
    @Override
    protected int getLayoutResId() {
        if(isProFile){
            return R.layout.new_pro_document_fragment;
        }
        return R.layout.new_document_fragment;
    }

    @Override
    protected void onInitPresenters() {
        mNewDocumentPresenter = new NewDocumentPresenter(this, getContext());
        mNewDocumentPresenter.isProFile = isProFile;
        mNewDocumentPresenter.PAGESIZE = 1000;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The search box is a child fragment found by id here; refresh relies on this reference.
        mSearchFragment = (SearchFragment) getChildFragmentManager().findFragmentById(R.id.searchFragment);
        mNewDocumentAdapter = new NewDocumentAdapter();
        mNewDocumentAdapter.isProFile = isProFile;
        refreshLoadView.setAdapter(mNewDocumentAdapter);
        refreshLoadView.setRefreshLoadListener(mNewDocumentPresenter);
        mNewDocumentAdapter.setOnItemClickListener(this);

        mNewDocumentPresenter.initData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean){
        mNewDocumentPresenter.keywords = searchBean.keywords;
        mNewDocumentPresenter.initData();
    }


    @OnClick(R.id.add_manger)
    public void onViewClicked() {
        if(FastDoubleClickUtil.isFastDoubleClick(R.id.add_manger))return;
        Intent intent = new Intent(getContext(), AddMangerDocumentActivity.class);
        intent.putExtra("isProFile",isProFile);
        startActivityForResult(intent,5);

    }
    @Override
    public void onResume() {
        super.onResume();
        // EventBus raises an exception when a subscriber registers twice, as happens if the
        // fragment resumes after a pause without an intervening stop; the catch absorbs it.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer state) {
        // Only state 1 acts. It drops the search keywords and calls init on the search fragment,
        // but does not reload by itself.
        if(state!=1)return;
        mNewDocumentPresenter.keywords = null;
        mSearchFragment.init();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mNewDocumentAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty view is attached to the RefreshLoadView's inner RecyclerView, with a separate
        // layout for each mode.
        if(isProFile)
            mNewDocumentAdapter.setEmptyView(R.layout.no_datas33,refreshLoadView.recyclerView);
        else
        mNewDocumentAdapter.setEmptyView(R.layout.no_datas31,refreshLoadView.recyclerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add button and item taps use request code 5, and result code 4 clears the
        // search and reloads.
        if(resultCode==4&&requestCode==5){
            refresh(1);
            mNewDocumentPresenter.initData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewDocumentBean data = (NewDocumentBean) adapter.getItem(position);
        Intent intent = new Intent(getContext(), DocumentManagerActivity.class);
        intent.putExtra("parentId",data.getId());
        intent.putExtra("isProFile",isProFile);
        intent.putExtra("level",data.getLevel());
        // Profile folders carry their name in fileName, others in cabinet_name.
        intent.putExtra("folderName",isProFile? data.getFileName():data.getCabinet_name());
        startActivityForResult(intent,5);
    }
}
