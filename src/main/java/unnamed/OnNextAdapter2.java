/*
 * Function reference to SerializableSubject.onNext: apply passes each UpdateEvent to the bound
 * subject and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class OnNextAdapter2 extends FunctionReference implements ResultFunction<UpdateEvent, UnitValue> {

    @Override public final UnitValue apply(UpdateEvent t) {
        ((SerializableSubject) this.receiver).onNext(t);
        return UnitValue.INSTANCE;
    }
    public OnNextAdapter2(SerializableSubject serializableSubject) {
        // Arity 1, the bound subject, its class and onNext's JVM descriptor describe the
        // referenced method.
        super(1, serializableSubject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }
}
