/*
 * Lists either receivable or payable account details for the projects in projIds, as selected by
 * flag. In initView, flag picks the title, the endpoint and the adapter, and setData parses the
 * response into the matching bean type. Searches arrive as SearchBean events on EventBus; they
 * store the keywords that getData sends and trigger a reload. The bus registration is made in
 * initView and released in onDestroy. Pull-to-refresh drops the keywords and reloads, and only the
 * payable list opens a detail screen on tap.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PayableAdapter;
import com.renvovex.com.renvovex.adapter.ReceivableAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PayableBean;
import com.renvovex.com.renvovex.bean.ReceivableBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//应收/应付账款
public class ReceivablePayableActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private String projIds; //项目id
    /**
     * Holds either a ReceivableAdapter or a PayableAdapter, typed loosely so setData can give it
     * either bean list.
     */
    BaseQuickAdapter adapter;
    /**
     * The endpoint is chosen once in initView and reused by every load.
     */
    private String url;
    private int flag; //1 应收，其他 应付
    /**
     * When null or empty, getData sends no keywords parameter.
     */
    private String keywords;

    /**
     * Looked up by id in this layout and used on refresh.
     */
    SearchFragment searchFragment;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projIds = intent.getStringExtra("projIds");
        // A missing extra reads as 0, which selects the payable branch.
        flag = intent.getIntExtra("flag", 0);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (flag == 1) {
            tvTitle.setText("应收账款");
            url = "https://api.sitemanager.example/app/financeCenter/ysyyf/get_ys_detail_list";
            adapter = new ReceivableAdapter();
        } else {
            tvTitle.setText("应付账款");
            url = "https://api.sitemanager.example/app/financeCenter/ysyyf/get_yf_detail_list";
            adapter = new PayableAdapter();
            // The click listener is attached only in the payable branch, so onItemClick only ever
            // sees PayableBean rows.
            adapter.setOnItemClickListener(this);
        }
        recycleView.setAdapter(adapter);
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        swipeRefreshLayout.setOnRefreshListener(this);
        NoMoreUtils.isShowNoMore(this, recycleView);
        // This registration pairs with the unregister in onDestroy, which keeps the bus from
        // holding a finished activity.
        EventBus.getDefault().register(this);
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        // Replaces any previous keywords; an empty search makes getData omit the parameter and
        // reload the full list.
        keywords = searchBean.keywords;
        getData();
    }


    private void getData() {
        HttpParams params = new HttpParams();
        params.put("projIds", projIds);
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        ApiUtils.get(url, params, new APersenter(this) {
            @Override
            public void onSuccess(String obj, String msg) {
                // The response may arrive after the screen has closed, so views are not touched
                // then.
                if (ReceivablePayableActivity.this.isDestroyed()) return;
                swipeRefreshLayout.setRefreshing(false);
                setData(msg);
            }

            @Override
            public void onFailure(String obj, String msg) {
                // On failure the spinner stops and the current rows stay as they are.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setData(String data) {
        // The parse type must match the adapter chosen in initView; both are decided by the same
        // flag.
        if (flag == 1) {
            List<ReceivableBean> receivableBeans = JSON.parseArray(data, ReceivableBean.class);
            adapter.setNewData(receivableBeans);
            if (receivableBeans == null || receivableBeans.isEmpty()) {
                adapter.setEmptyView(R.layout.no_datas12, recycleView);
            }
        } else {
            List<PayableBean> payableBeans = JSON.parseArray(data, PayableBean.class);
            adapter.setNewData(payableBeans);
            if (payableBeans == null || payableBeans.isEmpty()) {
                adapter.setEmptyView(R.layout.no_datas12, recycleView);
            }
        }

    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.receive_pay_activity;
    }

    @Override
    protected void onInitPresenters() {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field, the same instance that was clicked; the cast matches
        // because only the payable adapter has this listener.
        PayableBean item = (PayableBean) this.adapter.getData().get(position);
        Intent intent = new Intent(this, PayDetailActivity.class);
        intent.putExtra("projIds", projIds);
        intent.putExtra("payableBean", item);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Keywords are cleared before getData, so a refresh always requests the unfiltered list.
        keywords = null;
        searchFragment.init();
        getData();
    }
}
