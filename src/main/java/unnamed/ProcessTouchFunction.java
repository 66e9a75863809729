/*
 * Function that captures one TouchEvent and, when invoked with an LSCoreManagerWrapper, passes
 * that event to processTouch and returns UnitValue. Every invocation reuses the same event.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.touch.TouchEvent;

public final class ProcessTouchFunction extends FunctionImpl
    implements Action1<LSCoreManagerWrapper, UnitValue> {

  public final TouchEvent touchEvent;

  public ProcessTouchFunction(TouchEvent touchEvent) {
    super(1);
    this.touchEvent = touchEvent;
  }

  @Override
  public final UnitValue invoke(LSCoreManagerWrapper lSCoreManagerWrapper) {
    lSCoreManagerWrapper.processTouch(touchEvent);
    return UnitValue.INSTANCE;
  }
}
