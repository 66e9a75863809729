/*
 * Installs on the LSCoreManagerWrapper passed to invoke a new SessionMetricsListener built around
 * this function, whose LensSession field the listener can reach, and returns UnitValue.INSTANCE.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class SetMetricsListenerFunction extends AbstractLambda implements ResultFunction
{
    public final LensSession listenerHolder;
    
    @Override
    public final Object invoke(final Object o) {
        // A non-wrapper argument throws ClassCastException before any listener is set.
        final LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) o;
        // Every invoke builds a fresh listener instead of reusing an earlier one.
        final SessionMetricsListener metricsListener = new SessionMetricsListener(this);
        new StringBuilder("setMetricsListener: [").append(metricsListener).append(']');
        lsCoreManagerWrapper.setMetricsListener(metricsListener);
        return UnitValue.INSTANCE;
    }
    
    public SetMetricsListenerFunction(final LensSession listenerHolder) {
        super(1);
        this.listenerHolder = listenerHolder;
    }
}
