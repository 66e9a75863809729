/*
 * Disposable holding an owner and one of its listeners, both fixed at construction; running it
 * detaches that listener through the owner's listeners collection and touches nothing else.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Removes a previously registered listener from its owner.
 */
public final class ListenerRemover2 implements Disposable {
  public final ListenerOwner owner;
  public final OperationListener listener;

  public ListenerRemover2(ListenerOwner owner, OperationListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void run() {
    owner.listeners.remove(listener);
  }
}
