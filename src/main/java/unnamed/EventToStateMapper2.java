/*
 * Stateless mapping from lens events to the state values they produce, with one state kind per
 * accepted event kind.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EventToStateMapper2<T, R> implements ValueFunction {
    public static final EventToStateMapper2 INSTANCE = new EventToStateMapper2();

    @Override
    public final Object a(Object t){
        LensEvent event = (LensEvent)t;
        BaseOperation2 state;
        // Singleton events are matched by equality. ScanContent is matched by type instead,
        // because its payload is carried into a new ScanContentState.
        if (NullSafeEquals.a(event, LensesTagEvent.INSTANCE)) {
            state = LensesTag.INSTANCE;
        } else if (event instanceof ScanContent) {
            state = new ScanContentState(((ScanContent)event).payload);
        } else if (NullSafeEquals.a(event, ResetEvent.INSTANCE)) {
            state = ResetState.INSTANCE;
        } else if (NullSafeEquals.a(event, StopEvent.INSTANCE)) {
            state = StoppedState.INSTANCE;
        } else {
            // Any event outside the five handled kinds throws NoMatchingBranchException instead of
            // yielding a default state.
            if (!NullSafeEquals.a(event, DeactivateValue.INSTANCE)) {
                throw new NoMatchingBranchException();
            }

            state = DeactivatedState.INSTANCE;
        }

        return state;
    }
}
