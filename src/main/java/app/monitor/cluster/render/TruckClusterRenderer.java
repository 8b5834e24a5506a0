/*
 * Decides on each render whether trucks appear as count badges or as single rotated icons. It also
 * tags each marker's extra info so a truck marker can be told from a cluster marker. The two
 * setters hold state read by shouldRenderAsCluster and shouldRenderItems. Nothing here redraws, so
 * a new value applies from the next render. After a cluster marker is drawn, the manager's refresh
 * listener receives it through onClusterRendered.
 */
package app.monitor.cluster.render;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.Cluster;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterItem;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.view.DefaultClusterRenderer;

import app.monitor.cluster.TruckClusterItem;
import app.monitor.cluster.manager.StationClusterManager;
import app.util.MapMarkerFactory;

/**
 * Draws the monitor map's trucks: a count badge for a cluster, the status icon turned to the
 * truck's heading for a single truck. Status filter 3 (parked) is shown as a list, not on the
 * map; display mode 2 gathers near trucks into clusters, mode 1 draws every truck alone.
 */
public class TruckClusterRenderer<T extends ClusterItem> extends DefaultClusterRenderer<T> {
    private final StationClusterManager<T> mStationClusterManager;
    private final MapView mMapView;
    private int mStatusFilter = 6;
    /**
     * With these defaults trucks are drawn (6 is not 3) and clustering is allowed (mode 2).
     */
    private int mDisplayMode = 2;

    public TruckClusterRenderer(Context context, BaiduMap map, StationClusterManager<T> clusterManager, MapView mapView) {
        super(context, map, clusterManager);
        mStationClusterManager = clusterManager;
        mMapView = mapView;
    }

    public void setStatusFilter(int statusId) {
        mStatusFilter = statusId;
    }

    public void setDisplayMode(int displayMode) {
        mDisplayMode = displayMode;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        // All three conditions must hold. For example, filter 6 with mode 1 gives false, so every
        // truck is drawn alone even where the library would group them.
        return mStatusFilter != 3 && mDisplayMode == 2 && super.shouldRenderAsCluster(cluster);
    }

    @Override
    protected boolean shouldRenderItems(Cluster<T> cluster) {
        return mStatusFilter != 3;
    }

    @Override
    protected BitmapDescriptor getDescriptorForCluster(Cluster<T> cluster) {
        // The badge is built fresh from the current count, so a cluster that grows from 4 to 5
        // trucks gets a new marker showing 5.
        return MapMarkerFactory.createClusterMarker(cluster.getSize(), LayoutInflater.from(mContext));
    }

    @Override
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        // A centre anchor keeps the icon on its position and makes it turn about its middle.
        markerOptions.anchor(0.5f, 0.5f);
        if (item instanceof TruckClusterItem) {
            TruckClusterItem truck = (TruckClusterItem) item;
            Bundle bundle = new Bundle();
            // Only truck items carry a vin; other item types get the anchor alone.
            bundle.putString("vin", truck.getListBean().getVin());
            markerOptions.extraInfo(bundle);
            String direction = truck.getListBean().getDirection();
            try {
                // A direction of "90" rotates by 270 and a null direction by 360. A value that
                // fails to parse leaves the marker unrotated.
                markerOptions.rotate(360 - Float.parseFloat(direction != null ? direction : "0"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        Bundle bundle = new Bundle();
        // Cluster markers carry a type key instead of a vin, which separates them from single
        // trucks in the extra info.
        bundle.putString("key_map_marker_type", "map_marker_type_truck_cluster");
        markerOptions.extraInfo(bundle);
    }

    @Override
    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {
        mStationClusterManager.onClusterRefreshed(cluster, marker);
    }
}
