/*
 * Function-reference adapter that casts each value to BaseSubscriptionBase, passes it to the bound
 * SerializableSubject's onNext and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class SubjectOnNext extends FunctionReference implements ResultFunction {
   public SubjectOnNext(SerializableSubject subject) {
      super(1, subject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
   }

   @Override
   public final Object apply(Object value) {
      // Values of any other type fail here with ClassCastException before the subject is touched.
      BaseSubscriptionBase event = (BaseSubscriptionBase) value;
      ((SerializableSubject) this.f).onNext(event);
      return UnitValue.INSTANCE;
   }
}
