/*
 * Ignores the value it receives and passes the empty action to the consumer from the feature flags
 * looked up for the owner's source.
 */
package unnamed;

public final class CacheClearConsumer<T> implements ValueConsumer2 {
    public final SessionEventsComponent owner;

    public CacheClearConsumer(SessionEventsComponent lensesEventSubscriber) {
        this.owner = lensesEventSubscriber;
    }

    @Override
    public final void accept(Object obj) {
        ComponentFactory.getFeatureFlags(this.owner.source).getConsumer().accept(EmptyAction.INSTANCE);
    }
}
