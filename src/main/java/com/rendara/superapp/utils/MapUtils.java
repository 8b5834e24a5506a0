/*
 * Static helpers for a Baidu MapView. They fit a set of points on screen with padding, center the
 * map or step the zoom level, and hide the logo while showing the scale bar. They also work out a
 * track playback duration from two time strings in the format "yyyy.MM.dd HH:mm". Several methods
 * only delegate under a second name, so fixing one fixes its alias too.
 */
package com.rendara.superapp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MapUtils {
    /**
     *
     * @param pointList 目标点位信息
     * @param hasOption 底部是否有面板
     */
    public static void fitAllPointInScreen(MapView mapView, List<LatLng> pointList, boolean hasOption) {
       // A null view, a null list or an empty list leaves the map unchanged.
       if (mapView == null || pointList == null || pointList.isEmpty()) {
            return;
        }
        BaiduMap baiduMap = mapView.getMap();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng pt : pointList) {
            builder.include(pt);
        }
        // Padding passed in order left, top, right, bottom: 100 px at the sides, 150 dp at the
        // top, and 350 dp at the bottom when a bottom panel is shown, otherwise 200 dp.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), 100, QMUIDisplayHelper.dp2px(mapView.getContext(), 150), 100, QMUIDisplayHelper.dp2px(mapView.getContext(), hasOption?350:200)));
    }
    public static void fitAllPointInScreen(MapView mapView, List<LatLng> pointList, int left, int top, int right, int bottom) {
        if (mapView == null || pointList == null || pointList.isEmpty()) {
            return;
        }
        BaiduMap baiduMap = mapView.getMap();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng pt : pointList) {
            // Only points with both coordinates above zero are fitted, so (0,0) and any point
            // south of the equator or west of Greenwich are skipped.
            if (pt.latitude > 0.0d && pt.longitude > 0.0d) {
                builder.include(pt);
            }
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), left, top, right, bottom));
    }

    public static void centerScreen(MapView mapView, LatLng pointMap, float zoomLevel) {
      if (pointMap == null || mapView == null) return;
        BaiduMap baiduMap = mapView.getMap();
        MapStatus.Builder mapStatusBuilder = new MapStatus.Builder().target(pointMap);
        // Passing -1 keeps the current zoom and only moves the center.
        if (zoomLevel != -1) {
            mapStatusBuilder.zoom(zoomLevel);
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build()));
    }
    /**
     * 缩放
     */
    public static void zoom(MapView mapView, float zoomLevel) {
        if (mapView == null) {
            return;
        }
        BaiduMap baiduMap = mapView.getMap();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoomLevel).build()));
    }
    /**
     * 放大，最大到 19
     */

    public static void zoomIn(MapView mapView) {
        if (mapView == null) {return;}
        double zoom = mapView.getMap().getMapStatus().zoom;
        // The limit check is an exact comparison, so from 18.5 the next call asks for 19.5.
        if (zoom == 19.0d) return;
        zoom(mapView, (float) (zoom + 1.0d));
    }

    /**
     * 缩小，最小到 1
     */
    public static void zoomOut(MapView mapView) {
        if (mapView == null) {
            return; }
        double zoom = mapView.getMap().getMapStatus().zoom;
        // The same exact comparison applies here, so from 1.5 the next call asks for 0.5.
        if (zoom == 1.0d) return;
        zoom(mapView, (float) (zoom - 1.0d));
    }
    /**
     * 获取轨迹回放总时间
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param listData  轨迹点集合
     * @return  总时间，单位毫秒
     */
    public static long getTrackPlayAllTime(String startTime, String endTime, List<LatLng> listData) {
        // With either time missing or no points, the result is the point count, which is 0 for an
        // empty list.
        if(TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || listData.size() == 0){
            return listData.size();
        }
        try {
            // Difference in milliseconds, where each time must match the pattern "yyyy.MM.dd
            // HH:mm".
            long diff = stringToLong(endTime, "yyyy.MM.dd HH:mm") - stringToLong(startTime, "yyyy.MM.dd HH:mm");
            long days = 1000 * 3600 * 24;
            // With days = 86,400,000: a span of 7 days or more gives 840,000 ms, 1 day or more
            // gives 120,000, and half a day or more gives 60,000. A shorter span with 30 or more
            // points gives 30,000, and otherwise each point adds 1000, so 12 points give 12,000.
            if (diff >= days * 7) {
                return days * 7 / 720;
            } else if (diff >= days) {
                return days / 720;
            } else if (diff >= days / 2) {
                return days / 1440;
            } else if (listData.size() >= 30) {
                return 30000;
            }
            return listData.size() * 1000L;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails, so bad time text gives a duration of 0.
        return 0L;
    }

    /**
     * 描述：String类型转换为long类型.
     *
     * @param time the time
     * @param formatType the format type
     * @return long long
     * @throws ParseException the parse exception
     */
    public static long stringToLong(String time, String formatType) throws ParseException {
        Date date = stringToDate(time, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            return date.getTime(); // date类型转成long类型
        }
    }

    /**
     * 描述：String类型转换为date类型.
     *
     * @param strTime the str time
     * @param formatType the format type
     * @return Date date
     * @throws ParseException the parse exception
     */
    public static Date stringToDate(String strTime, String formatType) throws ParseException {
        // Builds a new formatter with the default locale and time zone on each call, and text that
        // does not match the pattern throws ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(strTime);
    }

    /**
     * 隐藏百度地图LOGO
     */
    public static void hideLogo(MapView mapView){
        //隐藏百度logo
        View child = mapView.getChildAt(1);
        // Assumes the logo is the MapView's second child, and if that child is not an ImageView
        // nothing changes; INVISIBLE still keeps the logo's space in the layout.
        if (child instanceof ImageView) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    /** fitAllPointInScreen under the name the monitor screens call. */
    public static void zoomToSpan(MapView mapView, List<LatLng> pointList, boolean hasOption) {
        fitAllPointInScreen(mapView, pointList, hasOption);
    }

    /**
     * Alias of the padding overload of fitAllPointInScreen, so it also drops points whose
     * coordinates are not positive.
     */
    public static void fitPoints(MapView mapView, List<LatLng> pointList, int left, int top, int right, int bottom) {
        fitAllPointInScreen(mapView, pointList, left, top, right, bottom);
    }

    /** getTrackPlayAllTime under the name the playback screen calls. */
    public static long calcPlayDuration(String startTime, String endTime, List<LatLng> listData) {
        return getTrackPlayAllTime(startTime, endTime, listData);
    }

    /** Shows the scale bar. */
    public static void showScale(Context context, MapView mapView) {
        if (mapView == null) {
            return;
        }
        mapView.showScaleControl(true);
    }

    /** Map look once it has loaded: no zoom buttons, no logo, scale bar shown. */
    public static void setupMap(Context context, MapView mapView) {
        if (mapView == null) {
            return;
        }
        // Hides the built-in zoom buttons, then the logo, then shows the scale bar; a null MapView
        // is ignored.
        mapView.showZoomControls(false);
        hideLogo(mapView);
        showScale(context, mapView);
    }

    public static void initMapStyle(Context context, MapView mapView) {
        // Only delegates to setupMap.
        setupMap(context, mapView);
    }
}
