/*
 * Combines several same-type transformers into a single composed transformer.
 */
package unnamed;

public abstract class TransformerUtils {
    public static final <T> ObservableTransformer<T, T> composeTransformers(
            ObservableTransformer<T, T>... observableTransformers) {
        // The empty-array check runs only when assertions are enabled. Otherwise an empty array
        // reaches the composed transformer unchecked.
        if (Assertions.ASSERTIONS_ENABLED && observableTransformers.length == 0) {
            throw new AssertionError("observableTransformers cannot be empty");
        }
        return new ComposedTransformer2<>(observableTransformers);
    }
}
