// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search, not served here): a place.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String uid;
    public String address;
    public String province;
    public String city;
    public String area;
    /**
     * No getPhoneNum() here, though the SDK's PoiInfo has one.
     */
    public String phoneNum;
    public LatLng location;
    public int distance;

    public String getName() { return name; }

    public String getUid() { return uid; }

    public String getAddress() { return address; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getArea() { return area; }

    public LatLng getLocation() { return location; }

    public int getDistance() { return distance; }
}
