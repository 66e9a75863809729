/*
 * Singleton recording flag that is never enabled. Its enabled stream always emits false from one
 * shared instance, and its startup is an empty completable.
 */
package com.belrorix.camerakit.internal;

public final class NoOpRecordingFlag implements RecordingFlag {
  public static final NoOpRecordingFlag INSTANCE = new NoOpRecordingFlag();
  public static final ObservableBridge DISABLED = ObservableBridge.d(Boolean.FALSE);

  @Override
  public final ObservableBridge getEnabled() {
    return DISABLED;
  }

  @Override
  public final CompletableWork getStartup() {
    return CompletableEmpty.b;
  }
}
