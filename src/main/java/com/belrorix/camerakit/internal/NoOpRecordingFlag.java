package com.belrorix.camerakit.internal;

public final class NoOpRecordingFlag implements RecordingFlag {
  public static final NoOpRecordingFlag INSTANCE = new NoOpRecordingFlag();
  public static final i86 DISABLED = i86.d(Boolean.FALSE);

  @Override
  public final i86 getEnabled() {
    return DISABLED;
  }

  @Override
  public final CompletableWork getStartup() {
    return CompletableEmpty.b;
  }
}
