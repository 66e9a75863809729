package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LockedComponentBuilder extends ComponentBuilder {
  public i86 cameraEvents;
  public i86 lensEvents;
  public ParentComponent parentComponent;
  public i86 lensStates;

  @Override
  public final Object build() {
    // Each field passes through np6.a with its expected type, in this order, before
    // ViewModelObservables is built.
    np6.a(this.parentComponent, ParentComponent.class);
    np6.a(this.lensStates, i86.class);
    np6.a(this.lensEvents, i86.class);
    np6.a(this.cameraEvents, i86.class);
    return new ViewModelObservables(this.parentComponent, this.lensStates, this.lensEvents, this.cameraEvents);

  }
}
