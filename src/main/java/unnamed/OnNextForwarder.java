/*
 * Function reference that casts its argument to Event, passes it to the receiver subject's onNext,
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class OnNextForwarder extends FunctionReference implements ResultFunction {
    public OnNextForwarder(SerializableSubject receiver) {
        super(1, receiver, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object newInstance) {
        ((SerializableSubject) this.receiver).onNext((Event) newInstance);
        return UnitValue.INSTANCE;
    }
}
