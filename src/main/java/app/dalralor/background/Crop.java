/*
 * Immutable integer rectangle given by x, y, width and height, compared field by field. The
 * constructor checks nothing, so zero or negative sizes are kept as given.
 */
package app.dalralor.background;

public final class Crop {
    public final int width;
    public final int y;
    public final int x;
    public final int height;

    public Crop(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Crop)) {
            return false;
        }
        return this.x == ((Crop) other).x && this.y == ((Crop) other).y && this.width == ((Crop) other).width && this.height == ((Crop) other).height;
    }

    public final int hashCode() {
        // Combines x, y, width and height in that order with the multiplier 31. For example,
        // Crop(1, 2, 3, 4) hashes to 31810 while Crop(2, 1, 3, 4) hashes to 60640.
        return (((((Integer.hashCode(this.x) * 31) + Integer.hashCode(this.y)) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height);
    }

    public final String toString() {
        return "Crop(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
