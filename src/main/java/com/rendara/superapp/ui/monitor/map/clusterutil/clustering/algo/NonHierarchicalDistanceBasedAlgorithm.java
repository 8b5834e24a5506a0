/*
 * Keeps the items in an insertion-ordered list and in a quad tree over projected points, with both
 * guarded by a lock on mQuadTree. getClusters walks the list in add order. Each unvisited item
 * queries a square around itself whose side depends on the zoom. If no other item is in range, the
 * item is returned as its own one-item cluster, since QuadItem implements Cluster. Otherwise a
 * StaticCluster centred on that item collects its neighbours and takes items from earlier clusters
 * when it is at least as close to them. The results are a LinkedHashSet, so they keep creation
 * order.
 */
package com.rendara.superapp.ui.monitor.map.clusterutil.clustering.algo;

import com.baidu.mapapi.model.LatLng;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.Cluster;
import com.rendara.superapp.ui.monitor.map.clusterutil.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.map.geometry.Bounds;
import app.map.geometry.Point2;
import app.map.geometry.WorldProjection;
import app.map.quadtree.QuadTree;

/**
 * A simple clustering algorithm with O(nlog n) performance. Resulting clusters are not
 * hierarchical.
 * <p>
 * High level algorithm:<br>
 * 1. Iterate over items in the order they were added (candidate clusters).<br>
 * 2. Create a cluster with the center of the item.<br>
 * 3. Add all items that are within a certain distance to the cluster.<br>
 * 4. Move any items out of an existing cluster if they are closer to another cluster.<br>
 * 5. Remove those items from the list of candidate clusters.
 * <p>
 * Clusters have the center of the first element (not the centroid of the items within it).
 */
public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    /**
     * Distance in dp between two items below which they share a cluster.
     */
    public static final int MAX_DISTANCE_AT_ZOOM = 100;

    /**
     * Points projected here are inserted into a tree that spans 0 to 1 on both axes, and the
     * search span in getClusters uses the same units.
     */
    private static final WorldProjection PROJECTION = new WorldProjection(1);

    /**
     * Any modifications should be synchronized on mQuadTree.
     */
    private final Collection<QuadItem<T>> mItems = new ArrayList<QuadItem<T>>();

    /**
     * Any modifications should be synchronized on mQuadTree.
     */
    private final QuadTree<QuadItem<T>> mQuadTree = new QuadTree<QuadItem<T>>(0, 1, 0, 1);

    @Override
    public void addItem(T item) {
        final QuadItem<T> quadItem = new QuadItem<T>(item);
        synchronized (mQuadTree) {
            // The list and the tree are updated under one lock, so getClusters never sees an item
            // in one and not in the other.
            mItems.add(quadItem);
            mQuadTree.insert(quadItem);
        }
    }

    @Override
    public void addItems(Collection<T> items) {
        for (T item : items) {
            addItem(item);
        }
    }

    @Override
    public void clearItems() {
        synchronized (mQuadTree) {
            mItems.clear();
            mQuadTree.clear();
        }
    }

    @Override
    public void removeItem(T item) {
        synchronized (mQuadTree) {
            QuadItem<T> found = null;
            for (QuadItem<T> quadItem : mItems) {
                // Matches by reference, not equals. An equal but distinct object is not removed.
                if (quadItem.mClusterItem == item) {
                    found = quadItem;
                    break;
                }
            }
            if (found != null) {
                // Each removal costs a full rebuild of the tree, linear in the number of remaining
                // items.
                mItems.remove(found);
                // The tree has no removal; it is rebuilt from the remaining items.
                mQuadTree.clear();
                for (QuadItem<T> quadItem : mItems) {
                    mQuadTree.insert(quadItem);
                }
            }
        }
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(double zoom) {
        // Truncates a fractional zoom, so 12.9 clusters exactly like 12.
        final int discreteZoom = (int) zoom;

        // Each zoom level halves the span. For example, zoom 10 gives 100 / 1024 / 256 ≈ 0.000381,
        // and zoom 11 gives about 0.000191.
        final double zoomSpecificSpan = MAX_DISTANCE_AT_ZOOM / Math.pow(2, discreteZoom) / 256;

        final Set<QuadItem<T>> visitedCandidates = new HashSet<QuadItem<T>>();
        final Set<Cluster<T>> results = new LinkedHashSet<Cluster<T>>();
        final Map<QuadItem<T>, Double> distanceToCluster = new HashMap<QuadItem<T>, Double>();
        final Map<QuadItem<T>, StaticCluster<T>> itemToCluster = new HashMap<QuadItem<T>, StaticCluster<T>>();

        synchronized (mQuadTree) {
            for (QuadItem<T> candidate : mItems) {
                // Items already swept into an earlier cluster do not start their own cluster.
                if (visitedCandidates.contains(candidate)) {
                    // Candidate is already part of another cluster.
                    continue;
                }

                Bounds searchBounds = createBoundsFromSpan(candidate.getPoint(), zoomSpecificSpan);
                Collection<QuadItem<T>> clusterItems = mQuadTree.query(searchBounds);
                // The query result includes the candidate itself, so a size of 1 means no other
                // item is in range. The recorded distance of 0 keeps later clusters from taking
                // this item unless another item lies exactly on it.
                if (clusterItems.size() == 1) {
                    // Only the current marker is in range. Just add the single item to the results.
                    results.add(candidate);
                    visitedCandidates.add(candidate);
                    distanceToCluster.put(candidate, 0d);
                    continue;
                }
                // The centre is the candidate's position, not the centroid of the items gathered
                // below.
                StaticCluster<T> cluster = new StaticCluster<T>(candidate.mClusterItem.getPosition());
                results.add(cluster);

                for (QuadItem<T> clusterItem : clusterItems) {
                    Double existingDistance = distanceToCluster.get(clusterItem);
                    double distance = distanceSquared(clusterItem.getPoint(), candidate.getPoint());
                    // Example with span s on one line: A at 0, B at 0.4s, C at 0.8s. A's box
                    // covers B, giving {A, B}. C's box covers B at the same distance, and because
                    // the move happens on ties, the result is {A} and {B, C}.
                    if (existingDistance != null) {
                        // Item already belongs to another cluster. Check if it's closer to this cluster.
                        if (existingDistance < distance) {
                            // The item stays only when its current cluster is strictly closer.
                            continue;
                        }
                        // Move item to the closer cluster.
                        StaticCluster<T> previous = itemToCluster.get(clusterItem);
                        if (previous != null) {
                            // previous is null when the item was returned as a singleton, which is
                            // not held in any StaticCluster.
                            previous.remove(clusterItem.mClusterItem);
                        }
                    }
                    distanceToCluster.put(clusterItem, distance);
                    cluster.add(clusterItem.mClusterItem);
                    itemToCluster.put(clusterItem, cluster);
                }
                // Every queried item is marked visited, including items that stayed with a closer
                // earlier cluster, so none of them starts a cluster later.
                visitedCandidates.addAll(clusterItems);
            }
        }
        return results;
    }

    @Override
    public Collection<T> getItems() {
        // Returns a new list, so callers can change it without affecting the stored items.
        final java.util.List<T> items = new ArrayList<T>();
        synchronized (mQuadTree) {
            for (QuadItem<T> quadItem : mItems) {
                items.add(quadItem.mClusterItem);
            }
        }
        return items;
    }

    private double distanceSquared(Point2 a, Point2 b) {
        // Squared distances keep the same order as real distances, so no square root is needed for
        // the comparisons.
        return (a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y);
    }

    private Bounds createBoundsFromSpan(Point2 p, double span) {
        // Extends half the span on each side, so the square's side equals the span.
        double halfSpan = span / 2;
        return new Bounds(
                p.x - halfSpan, p.x + halfSpan,
                p.y - halfSpan, p.y + halfSpan);
    }

    /**
     * An item in the quad tree; standing alone it is also a one-item cluster.
     */
    private static class QuadItem<T extends ClusterItem> implements QuadTree.PointItem, Cluster<T> {
        /**
         * The position and projected point are captured once, in the constructor. If the
         * underlying item's position changes later, clustering keeps using the old spot until the
         * item is removed and added again.
         */
        private final T mClusterItem;
        private final Point2 mPoint;
        private final LatLng mPosition;
        private final Set<T> singletonSet;

        private QuadItem(T item) {
            mClusterItem = item;
            mPosition = item.getPosition();
            mPoint = PROJECTION.toPoint(mPosition);
            singletonSet = Collections.singleton(mClusterItem);
        }

        @Override
        public Point2 getPoint() {
            return mPoint;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public Set<T> getItems() {
            // A fixed one-element set, so a singleton result can never hold more than its own
            // item.
            return singletonSet;
        }

        @Override
        public int getSize() {
            return 1;
        }
    }
}
