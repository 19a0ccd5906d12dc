// Stand-in for the Baidu location SDK's BDLocation: a plain location fix (the app's LocationUtil fills it).
package com.baidu.location;

public class BDLocation {
    private double latitude, longitude;
    private float radius, direction;
    private String addrStr, province, city, district, adcode;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }
    public String getAddrStr() { return addrStr; }
    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public void setAdcode(String adcode) { this.adcode = adcode; }

    public Address getAddress() {
        Address a = new Address();
        a.address = addrStr;
        a.province = province;
        a.city = city;
        a.district = district;
        a.adcode = adcode;
        return a;
    }

    public static class Address {
        public String address, province, city, district, adcode;
    }
}
