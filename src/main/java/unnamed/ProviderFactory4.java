/*
 * Holds an item fetcher and a dependencies object, and builds a new ProviderComponent from itself
 * on each build call; getPrimary exposes the fetcher through a static method.
 */
package unnamed;

public final class ProviderFactory4 implements Builder {
    public final ItemFetcher primary;
    public final Dependencies secondary;

    public ProviderFactory4(ItemFetcher itemFetcher, Dependencies dependencies) {
        this.primary = itemFetcher;
        this.secondary = dependencies;
    }

    @Override
    public final Object build() {
        return new ProviderComponent(this);
    }

    public static final ItemFetcher getPrimary(ProviderFactory4 factory) {
        return factory.primary;
    }

}
