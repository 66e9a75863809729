/*
 * Bound reference to a PublishSubject3's onNext. apply casts the argument to StateUpdate, pushes
 * it into the subject and returns the unit value.
 */
package unnamed;

public final class OnNextFunction2 extends FunctionReference implements ResultFunction {

    public OnNextFunction2(PublishSubject3 subject) {
        super(1, subject, PublishSubject3.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object apply(Object p1) {
        StateUpdate update = (StateUpdate) p1;
        ((PublishSubject3) this.receiver).onNext(update);
        return UnitValue.INSTANCE;
    }

}
