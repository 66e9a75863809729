/*
 * Function reference to SerializableSubject.onNext. apply casts the value to SourceProvider,
 * forwards it to the bound subject, and returns the Unit value.
 */
package unnamed;

public final class NextEventForwarder extends FunctionReference implements ResultFunction {
    @Override
    public Object apply(Object value) {
        SourceProvider ex = (SourceProvider) value;
        ((SerializableSubject) receiver).onNext(ex);
        return UnitValue.INSTANCE;
    }

    public NextEventForwarder(SerializableSubject bridge) {
        super(1, bridge, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }
}
