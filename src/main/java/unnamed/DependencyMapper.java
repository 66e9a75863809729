/*
 * Maps auth events to content results. Events that are not content items give the shared empty
 * result; others load the item by its id and flatMap it.
 */
package unnamed;

public final class DependencyMapper<T, R> implements ThrowingFunction {
    public final SubscribeCallable dependencies;

    public DependencyMapper(SubscribeCallable dependencies) {
        this.dependencies = dependencies;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object value) {
        AuthEvent event = (AuthEvent) value;
        if (!(event instanceof ContentItemType)) {
            return EmptyContentResult.INSTANCE;
        }
        NonEmptyString contentItemId = ((ContentItemType) event).itemId;
        // The id goes to ContentItemMapper together with this mapper, so the follow-up step works
        // on the same item.
        return ((LensNvResult) this.dependencies.source.repository.load(contentItemId))
                .flatMap(new ContentItemMapper(this, contentItemId));
    }
}
