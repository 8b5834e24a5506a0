/*
 * Holds an axis-aligned rectangle with a precomputed center. Point tests include the edges, but
 * overlap between two rectangles needs more than a shared edge.
 */
package app.map.geometry;

/**
 * Bounds 表示一个2D区域
 */
public class Bounds {
    public final double minX;
    public final double minY;
    public final double maxX;
    public final double maxY;

    public final double centerX;
    public final double centerY;

    // x轴方向在minX与maxX之间变化，y轴方向在minY与maxY之间变化
    public Bounds(double minX, double maxX, double minY, double maxY) {
        // The argument order is minX, maxX, minY, maxY, not the min corner followed by the max
        // corner. The center is the midpoint, e.g. minX 0 and maxX 10 give centerX 5.
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.centerX = (minX + maxX) / 2.0D;
        this.centerY = (minY + maxY) / 2.0D;
    }

    /**
     * Edges count as inside, so a point exactly on maxX or maxY passes.
     */
    public boolean contains(double x, double y) {
        return this.minX <= x && x <= this.maxX && this.minY <= y && y <= this.maxY;
    }

    public boolean containsBounds(final Bounds b) {
        return b.minX >= this.minX && b.maxX <= this.maxX && b.minY >= this.minY && b.maxY <= this.maxY;
    }

    public boolean containsPoint(final Point2 point) {
        return this.contains(point.x, point.y);
    }

    /**
     * Comparisons are strict, so ranges that only touch do not overlap, e.g. x ranges [0,5] and
     * [5,10].
     */
    public boolean overlapsRaw(double minX, double maxX, double minY, double maxY) {
        return minX < this.maxX && this.minX < maxX && minY < this.maxY && this.minY < maxY;
    }

    public boolean intersects(final Bounds b) {
        return this.overlapsRaw(b.minX, b.maxX, b.minY, b.maxY);
    }

}
