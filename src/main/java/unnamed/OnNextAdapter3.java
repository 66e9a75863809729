/*
 * Function reference that casts its argument to EventMarker4, passes it to the bound
 * PublishSubject3's onNext and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class OnNextAdapter3 extends FunctionReference implements ResultFunction {
    public OnNextAdapter3(PublishSubject3 publishSubject3) {
        super(1, publishSubject3, PublishSubject3.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object apply(Object o) {
        EventMarker4 event = (EventMarker4) o;
        ((PublishSubject3) this.receiver).onNext(event);
        return UnitValue.INSTANCE;
    }
}
