/*
 * Immutable pair of double coordinates x and y with value equality.
 */
package app.dalralor.background;

public final class Point {
    public final double y;
    public final double x;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Point)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal points always hash the same.
        return Double.compare(this.x, ((Point) other).x) == 0 && Double.compare(this.y, ((Point) other).y) == 0;
    }

    public final int hashCode() {
        return (Double.hashCode(this.x) * 31) + Double.hashCode(this.y);
    }

    public final String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ")";
    }
}
