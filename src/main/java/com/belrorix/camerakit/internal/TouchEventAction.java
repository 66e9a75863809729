/*
 * Function applied to the core wrapper that forwards the touch event captured at construction to
 * processTouch and returns Unit.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.touch.TouchEvent;
import unnamed.*;

public final class TouchEventAction extends AbstractFunction implements Function1 {
  public final TouchEvent event;

  @Override
  public final Object invoke(Object obj) {
    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
    // A null wrapper fails this check after the cast, before processTouch is reached.
    Intrinsics2.checkNotNullParameter(wrapper, "");
    wrapper.processTouch(event);
    return Unit2.INSTANCE;
  }

  public TouchEventAction(TouchEvent touchEvent) {
    super(1);
    this.event = touchEvent;
  }
}
