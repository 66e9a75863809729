/*
 * Function reference that forwards each DataEvent to a subject's onNext and returns the unit
 * value.
 */
package unnamed;

public final class OnNextForwarder2 extends FunctionReference implements ResultFunction {
   @Override
   public final Object apply(Object input) {
      this.invoke((DataEvent) input);
      return UnitValue.INSTANCE;
   }

   public final void invoke(DataEvent event) {
      ((SerializableSubject) this.receiver).onNext(event);
   }

   public OnNextForwarder2(SerializableSubject subject) {
      // Records an arity of 1 together with the name and signature of the target method.
      super(1, subject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
   }
}
