/*
 * Creates a native render context for an Android Surface and keeps its handle in a
 * SafeNativeBridge, whose release callback passes the handle to nativeRelease.
 */
package com.dalmenix.sdk.snapos;

import android.view.Surface;

import com.dalmenix.sdk.LSNativeLibraryLoader;
import com.dalmenix.sdk.SafeNativeBridge;

public class FrontBufferRenderContext {

    public final SafeNativeBridge mNativeBridge;

    public FrontBufferRenderContext(Surface surface) {
        // Libraries must load before nativeInit, or the native call throws UnsatisfiedLinkError.
        LSNativeLibraryLoader.ensureAllAreLoaded();
        long nativeHandle = nativeInit(surface);
        mNativeBridge = new SafeNativeBridge(nativeHandle, new Runnable() {
            @Override
            public void run() {
                // The handle is read from the bridge when the callback runs.
                nativeRelease(mNativeBridge.getNativeHandle());
            }
        });
    }

    private native long nativeInit(Surface surface);

    private native void nativeRelease(long handle);

    public long getNativeHandle() {
        return mNativeBridge.getNativeHandle();
    }

    public void release() {
        mNativeBridge.release();
    }
}
