/*
 * Maps an event to a visibility state: AbstractEventBase2 gives a new Shown2 on each call, and
 * HideEvent gives the shared Hidden2. Any other event, or null, throws ProcessorException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateMapper2<T, R> implements ThrowingFunction {
    public static final StateMapper2 INSTANCE = new StateMapper2();

    @Override
    public final Object apply(Object obj) {
        VisibilityState result;
        BaseEvent event = (BaseEvent) obj;
        if (event instanceof AbstractEventBase2) {
            result = new Shown2();
        } else if (event instanceof HideEvent) {
            result = Hidden2.INSTANCE;
        } else {
            throw new ProcessorException();
        }
        return result;
    }
}
