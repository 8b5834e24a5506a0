// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search, not served here): what is at a point: its address, the
// address parts, and the places around it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private String address;
    private String sematicDescription;
    private String businessCircle;
    private AddressComponent addressDetail;
    private LatLng location;
    private List<PoiInfo> poiList;
    private int cityCode;

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getSematicDescription() { return sematicDescription; }

    public void setSematicDescription(String description) { this.sematicDescription = description; }

    public String getBusinessCircle() { return businessCircle; }

    public void setBusinessCircle(String businessCircle) { this.businessCircle = businessCircle; }

    public AddressComponent getAddressDetail() { return addressDetail; }

    public void setAddressDetail(AddressComponent addressDetail) { this.addressDetail = addressDetail; }

    public LatLng getLocation() { return location; }

    public void setLocation(LatLng location) { this.location = location; }

    public List<PoiInfo> getPoiList() { return poiList; }

    public void setPoiList(List<PoiInfo> poiList) { this.poiList = poiList; }

    /**
     * Nothing sets this in the stub, so it is always 0, unlike the SDK, which gives the city's
     * code.
     */
    public int getCityCode() { return cityCode; }

    public static class AddressComponent {
        public String countryName = "中国";
        public String province;
        public String city;
        public String district;
        public String town;
        public String street;
        public String streetNumber;
        public int adcode;
    }
}
