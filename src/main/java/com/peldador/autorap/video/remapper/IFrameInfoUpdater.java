/*
 * Defines a receiver for a frame's times, flags and pixel data, plus a private CppProxy that
 * forwards each setter to a native object identified by a long handle. The proxy keeps that handle
 * for its whole life and frees the native object at most once, through an explicit destroy() or
 * when the garbage collector finalizes it.
 */
package com.peldador.autorap.video.remapper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class IFrameInfoUpdater {
    public abstract int SetTimes(long aTime, long aStartTime);

    public abstract int SetFlags(int aFlags);

    public abstract int SetData(byte[] aVideoBuffer, int aWidth);

    private static final class CppProxy extends IFrameInfoUpdater {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused, so every proxy that exists holds a nonzero native
            // reference.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public final void destroy() {
            // getAndSet makes the check and the marking one atomic step, so repeated or concurrent
            // destroy() and finalize() calls free the native object only once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected final void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        public final int SetTimes(long aTime, long aStartTime) {
            return native_SetTimes(this.nativeRef, aTime, aStartTime);
        }

        public final int SetFlags(int aFlags) {
            return native_SetFlags(this.nativeRef, aFlags);
        }

        public final int SetData(byte[] aVideoBuffer, int aWidth) {
            return native_SetData(this.nativeRef, aVideoBuffer, aWidth);
        }

        private native void nativeDestroy(long nativeRef);

        private native int native_SetTimes(long nativeRef, long aTime, long aStartTime);

        private native int native_SetFlags(long nativeRef, int aFlags);

        private native int native_SetData(long nativeRef, byte[] aVideoBuffer, int aWidth);
    }
}
