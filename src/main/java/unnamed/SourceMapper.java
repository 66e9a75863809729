/*
 * Function that takes a ComponentProvider's config stream, keeps the items that pass
 * ActiveLensPredicate and maps them through a ChatStreamMapper built around this instance, which
 * carries the SourceSelector given at construction.
 */
package unnamed;

public final class SourceMapper<T, R> implements ThrowingFunction {

    public final SourceSelector mapper;

    @Override
    public final Object apply(Object obj) {
        return ((ComponentProvider) obj).getConfigProvider().configs().filter(ActiveLensPredicate.INSTANCE).map(new ChatStreamMapper(this));
    }

    public SourceMapper(SourceSelector lensSourceMapper) {
        this.mapper = lensSourceMapper;
    }
}
