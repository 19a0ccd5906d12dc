/*
 * Lets the user choose a nearby place from a Baidu map and returns it as a PoiInfo with result
 * code 2. A location request centres the map on the first fix, stops locating and runs query, a
 * nearby POI search around latLng whose results fill the list. Tapping a row moves the selection,
 * and tv_detail returns that row together with position and distance. When isFromSetLocalSign is
 * set, a radius picker is shown, and each time the map stops moving the search reruns around the
 * new map centre. A place picked in SearchAddressActivity is returned the same way through
 * onActivityResult.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChooseAddressAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.LocationUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

public class ChooseAddressActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnGetPoiSearchResultListener {
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    ChooseAddressAdapter mChooseAddressAdapter;
    LocationUtil locationUtil;
    BDLocation mBDLocation;
    PoiSearch mPoiSearch;
    List<PoiInfo> poiItemList;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    /**
     * Index of the selected row, used to pick from poiItemList on return and mirrored into the
     * adapter's postion so it can draw the highlight.
     */
    int position;
    /**
     * Centre of the nearby search and the value passed to the search page; it stays null until the
     * first location fix arrives.
     */
    LatLng latLng;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.distanceLayout)
    RelativeLayout distanceLayout;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    /**
     * Labels for the radius picker; index i stands for (i + 1) * 100 metres.
     */
    String[] strs = {"100米", "200米", "300米", "400米", "500米", "600米", "700米", "800米"};
    /**
     * Returned to the caller with every result; query uses its own radius of 300 regardless of
     * this value.
     */
    int distance = 300;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    boolean isFromSetLocalSign;

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_address_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Preselects the row the caller passes, defaulting to the first row.
        position = intent.getIntExtra("position", 0);
        isFromSetLocalSign = intent.getBooleanExtra("isFromSetLocalSign", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (isFromSetLocalSign) {
            tvTitle.setText("打卡地点");
            hint.setVisibility(View.GONE);
            distanceLayout.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("位置");
        }
        //构造一个地图句柄
        BaiduMap baiduMap = mMapView.getMap();
        // 不显示地图缩放控件（按钮控制栏）
        mMapView.showZoomControls(false);
        // 开启地图的个性化开关
        mMapView.setMapCustomStyleEnable(true);

        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        locationUtil = new LocationUtil();

        // Runs when a location fix arrives and applies it to the map before any search is made,
        // since query needs latLng.
        locationUtil.setIBaiduLocationCallBack(new LocationUtil.IBaiduLocationCallBack() {

            @Override
            public void callBack(BDLocation mBDLocation) {
                // The fix can arrive after the screen has closed; returning avoids touching a
                // destroyed map.
                if (isDestroyed()) {
                    return;
                }
                ChooseAddressActivity.this.mBDLocation = mBDLocation;
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(ChooseAddressActivity.this.mBDLocation.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(ChooseAddressActivity.this.mBDLocation.getDirection()).latitude(ChooseAddressActivity.this.mBDLocation.getLatitude())
                        .longitude(ChooseAddressActivity.this.mBDLocation.getLongitude()).build();
                latLng = new LatLng(ChooseAddressActivity.this.mBDLocation.getLatitude(), ChooseAddressActivity.this.mBDLocation.getLongitude());
                // Centres the map on the fix at zoom level 16.
                MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(16).build());
                baiduMap.setMapStatus(msu);
                baiduMap.setMyLocationData(locData);
                // Location is stopped once a fix has been applied; in sign mode later searches
                // follow the map centre instead.
                locationUtil.stopBaiDuLocation();
                if (isFromSetLocalSign) {
                    ivMark.setVisibility(View.VISIBLE);
                }
                query();
            }
        });
        locationUtil.startBaiDuLocation(this);
        mChooseAddressAdapter = new ChooseAddressAdapter();
        mChooseAddressAdapter.postion = position;
        recycleView.setAdapter(mChooseAddressAdapter);
        mChooseAddressAdapter.setOnItemClickListener(this);
        if (isFromSetLocalSign) {
            // Only the finish callback acts: the map centre after a drag or zoom becomes latLng
            // and the search reruns, so the list follows the map in sign mode.
            baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    latLng = mapStatus.target;
                    query();
                }
            });
        }
    }


    @OnClick({R.id.rl_back, R.id.iv_detail, R.id.tv_detail, R.id.distanceLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail:
                Intent intent = new Intent(this, SearchAddressActivity.class);
                // latLng is still null here if no location fix has arrived yet.
                intent.putExtra("latLng", latLng);
                // Request code 1, though onActivityResult forwards any non-null result without
                // checking it.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_detail:
                // Nothing can be returned until a search has produced a list holding the selected row.
                if (poiItemList == null || position >= poiItemList.size()) {
                    return;
                }
                PoiInfo poiInfo = poiItemList.get(position);
                Intent intent2 = new Intent();
                intent2.putExtra("poiItem", poiInfo);
                intent2.putExtra("position", position);
                intent2.putExtra("distance", distance);
                // Result code 2 with poiItem, position and distance, the same extras that
                // onActivityResult sends.
                setResult(2, intent2);
                finish();
                break;
            case R.id.distanceLayout:
                // Picker index maps to metres by (index + 1) * 100; choosing index 4, "500米",
                // stores 500.
                List list = Arrays.asList(strs);
                PickerViewUtils.show(this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvDistance.setText((String) list.get(options1));
                        distance = (options1 + 1) * 100;
                    }
                });
                break;
        }
    }

    //查询
    private void query() {
        try {
            mPoiSearch = PoiSearch.newInstance();
            //设置监听（用于回调显示搜索结果）
            mPoiSearch.setOnGetPoiSearchResultListener(this);
            //查询内容
            PoiNearbySearchOption option = new PoiNearbySearchOption().location(latLng).radius(300);
            //查询关键字
            option.keyword("写字楼$住宅区$办公楼$商场$学校$公园$餐厅$酒店$出入口$门址点");
            option.pageCapacity(100);
            //查询第一页
            option.pageNum(0);
            mPoiSearch.searchNearby(option);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        mChooseAddressAdapter.postion = position;
        mChooseAddressAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            PoiInfo poiItem = data.getParcelableExtra("poiItem");
            Intent intent = new Intent();
            intent.putExtra("poiItem", poiItem);
            intent.putExtra("position", position);
            intent.putExtra("distance", distance);
            setResult(2, intent);
            finish();
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Search results can arrive after the screen has closed, so they are ignored once it is
        // destroyed.
        if (isDestroyed()) {
            return;
        }
        // A missing result or "not found" clears both the list and poiItemList, so tv_detail can
        // return nothing until a later search succeeds.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            poiItemList = null;
            mChooseAddressAdapter.setNewData(null);
            DialogUtil.getInstance().makeToast(this, "该距离没有找到结果");
            return;
        }
        poiItemList = poiResult.getAllPoi();
        // An empty result also shows an empty list; poiItemList is then empty, so the tv_detail
        // size check blocks any return.
        if (poiItemList == null || poiItemList.isEmpty()) {
            mChooseAddressAdapter.setNewData(null);
            DialogUtil.getInstance().makeToast(this, "未找到结果");
            return;
        }
        // position is not reset for new results, so it may point past a shorter list; the size
        // check in tv_detail covers that case.
        mChooseAddressAdapter.setNewData(poiItemList);
        recycleView.scrollToPosition(0);
    }

    /**
     * The detail and indoor callbacks are required by OnGetPoiSearchResultListener; this screen
     * only runs nearby searches.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    protected void onDestroy() {
        // 定位未完成时还没有创建检索对象
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        // The map view is released and its field cleared before location is stopped and the base
        // class finishes destruction.
        mMapView.onDestroy();
        mMapView = null;
        locationUtil.stopBaiDuLocation();
        super.onDestroy();
    }

}
