/*
 * Function reference to SerializableSubject.onNext: apply casts the input to Boolean, pushes it to
 * the receiver subject and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class OnNextFunction extends FunctionReference implements ResultFunction
{
    public OnNextFunction(final SerializableSubject func) {
        super(1, func, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }
    
    @Override
    public final Object apply(final Object o) {
        final Boolean b = (Boolean) o;
        ((SerializableSubject)super.receiver).onNext(b);
        return UnitValue.INSTANCE;
    }
}
