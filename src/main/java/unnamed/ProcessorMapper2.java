/*
 * Ignores its input and, on every call, returns the controller's config transformed with the
 * default processor.
 */
package unnamed;

public final class ProcessorMapper2<T, R> implements ThrowingFunction
{
    public final ProcessorController source;

    public ProcessorMapper2( final ProcessorController source )
    {
        this.source = source;
    }

    @Override
    public Object apply( final Object input )
    {
        return source.config.transform(DefaultProcessor.INSTANCE);
    }
}
