/*
 * Stores items by their point in a region quadtree. Insert drops points outside the root bounds
 * and otherwise descends to the leaf whose quadrant holds the point. A leaf with more than
 * MAX_ITEMS items splits into four children unless it is at MAX_DEPTH. A query visits only nodes
 * whose bounds overlap the range: it copies whole leaves the range covers and tests each item in
 * the others. Only leaves hold items, and a split node has null items and four children in a fixed
 * order.
 */
package app.map.quadtree;

import app.map.geometry.Bounds;
import app.map.geometry.Point2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * QuadTree 是通用的 quadtree
 * 它的value必须有坐标（point2形式）
 */
public class QuadTree<T extends QuadTree.PointItem> {
    /**
     * A leaf splits on its 51st item, but a leaf at MAX_DEPTH keeps growing with no limit.
     */
    public static final int MAX_ITEMS = 50;
    public static final int MAX_DEPTH = 40;

    /**
     * This is null for a leaf. After a split it holds, in order: low-y/low-x, low-y/high-x,
     * high-y/low-x and high-y/high-x, and insertAt picks children by these indexes.
     */
    public List<QuadTree<T>> children = null;
    public final Bounds bounds;

    public final int depth;
    /**
     * The list is created on the first insert into a leaf and set to null once the node splits.
     */
    public List<T> items;

    public QuadTree(double minX, double maxX, double minY, double maxY) {
        this(new Bounds(minX, maxX, minY, maxY));
    }

    public QuadTree(Bounds bounds) {
        this(bounds, 0);
    }

    public QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    public QuadTree(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    public void insert(T item) {
        final Point2 point = item.getPoint();
        // The root check includes the edges, so points on maxX or maxY are accepted. insertAt
        // itself does no bounds check.
        if (!this.bounds.contains(point.x, point.y)) {
            return;
        }

        this.insertAt(point.x, point.y, item);
    }

    /**
     * Dropping the children turns the node back into a leaf. items stays null if the node had
     * split, and the next insertAt recreates it.
     */
    public void clear() {
        this.children = null;
        if (this.items != null) {
            this.items.clear();
        }
    }

    public final void insertAt(double x, double y, T item) {
        if (this.children != null) {
            // 按所在象限交给对应的子节点
            if (y < this.bounds.centerY) {
                if (x < this.bounds.centerX) {
                    this.children.get(0).insertAt(x, y, item);
                } else {
                    this.children.get(1).insertAt(x, y, item);
                }
            } else {
                if (x < this.bounds.centerX) {
                    this.children.get(2).insertAt(x, y, item);
                } else {
                    this.children.get(3).insertAt(x, y, item);
                }
            }
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(item);

        // The check runs after the add, so the split happens when the size reaches MAX_ITEMS + 1.
        if (this.items.size() > MAX_ITEMS && this.depth < MAX_DEPTH) {
            this.subdivide();
        }
    }

    public Collection<T> query(Bounds bounds) {
        final Collection<T> result = new ArrayList<>();
        this.queryInto(bounds, result);
        return result;
    }

    public final void queryInto(final Bounds range, final Collection<T> result) {
        // Overlap is strict, so a range that only touches this node along an edge skips it, even
        // if an item lies on that shared edge.
        if (!this.bounds.intersects(range)) {
            return;
        }

        if (this.children != null) {
            for (QuadTree<T> child : this.children) {
                child.queryInto(range, result);
            }
        } else {
            if (this.items == null) {
                return;
            }

            // When the range covers the whole leaf, every item is inside it, so the per-item test
            // is skipped.
            if (range.containsBounds(this.bounds)) {
                result.addAll(this.items);
            } else {
                for (T item : this.items) {
                    if (range.containsPoint(item.getPoint())) {
                        result.add(item);
                    }
                }
            }
        }
    }

    public final void subdivide() {
        this.children = new ArrayList<>(4);
        this.children.add(new QuadTree<>(
                this.bounds.minX, this.bounds.centerX,
                this.bounds.minY, this.bounds.centerY,
                this.depth + 1));
        this.children.add(new QuadTree<>(
                this.bounds.centerX, this.bounds.maxX,
                this.bounds.minY, this.bounds.centerY,
                this.depth + 1));
        this.children.add(new QuadTree<>(
                this.bounds.minX, this.bounds.centerX,
                this.bounds.centerY, this.bounds.maxY,
                this.depth + 1));
        this.children.add(new QuadTree<>(
                this.bounds.centerX, this.bounds.maxX,
                this.bounds.centerY, this.bounds.maxY,
                this.depth + 1));

        // items is nulled before the loop, so insertAt now sees children and routes each item down
        // instead of back into this list.
        List<T> items = this.items;
        this.items = null;

        for (T item : items) {
            this.insertAt(item.getPoint().x, item.getPoint().y, item);
        }
    }

    /**
     * getPoint is read again during subdivide and queries. A point that changes after insertion is
     * therefore routed and filtered by its new position.
     */
    public interface PointItem {
        Point2 getPoint();
    }

}
