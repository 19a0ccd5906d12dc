/*
 * Lists other-receivable entries for the projects in projIds, shows their total and opens a
 * per-person detail screen on tap. getData is the single loader: it sends projIds plus the current
 * sourceType and keywords filters. The initial load, a picker choice, a search event and
 * pull-to-refresh all reload through getData. keywords comes from SearchBean events received over
 * EventBus, which is registered in initView and unregistered in onDestroy.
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
import com.renvovex.com.renvovex.adapter.OtherReceiveAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OtherIncomeDetailList;
import com.renvovex.com.renvovex.bean.OtherReceivableBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherReceivableActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.source_type)
    TextView tvSourceType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.otherIncomeTotal)
    TextView otherIncomeTotal;

    OtherReceiveAdapter mOtherReceiveAdapter;
    /**
     * Holds a single option, so the source picker offers one choice.
     */
    List<String> mList = new ArrayList<>();
    SearchFragment searchFragment;
    String projIds;
    String keywords;
    /**
     * 0 means no source filter and is left out of the request. 1 is set after any pick from mList.
     */
    int sourceType;


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projIds = intent.getStringExtra("projIds");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.other_receivable_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("其他应收款");
        // Assumes the layout holds a SearchFragment with this id; its background resource is set
        // before anything else uses it.
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        searchFragment.resid = R.drawable.bg_ffffff_radius5;
        mList.add("备用金");
        mOtherReceiveAdapter = new OtherReceiveAdapter();
        recyclerView.setAdapter(mOtherReceiveAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        mOtherReceiveAdapter.setOnItemClickListener(this);
        // Paired with the unregister in onDestroy. Search events reach search() on the main
        // thread.
        EventBus.getDefault().register(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        getData();
    }

    @Override
    protected void onInitPresenters() {

    }


    @OnClick({R.id.rl_back, R.id.rl_choose_state1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_state1:
                // Whichever index is chosen, the text of that option is shown, sourceType becomes
                // 1 and the list reloads.
                PickerViewUtils.show(this, mList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvSourceType.setText(mList.get(options1));
                        sourceType=1;
                        getData();
                    }
                });
                break;
        }
    }

    /**
     * The event's keywords replace the previous ones while sourceType is kept, so both filters
     * apply together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        keywords = searchBean.keywords;
        getData();

    }

    private void getData() {
        HttpParams httpParams=new HttpParams();
        httpParams.put("projIds",projIds);
        // Only filters that are set are sent. For example, sourceType 1 with keywords "abc" adds
        // two params, while sourceType 0 with empty keywords sends only projIds.
        if (sourceType!=0){
            httpParams.put("sourceType",sourceType);
        }
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords",keywords);
        }
        ApiUtils.get("https://api.example/app/financeCenter/ysyyf/get_other_income_detail", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The response may arrive after the screen is destroyed; returning then avoids
                // touching its views.
                if (isDestroyed()) {
                    return ;
                }
                // The refresh spinner is stopped on both success and failure.
                swipeRefreshLayout.setRefreshing(false);
                OtherReceivableBean otherReceivableBean= JSON.parseObject(data, OtherReceivableBean.class);
                otherIncomeTotal.setText(otherReceivableBean.getOtherIncomeTotal());
                // The list is replaced, not appended. When it comes back null or empty, the empty
                // layout is attached.
                mOtherReceiveAdapter.setNewData(otherReceivableBean.getLists());
                if (otherReceivableBean.getLists()==null||otherReceivableBean.getLists().isEmpty()){
                    mOtherReceiveAdapter.setEmptyView(R.layout.no_datas12,recyclerView);
                }
            }

            @Override
            public void onFailure(String msg, String data) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    @Override
    public void onRefresh() {
        // Refresh clears both filters, the shown source text and the search box, so the reload
        // shows the unfiltered list.
        keywords=null;
        sourceType=0;
        tvSourceType.setText(null);
        searchFragment.init();
        getData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped row's user number, name and post, with projIds, to the petty-cash
        // screen, which queries by projIds and userNo.
        OtherIncomeDetailList incomeDetailList= (OtherIncomeDetailList) adapter.getItem(position);
        Intent intent=new Intent(this,OtherReceivablePettyCashActivity.class);
        intent.putExtra("projIds",projIds);
        intent.putExtra("userName",incomeDetailList.getUserName());
        intent.putExtra("userNo",incomeDetailList.getUserNo());
        intent.putExtra("postName",incomeDetailList.getPostName());
        startActivity(intent);
    }
}
