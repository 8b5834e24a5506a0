// Stand-in for the Baidu Location SDK (com.baidu.location, not served here; a device service): reports the device's location from the
// setting superapp.location ("lat,lng", a Java system property; default: Tiananmen, Beijing), with the address of
// the nearest place of the local place list (when the option asks for it). start() reports once, then every scanSpan ms (when 1000 or more)
// until stop(); reports come on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.LocalPlaces;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LocationClient {
    public static final String SETTING_LOCATION = "superapp.location";
    private static final double DEFAULT_LAT = 39.915119;
    private static final double DEFAULT_LNG = 116.403963;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = this::report;

    public LocationClient(Context context) {
        this.context = context;
    }

    public LocationClient(Context context, LocationClientOption option) {
        this(context);
        setLocOption(option);
    }

    /**
     * The agreement is dropped here and nothing depends on it, whereas the real SDK needs it
     * granted before a LocationClient may be built.
     */
    public static void setAgreePrivacy(boolean agree) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        main.post(report);
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        started = false;
        main.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public int requestLocation() {
        main.post(this::deliver);
        return 0;
    }

    private void report() {
        if (!started) {
            return;
        }
        deliver();
        if (option.getScanSpan() >= 1000) {
            main.postDelayed(report, option.getScanSpan());
        }
    }

    /** The configured location, or the default one when the setting is missing or malformed. */
    static LatLng configuredLocation() {
        String setting = System.getProperty(SETTING_LOCATION, "");
        String[] parts = setting.split(",");
        if (parts.length == 2) {
            try {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                if (lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180) {
                    return new LatLng(lat, lng);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return new LatLng(DEFAULT_LAT, DEFAULT_LNG);
    }

    /**
     * Every fix comes from the superapp.location property or the default point, never from GPS or
     * network as in the SDK; the GPS option only picks the reported type and radius, and the
     * location mode is never read.
     */
    private void deliver() {
        LatLng point = configuredLocation();
        BDLocation location = new BDLocation();
        location.setLatitude(point.latitude);
        location.setLongitude(point.longitude);
        location.setLocType(option.isOpenGps() ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        location.setLocTypeDescription(option.isOpenGps() ? "GPS location successful!" : "NetWork location successful!");
        location.setCoorType(option.getCoorType());
        location.setRadius(option.isOpenGps() ? 10f : 40f);
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        LocalPlaces.Place place = LocalPlaces.nearest(point);
        if (place != null && option.isNeedAddress) {
            location.setProvince(place.province);
            location.setCity(place.city);
            location.setDistrict(place.district);
            location.setStreet(place.street);
            location.setAddrStr("中国" + place.address());
        }
        if (place != null && option.isNeedLocationDescribe) {
            location.setLocationDescribe("在" + place.name + "附近");
        }
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
    }
}
