/*
 * Immutable float rectangle with origin x, y and size width, height. equals boxes each float and
 * compares the fields in order. hashCode combines Float.hashCode of the same four fields with a
 * factor of 31.
 */
package com.belrorix.camerakit.internal;

public final class Face2 {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Face2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Face2)) return false;
        Face2 face2 = (Face2) other;
        if (!Intrinsics2.areEqual(Float.valueOf(x), Float.valueOf(face2.x))) return false;
        if (!Intrinsics2.areEqual(Float.valueOf(y), Float.valueOf(face2.y))) return false;
        if (!Intrinsics2.areEqual(Float.valueOf(width), Float.valueOf(face2.width))) return false;
        if (!Intrinsics2.areEqual(Float.valueOf(height), Float.valueOf(face2.height))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode works from the float's bit pattern, so 0.0f and -0.0f hash differently.
        int result = Float.hashCode(x);
        result = result * 31 + Float.hashCode(y);
        result = result * 31 + Float.hashCode(width);
        result = result * 31 + Float.hashCode(height);
        return result;
    }

    @Override
    public final String toString() {
        // The height value and the closing parenthesis are appended by FloatToStringHelper.
        return FloatToStringHelper.appendClosing(StringBuilders.newBuilder("Face(x=").append(x).append("").append(y)
                .append(", width=").append(width).append(", height="), height, ')');
    }
}
