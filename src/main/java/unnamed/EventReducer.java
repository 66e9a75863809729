/*
 * Two-argument function that turns a lens event into a camera lens settings payload. It sends the
 * payload to the component's lens settings consumer and returns the unit value.
 */
package unnamed;

public final class EventReducer extends AbstractLambda implements BiResultFunction {

    public static final EventReducer INSTANCE = new EventReducer();

    public EventReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ComponentImpl component = (ComponentImpl) o;
        LensEvent event = (LensEvent) o2;
        EventPayload payload;
        // Tracked items map to a LensWithExpiration of their item, default keys to a
        // LensWithoutExpiration of their lens id, and empty events to the LensStateNone instance.
        // Any other event type throws ProcessorException before anything is sent.
        if (event instanceof AbstractTrackedItem) {
            payload = new LensWithExpiration(((AbstractTrackedItem) event).item);
        } else if (event instanceof DefaultLensKey) {
            payload = new LensWithoutExpiration(((DefaultLensKey) event).lensId);
        } else if (event instanceof EmptyLensEvent) {
            payload = LensStateNone.INSTANCE;
        } else {
            throw new ProcessorException();
        }
        component.provideCameraLensSettings().consumer.accept(payload);
        return UnitValue.INSTANCE;
    }
}
