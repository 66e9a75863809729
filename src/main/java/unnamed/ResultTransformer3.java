/*
 * Abstract base for mappers from a Rectangle to a ResultTransformer3.
 */
package unnamed;

public abstract class ResultTransformer3 implements ValueMapper<Rectangle, ResultTransformer3> {
}
