package unnamed;

public final class EventPayloadMapper<T, R> implements ValueFunction {
    public static final EventPayloadMapper INSTANCE = new EventPayloadMapper<>();

    @Override
    public final Object a(Object event) {
        // LensHoldingState maps to its lens, LensRefHoldingState to its lensRef, and any other state to NoLensPayload.a.
        PayloadLensState state = (PayloadLensState) event;

        return state instanceof LensHoldingState ? ((LensHoldingState) state).lens
                : state instanceof LensRefHoldingState ? ((LensRefHoldingState) state).lensRef : NoLensPayload.a;
    }
}
