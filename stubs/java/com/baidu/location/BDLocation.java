// Stand-in for the Baidu Location SDK (com.baidu.location, not served here; a device service): a location fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private double altitude;
    private float radius;
    private int locType;
    private String locTypeDescription = "";
    private String coorType;
    private String time;
    /**
     * The country is always 中国 in this stub and has no setter, unlike the Baidu SDK, where it is
     * the country of the location's address.
     */
    private String country = "中国";
    private String province;
    private String city;
    private String district;
    private String street;
    private String addrStr;
    private String locationDescribe;

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public double getAltitude() { return altitude; }

    public void setAltitude(double altitude) { this.altitude = altitude; }

    public float getRadius() { return radius; }

    public void setRadius(float radius) { this.radius = radius; }

    public int getLocType() { return locType; }

    public void setLocType(int locType) { this.locType = locType; }

    public String getLocTypeDescription() { return locTypeDescription; }

    public void setLocTypeDescription(String description) { this.locTypeDescription = description; }

    public String getCoorType() { return coorType; }

    public void setCoorType(String coorType) { this.coorType = coorType; }

    public String getTime() { return time; }

    public void setTime(String time) { this.time = time; }

    public String getCountry() { return country; }

    public String getProvince() { return province; }

    public void setProvince(String province) { this.province = province; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getDistrict() { return district; }

    public void setDistrict(String district) { this.district = district; }

    public String getStreet() { return street; }

    public void setStreet(String street) { this.street = street; }

    public String getAddrStr() { return addrStr; }

    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }

    public String getLocationDescribe() { return locationDescribe; }

    public void setLocationDescribe(String locationDescribe) { this.locationDescribe = locationDescribe; }
}
