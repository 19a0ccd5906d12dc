/*
 * Searches a paged list of people from a remote endpoint and returns the tapped PickerBean to the
 * caller under the "pickerBean" extra with RESULT_OK. refresh resets to page 1 and takes the
 * current keywords, while load moves to the next page. Both call getData, which sends pageNo,
 * pageSize and, if the taken keyword is non-empty, keyWords. loadData then replaces or appends the
 * adapter's data depending on isRefresh. The search button and the keyboard search action both
 * refresh behind a loading dialog, and onFinish clears that dialog and the refresh indicator.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PickerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PickerBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * desc: 领料人查找
 */
public class LookupPickerActivity extends BaseActivity implements RefreshLoadView.OnRefreshLoadListener, TextView.OnEditorActionListener, TextWatcher, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;

    PickerAdapter pickerAdapter;

    /**
     * One-based page index sent with each request; pageSize fixes how many items are asked for per
     * page.
     */
    int pageNo = 1;
    int pageSize = 20;
    /**
     * Updated on every text change, but only taken up by the next refresh; load-more reuses the
     * query of the last refresh. Typing alone never reloads the list.
     */
    String keywords;
    /**
     * The keyword actually sent in requests, fixed at each refresh, so load-more pages match the
     * list already shown.
     */
    String searchedKeywords;
    /**
     * Tells the shared callbacks whether the pending response replaces the list or extends it.
     */
    boolean isRefresh;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.lookup_picker_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("领料人查找");
        pickerAdapter = new PickerAdapter();
        refreshLoadView.setRefreshLoadListener(this);
        refreshLoadView.setAdapter(pickerAdapter);
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
        pickerAdapter.setOnItemClickListener(this);
        // First load runs with keywords still null, so TextUtils.isEmpty drops keyWords and the
        // first page is unfiltered.
        refresh();
    }

    @OnClick({R.id.rl_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_search:
                // The dialog is dismissed in onFinish of the request that refresh starts.
                showLoadingDialog(null);
                refresh();
                break;
        }
    }

    @Override
    public void refresh() {
        isRefresh = true;
        pageNo = 1;
        searchedKeywords = keywords;
        getData();
    }

    @Override
    public void load() {
        isRefresh = false;
        // The page advances before the request. onFailure steps it back if the load fails.
        pageNo++;
        getData();
    }

    private void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(searchedKeywords)){
            httpParams.put("keyWords", searchedKeywords);
        }
        ApiUtils.get("https://gc.sitework.example/app/outStock/getOutStockUser", httpParams, new APersenter(this) {
            // Per-request flag. It lets onFailure tell a request that already reached onSuccess
            // apart from one that never got a body.
            boolean answered;

            @Override
            public void onSuccess(String url, String result) {
                answered = true;
                // The response can arrive after the activity is destroyed, and touching the
                // adapter then is skipped.
                if (isDestroyed()){
                    return;
                }
                loadData(result);
            }

            @Override
            public void onFailure(String url, String msg) {
                // Code 7 comes after onSuccess(null), which has already ended paging.
                if (!isRefresh && !answered){
                    // Example: loading page 3 fails, so pageNo returns to 2 and the next load asks
                    // for page 3 again. A failed refresh leaves pageNo at 1.
                    pageNo--;
                    pickerAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError(String url, String error) {
                // Errors get the same rollback as failures.
                onFailure(url, error);
            }

            @Override
            public void onFinish(String url) {
                refreshLoadView.refreshLoadComplete();
                dismissLoadingDialog();
            }
        });

    }

    private void loadData(String result) {
        // parseArray can return null, which both branches check for.
        List<PickerBean> list = JSON.parseArray(result, PickerBean.class);
        if (isRefresh){
            pickerAdapter.setNewData(list);
            if (list == null || list.isEmpty()){
                pickerAdapter.setEmptyView(R.layout.no_datas8, refreshLoadView.recyclerView);
            } else {
                // Turns load-more off when the first page does not fill the visible list, so a
                // short result does not trigger an immediate page 2 request.
                pickerAdapter.disableLoadMoreIfNotFullPage();
            }
        } else {
            // Only an empty or null page ends paging. For example, a page of 5 is appended and
            // load-more stays on, and the next empty page calls loadMoreEnd.
            pickerAdapter.loadMoreComplete();
            if (list != null){
                pickerAdapter.addData(list);
            }
            if (list == null || list.isEmpty()){
                pickerAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only action id 3 starts a search. Returning true reports every editor action as handled.
        if (3 == actionId){
            CommonUtil.hideSoftInput(etSearch);
            showLoadingDialog(null);
            refresh();
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field itself rather than s and trims it, so a query of only spaces becomes
        // empty and sends no keyword.
        keywords = etSearch.getText().toString().trim();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which holds every page appended since
        // the last refresh.
        PickerBean pickerBean = pickerAdapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("pickerBean", pickerBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
