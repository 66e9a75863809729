/*
 * filterTrue wraps the given Boolean result in a new GatedTransformer and returns it as a
 * same-type operator.
 */
package unnamed;

public final class FilterOperators
{
    public static final FilterOperators INSTANCE = new FilterOperators();

    public static <T> Operator<T, T> filterTrue( final LensNvResult<Boolean> nvInputs )
    {
        return new GatedTransformer<>( nvInputs );
    }

}
