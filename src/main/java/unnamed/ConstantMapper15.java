/*
 * Function whose apply ignores its argument and always returns EmptyObservable2.EMPTY after a
 * requireNonNull check on it.
 */
package unnamed;

public final class ConstantMapper15<T, R> implements ThrowingFunction {
   public ConstantMapper15(LensSyncCallable source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object ignored) {
      return Preconditions2.requireNonNull(EmptyObservable2.EMPTY);
   }

   public final LensSyncCallable source;
}
