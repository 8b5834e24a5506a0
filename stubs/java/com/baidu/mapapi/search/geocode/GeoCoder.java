// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search, not served here): geocoding answered from the local place
// list: geocode finds the place an address names, reverseGeoCode the nearest place and the places around.
// Answers come on the main thread, as the SDK's do.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Answered at once from the fixed local list, unlike the SDK, which queries Baidu's online
     * service.
     */
    public boolean geocode(GeoCodeOption option) {
        if (option == null || (option.mAddress == null && option.mCity == null)) {
            return false;
        }
        GeoCodeResult result = new GeoCodeResult();
        LocalPlaces.Place place = LocalPlaces.geocode(option.mAddress, option.mCity);
        if (place == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.setLocation(place.location);
            result.setAddress(option.mAddress);
        }
        OnGetGeoCoderResultListener l = listener;
        if (l != null) {
            main.post(() -> l.onGetGeoCodeResult(result));
        }
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        LocalPlaces.Place nearest = LocalPlaces.nearest(option.location);
        result.setLocation(option.location);
        if (nearest == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.setAddress(nearest.address());
            result.setSematicDescription(nearest.name + "附近");
            ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
            detail.province = nearest.province;
            detail.city = nearest.city;
            detail.district = nearest.district;
            detail.street = nearest.street;
            detail.streetNumber = "";
            result.setAddressDetail(detail);
            List<PoiInfo> pois = new ArrayList<>();
            // The SDK returns places within the radius in metres; this stub searches fifty times
            // the larger of radius and 1000, and always keeps the nearest.
            for (LocalPlaces.Place p : LocalPlaces.around(option.location, Math.max(option.radius, 1000) * 50.0, Math.max(1, option.pageSize))) {
                pois.add(p.toPoi(option.location));
            }
            result.setPoiList(pois);
        }
        OnGetGeoCoderResultListener l = listener;
        if (l != null) {
            main.post(() -> l.onGetReverseGeoCodeResult(result));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
