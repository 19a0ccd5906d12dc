/*
 * Gets device positions from the platform LocationManager and reports each one to the registered
 * callback as a BDLocation. startBaiDuLocation keeps the application context and manager,
 * subscribes to every enabled provider and immediately replays the newest cached fix.
 * onLocationChanged copies coordinates, accuracy and bearing, then adds a reverse-geocoded address
 * through fillAddress. The callback must be set before starting, because positions arriving
 * without one are dropped. stopBaiDuLocation removes the single listener from all providers.
 */
package com.renvovex.com.renvovex.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.location.BDLocation;

import java.util.List;
import java.util.Locale;

/**
 * 定位：用系统定位服务（GPS/网络）取得位置，转成 BDLocation 回调给调用方
 */
public class LocationUtil implements LocationListener {
    private LocationManager locationManager;
    private Context context;
    private IBaiduLocationCallBack iBaiduLocationCallBack;

    public interface IBaiduLocationCallBack {
        void callBack(BDLocation bdLocation);
    }

    public void setIBaiduLocationCallBack(IBaiduLocationCallBack callBack) {
        this.iBaiduLocationCallBack = callBack;
    }

    /**
     * 开始定位；有最近一次的位置时先回调一次，之后每次位置变化都回调，直到 stopBaiDuLocation
     */
    @SuppressLint("MissingPermission")
    public void startBaiDuLocation(Context context) {
        // The application context is kept for the Geocoder in fillAddress.
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        try {
            Location last = null;
            // getProviders(true) lists only enabled providers, and the cached fix with the latest
            // time wins. For example, a fix with time 5000 beats one with time 3000.
            for (String provider : locationManager.getProviders(true)) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
                // Asks for updates every 2000 ms with no minimum distance, delivered on the main
                // looper. The callback and geocoding therefore run on the main thread.
                locationManager.requestLocationUpdates(provider, 2000, 0, this, Looper.getMainLooper());
            }
            if (last != null) {
                // Replayed through onLocationChanged so the cached fix gets the same conversion
                // and null checks.
                onLocationChanged(last);
            }
        } catch (SecurityException e) {
            // A missing location permission surfaces as SecurityException, which is printed;
            // providers after the failing one are not registered.
            e.printStackTrace();
        }
    }

    public void stopBaiDuLocation() {
        if (locationManager != null) {
            // One call removes this listener from every provider it was registered with.
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // locationManager is null before start or when the service is absent, so such calls are
        // ignored.
        if (iBaiduLocationCallBack == null || locationManager == null) {
            return;
        }
        BDLocation bdLocation = new BDLocation();
        bdLocation.setLatitude(location.getLatitude());
        bdLocation.setLongitude(location.getLongitude());
        // Accuracy in meters becomes the radius, and bearing in degrees becomes the direction.
        bdLocation.setRadius(location.getAccuracy());
        bdLocation.setDirection(location.getBearing());
        fillAddress(bdLocation);
        iBaiduLocationCallBack.callBack(bdLocation);
    }

    /**
     * 逆地理编码得到地址，取不到时地址为空
     */
    private void fillAddress(BDLocation bdLocation) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            // Asks for at most one address using the Chinese locale. getFromLocation blocks and
            // can throw; the error is printed and the address fields stay unset.
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(bdLocation.getLatitude(), bdLocation.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                Address a = list.get(0);
                bdLocation.setProvince(a.getAdminArea());
                bdLocation.setCity(a.getLocality());
                bdLocation.setDistrict(a.getSubLocality());
                // getMaxAddressLineIndex is -1 when there are no lines, which leaves addrStr null.
                bdLocation.setAddrStr(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
