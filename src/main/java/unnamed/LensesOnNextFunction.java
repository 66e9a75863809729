/*
 * Function reference that forwards each argument, cast to Boolean, to the receiver subject's
 * onNext and returns the unit value; an argument that is not a Boolean fails the cast with
 * ClassCastException.
 */
package unnamed;

public final class LensesOnNextFunction extends FunctionReference implements Action {
    public LensesOnNextFunction(SerializableSubject subject) {
        super(1, subject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        SerializableSubject subject = (SerializableSubject) this.receiver;
        subject.onNext((Boolean) obj);
        return UnitValue.INSTANCE;
    }
}
