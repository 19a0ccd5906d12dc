/*
 * Lists receivable aging rows for the given project ids and type, loading once at setup. It
 * reloads with keywords cleared on pull to refresh, and with new keywords when a SearchBean
 * arrives whose flag matches type. The fragment is subscribed to EventBus from onAttach until
 * onDestroy, and the child SearchFragment gets its flag set to type, which is the value search()
 * compares against.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ReceivableAgingAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.ReceivableItemBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceivableAgingFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Read from the arguments and sent to the server as-is.
     */
    private String projIds;
    private ReceivableAgingAdapter receivableAgingAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Sent as base_type, and also the key that search events have to match.
     */
    private int type;
    /**
     * Null until a matching search arrives; refresh resets it to null.
     */
    private String keywords;
    private SearchFragment searchFragment;

    public ReceivableAgingFragment() {
    }

    @Override
    protected void onCreateWithArguments(Bundle arguments) {
        // A missing key gives null here and 0 for type.
        projIds = arguments.getString("projIds");
        type = arguments.getInt("type");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDestroy, so search events can reach this fragment
        // for its whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.receiva_output_fragment;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The child search fragment comes from the layout, and the cast assumes it is a
        // SearchFragment.
        searchFragment = (SearchFragment) getChildFragmentManager().findFragmentById(R.id.searchFragment);
        searchFragment.flag = type;
        receivableAgingAdapter = new ReceivableAgingAdapter();
        recycleView.setAdapter(receivableAgingAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("projIds", projIds);
        params.put("base_type", type);
        params.put("keywords", keywords);
        ApiUtils.get("https://api.example/app/financeCenter/yszl/get_yszl_by_type", params, new APersenter(mContext) {

            @Override
            public void onSuccess(String msg, String data) {
                // A reply that arrives after detach returns early and leaves the views untouched.
                if (isDetached()) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                List<ReceivableItemBean> list = JSON.parseArray(data, ReceivableItemBean.class);
                receivableAgingAdapter.setNewData(list);
                // A null or empty result shows the no_datas12 layout as the list's empty view.
                if (list == null || list.isEmpty()) {
                    receivableAgingAdapter.setEmptyView(R.layout.no_datas12, recycleView);
                }
            }

            @Override
            public void onFailure(String msg, String data) {
                // A failure only stops the spinner; the current list stays.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Delivered on the main thread, so getData is started and views are touched from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        // Beans for other types are ignored.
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
        // Clears the keyword and resets the search fragment before reloading, so the refreshed
        // list is unfiltered.
        keywords = null;
        searchFragment.init();
        getData();
    }
}
