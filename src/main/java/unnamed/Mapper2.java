/*
 * Function object that keeps a reference to a source pair.
 */
package unnamed;

public final class Mapper2<T, R> implements ThrowingFunction {
    public final SourcePair source;

    public Mapper2(SourcePair sourcePair) {
        this.source = sourcePair;
    }

    @Override
    public final Object apply(Object obj) {
        throw null;
    }
}
