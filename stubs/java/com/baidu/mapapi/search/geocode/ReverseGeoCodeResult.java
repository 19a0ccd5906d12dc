// Stand-in for the Baidu search SDK's ReverseGeoCodeResult: here always "not found", with empty fields.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private String address;
    private String sematicDescription;
    private LatLng location;
    private final AddressComponent addressDetail = new AddressComponent();

    public String getAddress() { return address; }
    public String getSematicDescription() { return sematicDescription; }
    public LatLng getLocation() { return location; }
    public AddressComponent getAddressDetail() { return addressDetail; }

    public static class AddressComponent {
        public String province, city, district;
    }
}
