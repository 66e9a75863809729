/*
 * Shared no-argument function reference to UiThreads.isOnUiThread; it returns, boxed as a Boolean,
 * whether the calling thread is the UI thread.
 */
package com.belrorix.camerakit.internal;

public final class UiThreadCheck extends FunctionReferenceBase implements NoParamFunction {
    public static final UiThreadCheck INSTANCE = new UiThreadCheck();

    public UiThreadCheck() {
        super(0, UiThreads.class, "isOnUiThread", "isOnUiThread()Z");
    }

    @Override
    public final Object e() {
        return Boolean.valueOf(UiThreads.isOnUiThread());
    }
}
