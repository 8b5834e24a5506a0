/*
 * Redraws the map on every cluster change. It first removes all markers it drew earlier, then adds
 * new ones: clusters whose size reaches mMinClusterSize get a round count badge, and smaller ones
 * have each item drawn with its own icon. Two maps, one from marker to cluster and one from marker
 * to item, are its only record of what it drew. Both marker removal and tap lookup depend on them.
 * Protected hooks let subclasses adjust MarkerOptions before a marker is added, or react after it
 * is added.
 */
package com.rendara.superapp.ui.monitor.map.clusterutil.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.Cluster;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterItem;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The default view for a ClusterManager: a marker with the item count for each cluster, the
 * item's own icon for each item standing alone. Markers are redrawn on every change.
 */
public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    protected final Context mContext;
    protected final BaiduMap mMap;
    protected final ClusterManager<T> mClusterManager;
    /**
     * Scales the badge drawing. At density 2, the 40 and 14 factors become an 80 px circle and 28
     * px text.
     */
    private final float mDensity;

    private final Map<Marker, Cluster<T>> mMarkerToCluster = new HashMap<Marker, Cluster<T>>();
    private final Map<Marker, T> mMarkerToItem = new HashMap<Marker, T>();

    /**
     * If cluster size is less than this size, display individual markers.
     */
    private int mMinClusterSize = 2;

    private ClusterManager.OnClusterClickListener<T> mClickListener;
    private ClusterManager.OnClusterItemClickListener<T> mItemClickListener;

    public DefaultClusterRenderer(Context context, BaiduMap map, ClusterManager<T> clusterManager) {
        mContext = context;
        mMap = map;
        mClusterManager = clusterManager;
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setMinClusterSize(int minClusterSize) {
        mMinClusterSize = minClusterSize;
    }

    @Override
    public void onAdd() {
    }

    @Override
    public void onRemove() {
        removeMarkers();
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // Markers are never reused. Any Marker a caller kept from an earlier redraw is off the map
        // afterwards and no longer found by getCluster or getClusterItem.
        removeMarkers();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(cluster.getPosition())
                        .icon(getDescriptorForCluster(cluster));
                onBeforeClusterRendered(cluster, markerOptions);
                // addOverlay returns an Overlay; it is a Marker here because MarkerOptions were
                // passed.
                Marker marker = (Marker) mMap.addOverlay(markerOptions);
                mMarkerToCluster.put(marker, cluster);
                onClusterRendered(cluster, marker);
            } else if (shouldRenderItems(cluster)) {
                for (T item : cluster.getItems()) {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(item.getPosition())
                            .icon(item.getBitmapDescriptor());
                    onBeforeClusterItemRendered(item, markerOptions);
                    Marker marker = (Marker) mMap.addOverlay(markerOptions);
                    // Recorded so that the next redraw can remove this marker and a tap on it can
                    // be resolved to its item.
                    mMarkerToItem.put(marker, item);
                    onClusterItemRendered(item, marker);
                }
            }
        }
    }

    private void removeMarkers() {
        // Each marker is removed from the map before the maps are cleared. Clearing first would
        // drop the references and leave those markers on the map.
        for (Overlay marker : mMarkerToCluster.keySet()) {
            marker.remove();
        }
        for (Overlay marker : mMarkerToItem.keySet()) {
            marker.remove();
        }
        mMarkerToCluster.clear();
        mMarkerToItem.clear();
    }

    /**
     * Determine whether the cluster should be rendered as individual markers or a cluster.
     */
    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        // QuadItem singletons always have size 1, so at the default minimum they are never drawn
        // as badges.
        return cluster.getSize() >= mMinClusterSize;
    }

    /**
     * Whether the items of a cluster too small to be drawn as one are drawn one by one.
     */
    protected boolean shouldRenderItems(Cluster<T> cluster) {
        return true;
    }

    /**
     * A round badge with the number of items.
     */
    protected BitmapDescriptor getDescriptorForCluster(Cluster<T> cluster) {
        // For example, density 3 gives a 120 px square bitmap, and a new bitmap is made for each
        // cluster on every redraw.
        int size = (int) (40 * mDensity);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0x33, 0x77, 0xEE));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * mDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = String.valueOf(cluster.getSize());
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down and centres the digits vertically in the circle.
        canvas.drawText(text, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Called before the marker for a ClusterItem is added to the map.
     */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /**
     * Called before the marker for a Cluster is added to the map.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    /**
     * Called after the marker for a Cluster has been added to the map.
     */
    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {
    }

    /**
     * Called after the marker for a ClusterItem has been added to the map.
     */
    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    /**
     * Returns null for markers that are not cluster badges, or that were removed by a later
     * redraw.
     */
    public Cluster<T> getCluster(Marker marker) {
        return mMarkerToCluster.get(marker);
    }

    public T getClusterItem(Marker marker) {
        return mMarkerToItem.get(marker);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The cluster map is checked first. A marker is in only one of the two maps, so the order
        // does not change the result.
        Cluster<T> cluster = mMarkerToCluster.get(marker);
        if (cluster != null) {
            // Without a listener the tap returns false.
            return mClickListener != null && mClickListener.onClusterClick(cluster, marker);
        }
        T item = mMarkerToItem.get(marker);
        if (item != null) {
            return mItemClickListener != null && mItemClickListener.onClusterItemClick(item);
        }
        // Returns false for overlays this renderer did not draw, such as other markers on the same
        // map.
        return false;
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        mClickListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        mItemClickListener = listener;
    }
}
