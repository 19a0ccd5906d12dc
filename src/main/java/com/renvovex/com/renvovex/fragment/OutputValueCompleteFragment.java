/*
 * Shows the completed output-value list for the project ids and state passed in the arguments. It
 * loads the list from the server and reloads it on pull-to-refresh or on a matching search event.
 * initView finds the child SearchFragment, tags it with this fragment's type, attaches the adapter
 * and makes the first request; getData sends projIds, type as projState, and the current keywords.
 * EventBus search events update keywords and refetch only when their flag equals type. Refresh
 * clears keywords before refetching. The fragment registers on the bus in onAttach and unregisters
 * in onDestroy.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.OutputValueAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.OutputValueCompleteItemBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完工
 */
public class OutputValueCompleteFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Comma-separated or not, projIds is sent exactly as it came in the arguments.
     */
    private String projIds;
    /**
     * type is used both as the projState request parameter and as the flag that incoming search
     * events must match.
     */
    private int type;
    /**
     * keywords is null on the first load and after a refresh; otherwise it holds the text of the
     * last matching search.
     */
    private String keywords;
    private SearchFragment searchFragment;

    private OutputValueAdapter outputValueAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.receiva_output_fragment;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void onCreateWithArguments(Bundle arguments) {
        // Bundle.getInt returns 0 when "type" is absent, so type then defaults to 0.
        projIds = arguments.getString("projIds");
        type = arguments.getInt("type");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must contain a child SearchFragment with this id, or the next line fails; its
        // flag is set to the same value search() compares SearchBean.flag against.
        searchFragment = (SearchFragment) getChildFragmentManager().findFragmentById(R.id.searchFragment);
        searchFragment.flag = type;
        outputValueAdapter = new OutputValueAdapter();
        recycleView.setAdapter(outputValueAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("projIds", projIds);
        params.put("projState", type);
        params.put("keywords", keywords);
        ApiUtils.get("https://service.example/app/financeCenter/dwccz/get_dwccz_by_projState", params, new APersenter(mContext) {
            @Override
            public void onSuccess(String desc, String data) {
                // Once the fragment is detached, the response is dropped without touching the
                // views.
                if (isDetached()) return;
                swipeRefreshLayout.setRefreshing(false);
                // The parsed list may be null; the check below treats that the same as an empty
                // list.
                List<OutputValueCompleteItemBean> list = JSON.parseArray(data, OutputValueCompleteItemBean.class);
                outputValueAdapter.setNewData(list);
                if (list == null || list.isEmpty()) {
                    // The empty-state layout is set only when there are no rows.
                    outputValueAdapter.setEmptyView(R.layout.no_datas12, recycleView);
                }
            }

            @Override
            public void onFailure(String desc, String data) {
                // On failure the refresh spinner stops and the adapter keeps whatever rows it
                // already had.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        // Events carrying another flag belong to a sibling fragment and are ignored here.
        if (type == searchBean.flag) {
            keywords = searchBean.keywords;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onRefresh() {
        // Refresh drops the keyword filter and calls init() on the search fragment, then reloads
        // the unfiltered list.
        keywords = null;
        searchFragment.init();
        getData();
    }
}
