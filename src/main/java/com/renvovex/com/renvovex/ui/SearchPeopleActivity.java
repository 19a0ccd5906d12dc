/*
 * Shows a staff search screen with two result lists, one for company staff and one for enterprise
 * staff. initView reveals and focuses the embedded SearchFragment's input, and registers for
 * EventBus events. When a SearchBean event with isSearch set arrives on the main thread, getData
 * sends its keywords to the staff search endpoint. The response body is parsed into a
 * StaffInfoSearchBean, and initData fills each list, hides an empty section, and shows the no-data
 * layout when both lists are empty. onDestroy undoes the EventBus registration.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.SearchPeopleAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.StaffInfoBean;
import com.renvovex.com.renvovex.bean.StaffInfoSearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchPeopleActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.company_recycler_view)
    MyRecyclerView companyRecyclerView;
    @BindView(R.id.company_layout)
    LinearLayout companyLayout;
    @BindView(R.id.entp_recycler_view)
    MyRecyclerView entpRecyclerView;
    @BindView(R.id.entp_layout)
    LinearLayout entpLayout;
    @BindView(R.id.ll_nodatas)
    LinearLayout llNodatas;

    /**
     * Adapter 1 feeds the company list and adapter 2 the enterprise list. initData sets adapter
     * 2's colorOffset to the number of company results, so 3 company hits give it an offset of 3.
     */
    SearchPeopleAdapter mSearchPeopleAdapter1;
    SearchPeopleAdapter mSearchPeopleAdapter2;
    SearchFragment mSearchFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.search_pepople_activity;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("人员通讯录");
        // Without this registration search() never receives events, and it must stay paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mSearchPeopleAdapter1 = new SearchPeopleAdapter();
        mSearchPeopleAdapter2 = new SearchPeopleAdapter();
        companyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        entpRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        companyRecyclerView.setAdapter(mSearchPeopleAdapter1);
        entpRecyclerView.setAdapter(mSearchPeopleAdapter2);

        // The fragment is declared in this layout under searchFragment, and its views are used
        // directly, so it must exist once setContentView has run.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mSearchFragment.editLayout.setVisibility(View.VISIBLE);
        mSearchFragment.tvSearch.setVisibility(View.GONE);
        mSearchFragment.searchEdit.requestFocus();
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean search) {
        // Events with isSearch false are ignored, so only those sent with the flag set start a
        // request.
        if (search.isSearch) {
            getData(search.keywords);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getData(String keywords) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("keywords", keywords);
        // The loading dialog opens in onStart and closes in onFinish only if still showing.
        // onFailure is empty, so a failed request leaves the previous results on screen.
        ApiUtils.get("https://api.example/app/staff/getStaffSearch", httpParams, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String body) {
                StaffInfoSearchBean staffInfoSearchBean = JSON.parseObject(body, StaffInfoSearchBean.class);
                initData(staffInfoSearchBean);
            }

            @Override
            public void onFinish(String url) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String url, String error) {

            }
        });
    }

    private void initData(StaffInfoSearchBean staffInfoSearchBean) {
        if (staffInfoSearchBean != null) {
            // The offset is reset first so that a search with no company results does not keep the
            // count from the previous search.
            mSearchPeopleAdapter2.colorOffset = 0;
            List<StaffInfoBean> companyEmpList = staffInfoSearchBean.getCompanyEmpList();
            List<StaffInfoBean> entpEmpList = staffInfoSearchBean.getEntpEmpList();
            // When a list is null or empty its adapter keeps its old rows, but the whole section
            // is hidden instead.
            if (companyEmpList != null && !companyEmpList.isEmpty()) {
                companyLayout.setVisibility(View.VISIBLE);
                llNodatas.setVisibility(View.GONE);
                mSearchPeopleAdapter1.setNewData(companyEmpList);
                mSearchPeopleAdapter2.colorOffset = companyEmpList.size();
            } else {
                companyLayout.setVisibility(View.GONE);
            }

            if (entpEmpList != null && !entpEmpList.isEmpty()) {
                entpLayout.setVisibility(View.VISIBLE);
                llNodatas.setVisibility(View.GONE);
                mSearchPeopleAdapter2.setNewData(entpEmpList);
            } else {
                entpLayout.setVisibility(View.GONE);
            }

            // Each non-empty branch above hides the no-data layout, so it reappears only when both
            // lists are null or empty.
            if ((companyEmpList == null || companyEmpList.isEmpty()) && (entpEmpList == null || entpEmpList.isEmpty())) {
                llNodatas.setVisibility(View.VISIBLE);
            }

        } else {
            llNodatas.setVisibility(View.VISIBLE);
        }
    }
}
