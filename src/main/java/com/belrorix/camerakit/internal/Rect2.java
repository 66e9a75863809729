/*
 * Stores four int edges and compares, hashes and prints them field by field; width and height are
 * plain differences.
 */
package com.belrorix.camerakit.internal;

/**
 * An immutable rectangle (or set of insets) in integer pixels. {@link #EMPTY}, {@link #DEFAULT}
 * and {@link #ZERO} are the rectangle of zeros.
 */
public final class Rect2 {
    public static final Rect2 EMPTY = new Rect2(0, 0, 0, 0);
    /**
     * Aliases of EMPTY, so all three names refer to one instance and compare equal by ==.
     */
    public static final Rect2 DEFAULT = EMPTY;
    public static final Rect2 ZERO = EMPTY;

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Rect2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        // No order is enforced: left 10 and right 4 give -6.
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rect2)) {
            return false;
        }
        Rect2 that = (Rect2) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Combines the edges with multiplier 31; overflow wraps silently, and equal rectangles
        // always hash equally.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Rect2(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }
}
