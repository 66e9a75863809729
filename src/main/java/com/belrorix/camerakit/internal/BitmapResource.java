/*
 * Adapts an ImageReference holding a StaticBitmapImage to Glide's Resource interface, so the
 * bitmap can be handed out, sized and recycled. get, getSize and hashCode lock the reference, call
 * checkValid and read its value before unwrapping the bitmap. recycle releases that same
 * reference.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

public final class BitmapResource implements Resource<Bitmap> {
    public final ImageReference reference;

    public BitmapResource(ImageReference reference) {
        this.reference = reference;
    }

    @Override
    public final Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public final Bitmap get() {
        ImageReference reference = this.reference;
        Releasable value;
        // checkValid and the read of value happen together under the reference's lock, while the
        // bitmap is unwrapped after the lock is released.
        synchronized (reference) {
            reference.checkValid();
            value = reference.value;
        }
        Bitmap underlyingBitmap = ((StaticBitmapImage) value).getUnderlyingBitmap();
        Intrinsics2.checkNotNull(underlyingBitmap, "outputRef.get().underlyingBitmap");
        return underlyingBitmap;
    }

    @Override
    public final int getSize() {
        ImageReference reference = this.reference;
        Releasable value;
        synchronized (reference) {
            reference.checkValid();
            value = reference.value;
        }
        // Android's allocation byte count can exceed width × height × bytes per pixel when the
        // bitmap sits in a larger reused allocation.
        return ((StaticBitmapImage) value).getUnderlyingBitmap().getAllocationByteCount();
    }

    @Override
    public final void recycle() {
        this.reference.release();
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // An inactive reference is not unwrapped; the reference's own hashCode is used in place of
        // the bitmap's.
        if (!this.reference.isActive()) {
            hashCode = this.reference.hashCode();
        } else {
            ImageReference reference = this.reference;
            Releasable value;
            synchronized (reference) {
                reference.checkValid();
                value = reference.value;
            }
            hashCode = ((StaticBitmapImage) value).getUnderlyingBitmap().hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Resource whose get returns a Bitmap can be equal. This side is read through
        // getResource rather than the locked path used above.
        if (obj instanceof Resource) {
            Object other = ((Resource) obj).get();
            if (other instanceof Bitmap) {
                return Intrinsics2.areEqual(((StaticBitmapImage) this.reference.getResource()).getUnderlyingBitmap(), other);
            }
        }
        return false;
    }
}
