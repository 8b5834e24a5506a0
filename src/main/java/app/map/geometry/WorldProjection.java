/*
 * Converts between latitude/longitude and a square plane of side worldSize with the Mercator
 * formulas. x grows east from longitude -180, and y grows south from the north edge.
 */
package app.map.geometry;

import com.baidu.mapapi.model.LatLng;

/**
 * WorldProjection 实现 Mercator projection 来映射latitude-longitude与平面坐标
 */
public class WorldProjection {
    public final double worldSize;

    /**
     * 构造函数
     * worldSize 投影平面的边长
     */
    public WorldProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public LatLng toLatLng(final Point2 a) {
        // Longitude from -180 to 180 maps linearly onto x from 0 to worldSize, e.g. x = worldSize
        // / 2 gives longitude 0.
        double lon = a.x / this.worldSize - 0.5d;
        lon *= 360.0d;

        double lat = 0.5d - (a.y / this.worldSize);
        lat = 90.0d - 360.0d * Math.atan(Math.exp(-lat * 2.0d * Math.PI)) / Math.PI;

        return new LatLng(lat, lon);
    }

    public Point2 toPoint(final LatLng lng) {
        double x = lng.longitude / 360.0d + 0.5d;
        double y = lng.latitude;
        // Latitude 0 lands at y = worldSize / 2, and north gives smaller y. At plus or minus 90
        // degrees the ratio divides by zero, giving an infinite y.
        y = 0.5d * Math.log((1 + Math.sin(Math.toRadians(y))) / (1 - Math.sin(Math.toRadians(y)))) / -(2 * Math.PI) + 0.5d;

        return new Point2(x * this.worldSize, y * this.worldSize);
    }
}
