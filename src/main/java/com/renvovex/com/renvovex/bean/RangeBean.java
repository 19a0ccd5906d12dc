/*
 * Holds a named position with a detail line, latitude and longitude as Strings, and an int
 * distance. It has accessors only and is not Serializable.
 */
package com.renvovex.com.renvovex.bean;

public class RangeBean {
    private String position_name;
    private String position_detail;
    /**
     * The coordinates are Strings, so they must be parsed to numbers before any distance math, and
     * the caller must handle a null or malformed value.
     */
    private String latitude;
    private String longitude;
    /**
     * Defaults to 0 when unset; this code does not fix its unit.
     */
    private int distance;

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getPosition_detail() {
        return position_detail;
    }

    public void setPosition_detail(String position_detail) {
        this.position_detail = position_detail;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
