/*
 * Single-method interface that turns chain arguments into a TransformResult.
 */
package unnamed;

public interface LensTransformer {
    TransformResult transform(ChainArgs args);
}
