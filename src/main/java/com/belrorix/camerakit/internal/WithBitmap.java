/*
 * Command that wraps a non-null bitmap with value semantics: equality and hashCode follow the
 * bitmap's own, and toString prints "WithBitmap(bitmap=...)".
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

public final class WithBitmap extends BaseCommand {
    public final Bitmap bitmap;

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public WithBitmap(Bitmap bitmap) {
        super(0);
        // Rejecting null here is what lets hashCode call bitmap.hashCode without a check.
        Intrinsics2.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("WithBitmap(bitmap=");
        sb.append(this.bitmap);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithBitmap)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.bitmap, ((WithBitmap) obj).bitmap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bitmap.hashCode();
    }
}
