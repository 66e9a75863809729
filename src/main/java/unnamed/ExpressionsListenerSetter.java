/*
 * Function applied to an LSCoreManagerWrapper that installs a new ExpressionsForwarder built
 * around this object, which holds the TrackingController, and returns Kotlin Unit.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import kotlin.jvm.functions.Function1;

public final class ExpressionsListenerSetter extends AbstractLambda implements Function1 {
    public final TrackingController manager;

    @Override
    public final Object invoke(Object o) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) o;
        ExpressionsForwarder listener = new ExpressionsForwarder(this);
        // the message is built but never logged
        StringBuilder message = new StringBuilder();
        message.append("setExpressionsListener, expressionsListener: [");
        message.append(listener);
        message.append(']');
        wrapper.setExpressionsListener(listener);
        // Returning the Unit instance satisfies Function1 for a call made only for its side
        // effect.
        return UnitValue.INSTANCE;
    }

    public ExpressionsListenerSetter(TrackingController manager) {
        super(1);
        this.manager = manager;
    }
}
