package com.belrorix.camerakit.internal;

import android.os.Looper;

public final class MainLooperProvider implements Provider3 {
  @Override
  public final Object get() {
    return Looper.getMainLooper();
  }
}
