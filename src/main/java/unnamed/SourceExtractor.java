/*
 * Shared function that returns the source of a CustomActionData's payload.
 */
package unnamed;

public final class SourceExtractor extends AbstractLambda implements ResultFunction {
    public static final SourceExtractor INSTANCE = new SourceExtractor();

    public SourceExtractor() {
        super(1);
    }

    @Override // unnamed.ResultFunction
    public final Object apply(Object value) {
        // An argument of any other type fails with ClassCastException.
        return ((CustomActionData) value).payload.source;
    }
}
