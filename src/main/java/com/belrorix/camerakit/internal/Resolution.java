/*
 * An immutable width and height pair, compared by value, whose hash is fixed at construction.
 */
package com.belrorix.camerakit.internal;

/**
 * A size in pixels; {@link #hash} is its hash code, computed once.
 */
public final class Resolution {
    public final int width;
    public final int height;
    public final int hash;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
        // Rotating width by 16 bits before the XOR keeps swapped sizes apart: 1920x1080 and
        // 1080x1920 hash differently.
        this.hash = height ^ ((width << 16) | (width >>> 16));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Resolution && ((Resolution) other).width == width && ((Resolution) other).height == height);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
