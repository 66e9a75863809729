package com.peldador.autorap.video.remapper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class IStreamParamInfoUpdater {
    // updates the parameter data from the stream
    //      may be called multiple times to get all of the data;
    //      aIsLastBlock must be set to true the last time it is called for a parameter
    public abstract int SetData(byte[] aValueBuffer, int aNewByteCount, boolean aIsLastBlock);

    private static final class CppProxy extends IStreamParamInfoUpdater {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public final void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected final void finalize() throws Throwable {
            destroy();
            super.finalize();
        }
        public final int SetData(byte[] aValueBuffer, int aNewByteCount, boolean aIsLastBlock) {
            return native_SetData(this.nativeRef, aValueBuffer, aNewByteCount, aIsLastBlock);
        }
        private native void nativeDestroy(long nativeRef);
        private native int native_SetData(long nativeRef, byte[] aValueBuffer, int aNewByteCount, boolean aIsLastBlock);
    }
}
