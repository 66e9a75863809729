/*
 * Ignores its input and returns the wrapped shared EmptyObservable2.EMPTY for any value.
 */
package unnamed;

public final class EmptyResultFunction<T, R> implements ThrowingFunction {
   public static final EmptyResultFunction INSTANCE = new EmptyResultFunction<>();

   @Override
   public final Object apply(Object value) {
      return Preconditions2.wrap(EmptyObservable2.EMPTY);
   }
}
