/*
 * Holds a factory that wraps a TransformerToken in a LiftingTransformer, giving an operator with
 * the same element type in and out.
 */
package unnamed;

public final class ObservableTransformers {

  public static final ObservableTransformers INSTANCE = new ObservableTransformers();

  public static <T> Operator<T, T> createTransformer(
      final TransformerToken token) {
    return new LiftingTransformer<T>(token);
  }
}
