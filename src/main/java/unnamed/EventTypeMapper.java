/*
 * Maps an activation state to an observable: an InactiveState emits
 * DefaultInstanceHolder3.INSTANCE once, and an ActiveState maps the delegate's source through
 * EventMapper. Any other state throws UnknownTypeException, so each new subtype needs its own
 * branch.
 */
package unnamed;

public final class EventTypeMapper<T, R> implements MapperFunction {
    public final EventTypeSource delegate;

    @Override
    public final Object apply(Object obj) {
        ActivationState state = (ActivationState) obj;
        if (state instanceof InactiveState) {
            return Observable2.just(DefaultInstanceHolder3.INSTANCE);
        }
        if (state instanceof ActiveState) {
            return this.delegate.source.map(EventMapper.INSTANCE);
        }
        throw new UnknownTypeException();
    }

    public EventTypeMapper(EventTypeSource delegate) {
        this.delegate = delegate;
    }
}
