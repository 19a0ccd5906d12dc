/*
 * Lets the user search for places by keyword with the Baidu map SDK and hands the chosen place
 * back to the caller. Keywords arrive as SearchBean events on the main thread. Each query builds a
 * PoiSearch for the current city and page, and the results come back through onGetPoiResult: page
 * 0 replaces the list and later pages are appended. RefreshLoadView drives paging through
 * refresh() and load(). When a latLng extra is passed, a reverse geocode runs first and can
 * replace the preset city used by later searches. Tapping a row returns its PoiInfo with result
 * code 1.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChooseAddressAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：搜索地址
 */
public class SearchAddressActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnGetPoiSearchResultListener, OnGetGeoCoderResultListener, OnGetSuggestionResultListener, RefreshLoadView.OnRefreshLoadListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    ChooseAddressAdapter mChooseAddressAdapter;
    @BindView(R.id.recycle_view)
    RefreshLoadView recycleView;
    SearchFragment mSearchFragment;

    List<PoiInfo> poiItemList = new ArrayList<PoiInfo>();

    /**
     * Zero-based page index sent to searchInCity; 0 also tells onGetPoiResult to replace the list
     * rather than append to it.
     */
    int pageNum;
    /**
     * Last keyword from search(); refresh() and load() reuse it, so paging repeats the same query.
     */
    String keywords;
    /**
     * Taken from the "latLng" extra; when null, no reverse geocoding runs and the preset city
     * stays in use.
     */
    LatLng latLng;
    /**
     * City used by every query until a successful reverse geocode overwrites it; a search sent
     * before that result arrives still uses this preset value.
     */
    private String city = "西安";

    @Override
    protected int getLayoutResId() {
        return R.layout.search_address_activity;
    }

    @Override
    protected void onInitPresenters() {

    }
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        latLng = intent.getParcelableExtra("latLng");
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("搜索");
        mSearchFragment = (SearchFragment) getSupportFragmentManager()
                .findFragmentById(R.id.searchFragment);

        // Paired with the unregister in onDestroy; without it search() never receives SearchBean
        // events.
        EventBus.getDefault().register(this);
        mChooseAddressAdapter = new ChooseAddressAdapter();
        mChooseAddressAdapter.postion = -1;
        recycleView.setAdapter(mChooseAddressAdapter);
        recycleView.setRefreshLoadListener(this);
        mChooseAddressAdapter.setOnItemClickListener(this);
        if (latLng != null) {
            geoCode();
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard shown for the fragment's edit box; this relies on mSearchFragment
        // having been found in initView.
        CommonUtil.hideSoftInput(mSearchFragment.searchEdit);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sends an asynchronous reverse geocode for latLng with a 1000 radius; only
     * onGetReverseGeoCodeResult consumes the answer.
     */
    private void geoCode() {
        GeoCoder mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng).newVersion(1).radius(1000);
        mGeoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    /**
     * Delivered on the main thread; a new keyword always restarts at page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        poiItemList.clear();
        keywords = bean.keywords;
        pageNum = 0;
        query();
    }

    /**
     * Creates a new PoiSearch on each call and asks for up to 100 results on page pageNum, with
     * the city limit off. Any exception is printed and dropped, so that call produces no result
     * callback.
     */
    private void query() {
        try {
            PoiSearch mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(this);
            mPoiSearch.searchInCity(new PoiCitySearchOption().city(city).cityLimit(false).keyword(keywords).pageNum(pageNum).pageCapacity(100));
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        PoiInfo poiItem = mChooseAddressAdapter.getData().get(i);

        Intent intent = new Intent();
        intent.putExtra("poiItem", poiItem);
        // The caller must check for result code 1 and read the "poiItem" extra.
        setResult(1, intent);
        finish();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Skips results that arrive after the screen is closed, because the views are no longer
        // usable.
        if (isDestroyed())
            return;

        // Stops the refresh indicator whatever kind of page came back.
        recycleView.refreshLoadComplete();
        // 首页无结果时清空列表并提示
        if ((poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) && pageNum == 0) {
            mChooseAddressAdapter.setNewData(null);
            DialogUtil.getInstance().makeToast(this, "未找到结果");
            return;
        }
        List<PoiInfo> poiItemList = poiResult == null ? null : poiResult.getAllPoi();

        // First page: the new data replaces the list. An empty or null list returns before the
        // load-more check. For example, 30 results on page 0 are shown, and load-more is disabled
        // if they do not fill the screen.
        if (pageNum == 0) {
            mChooseAddressAdapter.setNewData(poiItemList);
            if (poiItemList == null || poiItemList.isEmpty())
                return;
            mChooseAddressAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mChooseAddressAdapter.loadMoreComplete();
            if (poiItemList != null) {
                mChooseAddressAdapter.addData(poiItemList);
            }
            if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND)
                mChooseAddressAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A failed or empty reverse geocode keeps the previous city.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        city = reverseGeoCodeResult.getAddressDetail().city;
    }

    @Override
    public void refresh() {
        // Goes back to page 0 with the same keyword.
        poiItemList.clear();
        pageNum = 0;
        query();
    }

    @Override
    public void load() {
        // The page number advances before the query, so the first load after page 0 requests page
        // 1.
        pageNum++;
        query();
    }
}
