/*
 * Calls setClosed(false) on the stored channel listener when run.
 */
package com.belrorix.camerakit.internal;

public final class CallbackRunner implements Runnable {
  public final ChannelListener callback;

  public CallbackRunner(ChannelListener callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.setClosed(false);
  }
}
