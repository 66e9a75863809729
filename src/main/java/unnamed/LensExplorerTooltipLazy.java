/*
 * Lazily reads the lens explorer tooltip flag from the owner's config under the default null
 * policy, falling back to false.
 */
package unnamed;

public final class LensExplorerTooltipLazy extends AbstractLambda implements ResultSupplier
{
    public final LazyPair owner;

    @Override
    public final Object invoke() {
        return LazyPair.getConfig( this.owner ).withPolicy( NullPolicy.DEFAULT ).forKey( LensNvKey.LENS_EXPLORER_TOOLTIP_ENABLED ).getOrDefault( Boolean.FALSE );
    }

    public LensExplorerTooltipLazy( LazyPair owner )
    {
        super(0);
        this.owner = owner;
    }
}
