/*
 * Function object built around one SourcePair, which it keeps in a final field; apply does not
 * read its argument.
 */
package unnamed;

public final class ProxyFunction<T, R> implements ThrowingFunction {
    public final SourcePair sourcePair;

    public ProxyFunction(SourcePair source) {
        this.sourcePair = source;
    }

    @Override
    public final Object apply(Object o) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
