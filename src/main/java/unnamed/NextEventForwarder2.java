package unnamed;

/**
 * Function reference that passes each applied value to the bound EventProducer2's onNext and
 * returns UnitValue.INSTANCE.
 */
public final class NextEventForwarder2 extends FunctionReference implements ResultFunction {
   public NextEventForwarder2(EventProducer2 producer) {
      super(1, producer, EventProducer2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
   }

   @Override
   public final Object apply(Object value) {
      ((EventProducer2)super.receiver).onNext(value);
      return UnitValue.INSTANCE;
   }
}
