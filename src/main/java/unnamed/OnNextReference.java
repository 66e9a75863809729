/*
 * Function reference that casts each argument to EventItem, passes it to the receiver subject's
 * onNext, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class OnNextReference extends FunctionReference implements ResultFunction {
    public OnNextReference(SerializableSubject serializableSubject) {
        super(1, serializableSubject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object apply(Object o) {
        EventItem event = (EventItem) o;
        ((SerializableSubject) this.receiver).onNext(event);
        return UnitValue.INSTANCE;
    }
}
