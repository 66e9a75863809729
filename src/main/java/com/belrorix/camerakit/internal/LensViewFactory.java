/*
 * LensComponent that binds event listeners to a lens API and creates a lens's view.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface LensViewFactory extends LensComponent {
  void bindEvents(DelegateHolder lensApi, EventListener2 eventListener);

  LensView createView(StateStore lensCore, Metadata lens,
                      Environment2 environment);
}
