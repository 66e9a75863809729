/*
 * Supplier reading LENS_EXPLORER_TOOLTIP_SHOWN_TIMES_MAX from the configuration of $storage under
 * NullPolicy.DEFAULT.
 */
package unnamed;

public final class TooltipShownTimesSupplier extends AbstractLambda implements ResultSupplier {
    public final LazyPair $storage;

    @Override
    public final Object invoke() {
        // Reads again on each call and yields Integer 0 when the read gives nothing.
        return LazyPair.getConfig(this.$storage).withPolicy(NullPolicy.DEFAULT).read(LensNvKey.LENS_EXPLORER_TOOLTIP_SHOWN_TIMES_MAX).orElse(Integer.valueOf(0));
    }

    public TooltipShownTimesSupplier(LazyPair storage) {
        super(0);
        this.$storage = storage;
    }
}
