/*
 * Function-reference object bound to a SerializableSubject. Invoking it with a ForwardedEvent
 * pushes that event into the subject's onNext and returns UnitValue.INSTANCE; any other argument
 * type fails the cast.
 */
package unnamed;

public final class OnNextForwarder4 extends FunctionReference implements ResultFunction {
    public OnNextForwarder4(SerializableSubject serializableSubject) {
        super(1, serializableSubject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        ForwardedEvent event = (ForwardedEvent) o;
        ((SerializableSubject) this.receiver).onNext(event);
        return UnitValue.INSTANCE;
    }
}
