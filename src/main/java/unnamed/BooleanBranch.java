/*
 * Maps a Boolean to a result: true builds a ProviderFactory4 from the stored fetcher and
 * dependencies, and false yields the result of EmptyPresenters.createEmpty.
 */
package unnamed;

public final class BooleanBranch extends AbstractLambda2 implements ResultFunction {
    public final ItemFetcher itemFetcher;
    public final Dependencies dependencies;

    @Override
    public final Object apply(Object value) {
        // The cast and unboxing throw NullPointerException for null and ClassCastException for any
        // value that is not a Boolean.
        if ((Boolean) value) {
            return new ProviderFactory4(this.itemFetcher, this.dependencies);
        }
        return EmptyPresenters.createEmpty();
    }

    public BooleanBranch(ItemFetcher itemFetcher, Dependencies dependencies) {
        super(1);
        this.itemFetcher = itemFetcher;
        this.dependencies = dependencies;
    }
}
