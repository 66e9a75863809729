/*
 * Gson-serializable width and height pair with value equality.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.annotations.SerializedName;

public class Size2 {
    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    public Size2(int w, int h) {
        this.width = w;
        this.height = h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("");

        sb.append(width);
        sb.append("");
        sb.append(height);
        sb.append("");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Because this is an instanceof check, subclasses can compare equal, and null gives false.
        if (!(o instanceof Size2)) {
            return false;
        }
        Size2 size = (Size2) o;
        return width == size.width && height == size.height;
    }

    @Override
    public final int hashCode() {
        // For example, 1280 by 720 hashes to 1280*31+720 = 40400, and 720 by 1280 gives 23600, so
        // swapped sizes differ.
        return (width * 31) + height;
    }
}
