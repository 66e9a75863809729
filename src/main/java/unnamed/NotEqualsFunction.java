/*
 * Two-argument function that yields true only when the flag is true and the given state differs
 * from the expected one.
 */
package unnamed;

public final class NotEqualsFunction extends AbstractLambda implements BiResultFunction {
   public final Singletons expected;

   public NotEqualsFunction(Singletons expected) {
      super(2);
      this.expected = expected;
   }

   @Override
   public final Object invoke(Object flag, Object action) {
      // Unboxing a null flag throws a NullPointerException. With the expected state, (true,
      // expected) returns false.
      boolean running = ((Boolean) flag).booleanValue();
      Singletons newState = (Singletons) action;
      return running && !Preconditions.areEqual(expected, newState);
   }
}
