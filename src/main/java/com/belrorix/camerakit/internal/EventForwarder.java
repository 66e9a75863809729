/*
 * Consumer that attaches its stored ActionHandler to the listener of each Slot it receives.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EventForwarder implements ActionConsumer {
  public final ActionHandler handle;

  public EventForwarder(ActionHandler handle) {
    this.handle = handle;
  }

  @Override
  public final void attach(Slot slot) {
    slot.listener.attach(handle);
  }
}
