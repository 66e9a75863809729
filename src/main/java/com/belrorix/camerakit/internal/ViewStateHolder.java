/*
 * Mutable holder for a state machine, a handler and a lifecycle bridge.
 */
package com.belrorix.camerakit.internal;

public final class ViewStateHolder extends StateHolderBase {
  public StateMachine stateMachine;
  public SingleParamFunction handler;
  public ObservableBridge lifecycle;
}
