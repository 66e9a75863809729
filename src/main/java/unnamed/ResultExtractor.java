/*
 * Shared function that returns the first element of a pair, cast to PreviewResult. Any other type
 * throws ClassCastException.
 */
package unnamed;

public final class ResultExtractor<T, R> implements ThrowingFunction {
   public static final ResultExtractor INSTANCE = new ResultExtractor<>();

   @Override
   public final Object apply(Object object) {
      Pair2 pair = (Pair2)object;
      return (PreviewResult)pair.first;
   }
}
