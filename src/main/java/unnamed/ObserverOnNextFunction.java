/*
 * Function reference to a SerializableSubject's onNext: apply casts its argument to OpenAction,
 * pushes it to the subject and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ObserverOnNextFunction extends FunctionReference implements ResultFunction {

    public ObserverOnNextFunction(SerializableSubject receiver) {
        super(1, receiver, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        OpenAction p1 = (OpenAction) obj;
        ((SerializableSubject) this.receiver).onNext(p1);
        return UnitValue.INSTANCE;
    }
}
