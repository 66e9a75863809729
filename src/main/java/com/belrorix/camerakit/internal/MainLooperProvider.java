/*
 * Supplies the Android main Looper each time get is called.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;
import unnamed.*;

public final class MainLooperProvider implements Provider3 {
  @Override
  public final Object get() {
    return Looper.getMainLooper();
  }
}
