/*
 * Holds a config provider and two Lazy values, each made by Preconditions2.lazy from a supplier
 * given this instance; getConfig exposes the provider statically.
 */
package unnamed;

public final class LazyPair {
    public final ConfigProvider4 config;
    public final Lazy first;
    public final Lazy second;

    public LazyPair(ConfigProvider4 configProvider) {
        this.config = configProvider;
        this.first = Preconditions2.lazy(new LensExplorerTooltipLazy(this));
        this.second = Preconditions2.lazy(new TooltipShownTimesSupplier(this));
    }

    public static final ConfigProvider4 getConfig(LazyPair lazyPair) {
        return lazyPair.config;
    }
}
