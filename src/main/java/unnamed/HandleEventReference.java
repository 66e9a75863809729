/*
 * Wraps an AnalyticsEventHandler as a one-argument function. Invoking it casts the argument to
 * AnalyticsEvent, passes it to the receiver's handle, and returns the NoValue marker.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class HandleEventReference extends FunctionReference implements SingleArgFunction {
    public HandleEventReference(AnalyticsEventHandler handler) {
        super(1, handler, AnalyticsEventHandler.class, "handle", "handle(Lcom/belrorix/lenses/analytics/AnalyticsEvent;)V", 0);
    }

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object o) {
        AnalyticsEvent event = (AnalyticsEvent) o;
        ((AnalyticsEventHandler) this.receiver).handle(event);
        return NoValue.INSTANCE;
    }
}
