/*
 * Declares the frame remapper that is driven over a set of file sources: a native factory returns
 * an instance whose Init, Start, NextFrame, Stop and DeInit calls each return an int. The private
 * CppProxy implements every call by passing its stored native handle and the arguments unchanged
 * to a matching native method. The handle is freed at most once, by destroy() or by finalization.
 */
package com.peldador.autorap.video.remapper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class IVideoFrameRemapper {
    /**
     * Static and native, so an instance is obtained without constructing any Java subclass here.
     */
    public static native IVideoFrameRemapper instantiate();

    public abstract int Init(IMultiFileSource sources, long encoderInfo, boolean playAudio);

    public abstract int Start();

    public abstract int DeInit();

    public abstract int Stop();

    public abstract int NextFrame();

    /**
     * The remapping data is identified both by an open file descriptor and by a path, and both
     * reach native code as given.
     */
    public abstract int SetRemappingDataForSource(String filename, SourceType source_type,
                                                  int remapper_dat_file_descriptor,
                                                  String remapper_dat_file_path);

    private static final class CppProxy extends IVideoFrameRemapper {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero means every live proxy holds a nonzero native reference.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public final void destroy() {
            // The atomic swap lets destroy() and finalize() repeat or race while still freeing the
            // native object once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native object if destroy() was never called; after an explicit destroy() this
         * does nothing further.
         */
        protected final void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        /**
         * The sources object itself is handed to native code, which can call back into its Java
         * methods; encoderInfo passes through as a raw long.
         */
        public final int Init(IMultiFileSource sources, long encoderInfo, boolean playAudio) {
            return native_Init(this.nativeRef, sources, encoderInfo, playAudio);
        }

        public final int DeInit() {
            return native_DeInit(this.nativeRef);
        }

        public final int SetRemappingDataForSource(String filename, SourceType source_type,
                                                   int remapper_dat_file_descriptor, String remapper_dat_file_path) {
            return native_SetRemappingDataForSource(this.nativeRef, filename, source_type,
                                remapper_dat_file_descriptor, remapper_dat_file_path);
        }

        public final int Start() {
            return native_Start(this.nativeRef);
        }

        public final int Stop() {
            return native_Stop(this.nativeRef);
        }

        public final int NextFrame() {
            return native_NextFrame(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);

        private native int native_Init(long nativeRef, IMultiFileSource sources, long encoderInfo, boolean playAudio);

        private native int native_DeInit(long nativeRef);

        private native int native_SetRemappingDataForSource(long nativeRef, String filename,
                                            SourceType source_type, int remapper_dat_file_descriptor,
                                            String remapper_dat_file_path);

        private native int native_Start(long nativeRef);

        private native int native_Stop(long nativeRef);

        private native int native_NextFrame(long nativeRef);
    }
}
