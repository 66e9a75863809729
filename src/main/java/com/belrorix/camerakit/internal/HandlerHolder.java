/*
 * Immutable holder carrying one Android Handler in a final field.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class HandlerHolder {

  public final Handler handler;

  public HandlerHolder(Handler handler) {
    this.handler = handler;
  }

}
