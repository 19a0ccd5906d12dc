/*
 * Lets the user pick a project location on a Baidu map and returns it to the caller. One device
 * fix centres the map. After that, dragging the map reverse-geocodes the new centre, and a search
 * screen can supply a POI instead. The fix callback, the geocode callback and onActivityResult all
 * rewrite the same five extras in the intent field, so whichever reported last wins. The confirm
 * control returns that intent with result code 6. latLng is shared the same way: each source
 * updates it, and the search screen opens around its current value.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.util.LocationUtil;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

public class ChooseProjectAddressActivity extends BaseActivity implements OnGetGeoCoderResultListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.address)
    TextView address;

    LocationUtil locationUtil;
    GeoCoder mGeoCoder;
    /**
     * Current map point, set by the fix, by each finished drag and by a picked POI. It is null
     * until one of these happens, and the search screen then receives null.
     */
    LatLng latLng;
    BDLocation mBDLocation;
    /**
     * Result intent, built once in initView and filled by whichever source reported last. It
     * carries no extras if confirm is pressed before any source reports.
     */
    Intent intent;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = new Intent();
        tvTitle.setText("项目地址");
        tvDetail.setText("确定");

        BaiduMap baiduMap = mMapView.getMap();//百度地图定位
        mMapView.showZoomControls(false);
        mMapView.setMapCustomStyleEnable(true);
        // Enables the location layer that setMyLocationData below draws into.
        baiduMap.setMyLocationEnabled(true);
        locationUtil = new LocationUtil();
        locationUtil.setIBaiduLocationCallBack(new LocationUtil.IBaiduLocationCallBack() {
            @Override
            public void callBack(BDLocation bdLocation) {
                try {
                    // The fix can arrive after the activity is gone, and the map and views are not
                    // touched then.
                    if (isDestroyed()) {
                        return;
                    }
                    mBDLocation=bdLocation;
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(mBDLocation.getRadius())
                            .direction(mBDLocation.getDirection())
                            .latitude(mBDLocation.getLatitude())
                            .longitude(mBDLocation.getLongitude()).build();
                    latLng = new LatLng(mBDLocation.getLatitude(), mBDLocation.getLongitude());
                    // Zoom 16 is used here and for a picked POI, so both land at the same scale.
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(16.0f).build());
                    baiduMap.setMapStatus(mapStatusUpdate);
                    baiduMap.setMyLocationData(locData);

                    // Stopping after the first fix keeps later fixes from moving the map away from
                    // a point the user has dragged to or picked.
                    locationUtil.stopBaiDuLocation();
                    Log.i("test", bdLocation.getAddress().address);
                    Log.i("test1", bdLocation.getAddrStr());
                    addressLayout.setVisibility(View.VISIBLE);
                    address.setText(bdLocation.getAddress().address);
                    // These extras come from the fix itself. A later drag or POI pick overwrites
                    // all five keys.
                    intent.putExtra("provinceName", mBDLocation.getProvince());
                    intent.putExtra("cityName", mBDLocation.getCity());
                    intent.putExtra("districtName", mBDLocation.getDistrict());
                    intent.putExtra("longitude", mBDLocation.getLongitude());
                    intent.putExtra("latitude", mBDLocation.getLatitude());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        locationUtil.startBaiDuLocation(ChooseProjectAddressActivity.this);
        // Created up front. reverseRequest recreates it only if it is null.
        mGeoCoder = GeoCoder.newInstance();

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // Hides the old address while the map moves. It shows again when the geocode
                // result for the new centre arrives.
                addressLayout.setVisibility(View.GONE);

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The map centre after a move becomes the chosen point, so the picked spot is
                // whatever lies under the middle of the view.
                latLng=mapStatus.target;
                reverseRequest(latLng);
                Log.i("test","latitude="+latLng.latitude+", longitude="+latLng.longitude);
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_project_address_activity;
    }

    private void reverseRequest(LatLng latLng) {
        // Nothing is requested without a point.
        if (latLng == null) {
            return;
        }
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng)
                .newVersion(1).radius(100).pageNum(0);
        if (mGeoCoder == null)
            mGeoCoder = GeoCoder.newInstance();
        // The listener is set on every request. The answer arrives asynchronously in
        // onGetReverseGeoCodeResult.
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        mGeoCoder.reverseGeoCode((reverseGeoCodeOption));
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed and cleared, and the geocoder and location client are
        // released, before super.onDestroy runs.
        mMapView.onDestroy();
        mMapView = null;
        mGeoCoder.destroy();
        locationUtil.stopBaiDuLocation();
        super.onDestroy();
    }

    @OnClick({R.id.rl_back, R.id.iv_detail, R.id.tv_detail, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail:
                // This local intent shadows the field, which is why the confirm case writes
                // this.intent.
                Intent intent = new Intent(ChooseProjectAddressActivity.this, SearchAddressActivity.class);
                intent.putExtra("latLng", latLng);
                // Request code 1. onActivityResult checks neither it nor the result code.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_detail:
                // Result code 6, not RESULT_OK, so the caller has to test for 6.
                setResult(6, this.intent);
                finish();
                break;
            case R.id.close:
                // Only hides the address panel. The extras already in the result intent stay.
                addressLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null) {
            return;
        }
        try {
            addressLayout.setVisibility(View.VISIBLE);
            // With a semantic description the text reads address·description; for example, address
            // A and description B give A·B. Without one, it is the address alone.
            if(TextUtils.isEmpty(reverseGeoCodeResult.getSematicDescription())){
                address.setText(reverseGeoCodeResult.getAddress());
            }else {
                address.setText(reverseGeoCodeResult.getAddress() +"·"+ reverseGeoCodeResult.getSematicDescription());
            }

            // All five extras are replaced from the geocode result, overriding what the fix or a
            // POI pick stored.
            intent.putExtra("provinceName", reverseGeoCodeResult.getAddressDetail().province);
            intent.putExtra("cityName", reverseGeoCodeResult.getAddressDetail().city);
            intent.putExtra("districtName", reverseGeoCodeResult.getAddressDetail().district);
            intent.putExtra("longitude", reverseGeoCodeResult.getLocation().longitude);
            intent.putExtra("latitude", reverseGeoCodeResult.getLocation().latitude);
            Log.i("test", reverseGeoCodeResult.getAddress());
            Log.i("test1", reverseGeoCodeResult.getLocation().toString());
            Log.i("test2", reverseGeoCodeResult.getSematicDescription());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent counts as a POI pick. Accuracy and direction come from mBDLocation
        // when an earlier fix has arrived.
        if (data != null) {
            PoiInfo poiInfo = data.getParcelableExtra("poiItem");//POI信息类
            MyLocationData.Builder locBuilder = new MyLocationData.Builder()
                    .latitude(poiInfo.getLocation().latitude)
                    .longitude(poiInfo.getLocation().longitude);
            if (mBDLocation != null) {
                locBuilder.accuracy(mBDLocation.getRadius()).direction(mBDLocation.getDirection());
            }
            MyLocationData myLocationData = locBuilder.build();
            // latLng moves to the POI, so a later search opens around it.
            latLng = new LatLng(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(16.0f).build());
            BaiduMap baiduMap = mMapView.getMap();
            baiduMap.setMapStatus(mapStatusUpdate);
            baiduMap.setMyLocationData(myLocationData);
            // Stops the location client in case no fix has come yet, so a late fix cannot move the
            // map off the picked POI.
            locationUtil.stopBaiDuLocation();
            addressLayout.setVisibility(View.VISIBLE);
            address.setText(poiInfo.getAddress());
            intent.putExtra("provinceName", poiInfo.getProvince());
            intent.putExtra("cityName", poiInfo.getCity());
            // The district is taken from the POI's area field.
            intent.putExtra("districtName", poiInfo.getArea());
            intent.putExtra("longitude", poiInfo.getLocation().longitude);
            intent.putExtra("latitude", poiInfo.getLocation().latitude);
        }
    }

}
