/*
 * Dialog for choosing the place shown on the watermark. The caller sets the handler, the location
 * and the coordinates before showing it. Each search first lists the current address, then appends
 * Baidu nearby-search results within 1000 m. poiList and names are parallel lists, so the tapped
 * row's index picks the PoiInfo, which is sent to the handler as message 10.
 */
package com.renvovex.com.renvovex.camera;

import android.os.Handler;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import bradelor.com.renvovex.R;

/**
 * 选择水印上的地点：当前定位地址和附近的地点，选中的 PoiInfo 以 what=10 发给 handler
 */
public class PoiSearchDialog extends BaseDialog implements OnGetPoiSearchResultListener {
    /**
     * Public fields read in initView and search, so they must be set before the dialog is shown.
     */
    public Handler handler;
    public LatLng latLonPoint;
    public BDLocation mBDLocation;

    /**
     * Entry i of poiList is shown as entry i of names; add() keeps the two lists in step.
     */
    private final List<PoiInfo> poiList = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText etKeyword;
    private PoiSearch mPoiSearch;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_poi_search;
    }

    @Override
    protected void initView() {
        etKeyword = view.findViewById(R.id.et_keyword);
        ListView listView = view.findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        // With no handler the tap only closes the dialog; nothing is sent.
        listView.setOnItemClickListener((parent, v, position, id) -> {
            if (handler != null) {
                handler.obtainMessage(10, poiList.get(position)).sendToTarget();
            }
            dismiss();
        });
        view.findViewById(R.id.tv_search).setOnClickListener(v -> search());
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // Creating the search and its listener before the first search() is required, since
        // search() calls searchNearby on it.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        search();
    }

    /**
     * 先放当前定位的地址，再按关键字搜索附近 1000 米内的地点
     */
    private void search() {
        CommonUtil.hideSoftInput(etKeyword);
        // Both lists are cleared on every search, so earlier results and the earlier
        // current-location row are dropped.
        poiList.clear();
        names.clear();
        // The current-location row is only added when an address text exists; its coordinates come
        // from latLonPoint, which may be null.
        if (mBDLocation != null && !TextUtils.isEmpty(mBDLocation.getAddrStr())) {
            PoiInfo current = new PoiInfo();
            current.setName("当前位置");
            current.setAddress(mBDLocation.getAddrStr());
            current.setLocation(latLonPoint);
            add(current);
        }
        adapter.notifyDataSetChanged();
        // Without coordinates no nearby search is possible, so the list holds at most the
        // current-location row.
        if (latLonPoint == null) {
            return;
        }
        String keyword = etKeyword.getText().toString().trim();
        // Only the first page of results is requested; an empty keyword falls back to a default
        // set of place categories joined by $.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(latLonPoint)
                .radius(1000)
                .keyword(TextUtils.isEmpty(keyword) ? "写字楼$住宅区$办公楼$商场$门址点$酒店$公园" : keyword)
                .pageNum(0));
    }

    private void add(PoiInfo info) {
        poiList.add(info);
        // Each row shows the name and address on two lines.
        names.add(info.getName() + "\n" + info.getAddress());
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // Failed or empty results, or a callback arriving before initView, leave the list
        // unchanged.
        if (adapter == null || result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getAllPoi() == null) {
            return;
        }
        // Results are appended after the current-location row, which stays first.
        for (PoiInfo info : result.getAllPoi()) {
            add(info);
        }
        adapter.notifyDataSetChanged();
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
    public void onDestroyView() {
        super.onDestroyView();
        mPoiSearch.destroy();
    }
}
