package unnamed;

/**
 * A fluent builder of typed keyed values. Each with call returns a builder for chaining, and build
 * yields the CompletableSource.
 */
public interface ParamsBuilder
{
    ParamsBuilder withInt( final PropertyKey key, final int value );

    ParamsBuilder withLong( final PropertyKey key, final long value );

    ParamsBuilder withBoolean( final PropertyKey key, final boolean value );

    CompletableSource build();
}
