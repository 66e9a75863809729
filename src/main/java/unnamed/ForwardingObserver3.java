/*
 * Function reference that passes each value to the bound SerializableSubject's onNext and returns
 * the unit value. Any argument that is not an AbstractCallbackBase throws ClassCastException.
 */
package unnamed;

public final class ForwardingObserver3 extends FunctionReference implements ResultFunction {
   @Override
   public final Object apply(Object value) {
      AbstractCallbackBase event = (AbstractCallbackBase) value;
      ((SerializableSubject) this.receiver).onNext(event);
      return UnitValue.INSTANCE;
   }

   public ForwardingObserver3(SerializableSubject subject) {
      super(1, subject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
   }
}
