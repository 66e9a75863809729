package com.belrorix.camerakit.internal;

/**
 * Hands a result to the listener of its owner.
 */
public final class ResultDispatchTask implements Runnable {
  public final ResultOwner owner;
  public final DispatchedResult result;

  @Override public final void run() {
    owner.listener.accept(result);
  }

  public ResultDispatchTask(ResultOwner owner, DispatchedResult result) {
    this.owner = owner;
    this.result = result;
  }
}
