/*
 * Adapts a ResultFunction into a RequestResolver. resolve calls the function directly, observe
 * defers that call into a LensNvResult through ResolveCallable, and fetch exposes the same
 * deferred result as an observable.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class FunctionWrapper2<I, R> implements RequestResolver<I, R>
{
    public final ResultFunction<I, R> function;

    @Override
    public Observable2<R> fetch( final I input )
    {
        return observe( input ).asObservable();
    }

    public FunctionWrapper2( final ResultFunction<? super I, ? extends R> function )
    {
        this.function = ( ResultFunction<I, R> ) function;
    }

    @Override
    public R resolve( I input )
    {
        return function.apply( input );
    }

    @Override
    public Observable2<LoadedAsset> resolveWithTimeout( final long timeout, final TimeUnit timeUnit )
    {
        // Ignores the timeout and its unit and returns the default source.
        return LensUtils.defaultSource();
    }

    @Override
    public LensNvResult<R> observe( final I input )
    {
        return LensNvResult.create( new ResolveCallable( this, input ) );
    }
}
