/*
 * Collects a parent component and three observable streams in public fields. build passes each one
 * with its expected class to np6.a, then wraps all four in a new ViewModelObservables.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LockedComponentBuilder extends ComponentBuilder {
  public ObservableBridge cameraEvents;
  public ObservableBridge lensEvents;
  public ParentComponent parentComponent;
  public ObservableBridge lensStates;

  @Override
  public final Object build() {
    np6.a(this.parentComponent, ParentComponent.class);
    np6.a(this.lensStates, ObservableBridge.class);
    np6.a(this.lensEvents, ObservableBridge.class);
    np6.a(this.cameraEvents, ObservableBridge.class);
    return new ViewModelObservables(this.parentComponent, this.lensStates, this.lensEvents, this.cameraEvents);

  }
}
