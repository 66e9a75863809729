/*
 * For each LoggedInEvent, loads the attachment for its itemId from the store. takeUntil ends that
 * load on the first store event that MatchesTargetPredicate accepts for the same login event.
 */
package unnamed;

public final class ItemLoadMapper<T, R> implements ThrowingFunction {
    public final AttachmentStore loader;

    public ItemLoadMapper(AttachmentStore loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object object) {
        LoggedInEvent loggedInEvent = (LoggedInEvent) object;
        return AttachmentStore.loadAttachment(
                loader,
                loggedInEvent.itemId
        )
                .takeUntil(
                        loader.events.filter(
                                new MatchesTargetPredicate(loggedInEvent)
                        )
                );
    }
}
