/*
 * Installs an analytics listener on the core wrapper passed to apply, then returns the unit
 * singleton. The listener is built around this object, so it can reach the LensEventRelay held in
 * analytics.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class AnalyticsListenerSetter extends FunctionImpl implements Action {
   public final LensEventRelay analytics;

   @Override
   public final Object apply(Object o) {
      LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper)o;
      // A new listener is made on every call, each wrapping this same setter.
      LensAnalyticsListener listener = new LensAnalyticsListener(this);
      new StringBuilder("setAnalyticsListener, analyticsListener: [").append(listener).append(']');
      lsCoreManagerWrapper.setAnalyticsListener(listener);
      return Unit2.INSTANCE;
   }

   public AnalyticsListenerSetter(LensEventRelay analytics) {
      super(1);
      this.analytics = analytics;
   }
}
