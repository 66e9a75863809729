/*
 * An immutable node that holds an integer x,y point; two nodes are equal when both coordinates
 * match.
 */
package com.belrorix.camerakit.internal;

public final class PointAtOffset extends BaseNode {
    public final int pointX;
    public final int pointY;

    public PointAtOffset(int pointX, int pointY) {
        super(0);
        this.pointX = pointX;
        this.pointY = pointY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointAtOffset)) {
            return false;
        }
        PointAtOffset pointAt = (PointAtOffset) other;
        // The point is the only state compared; equal points from different nodes count as equal.
        if (this.pointX == pointAt.pointX && this.pointY == pointAt.pointY) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: (2, 3) hashes to 2*31+3 = 65, and (0, 65) gets the same hash but is not equal.
        return (this.pointX * 31) + this.pointY;
    }

    @Override
    public final String toString() {
        return Formatter.appendAndGet(StringBuilders.newBuilder("AtPoint(x=").append(this.pointX).append(""), this.pointY, ')');
    }
}
