/*
 * Builds a fresh merged value stream from the owner's events on each invoke. Events are mapped to
 * messages and split by type; the results of mapping initiated requests, one filtered message
 * value and mapped triggers are then merged, and consecutive duplicates are dropped.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CombinedStreamSupplier extends FunctionImpl implements NoArgFunction {
    public final EventStreamProvider owner;

    @Override
    public final Object invoke() {
        // replay and autoConnect let the ofType and filter branches below share one mapping of the
        // events rather than each mapping them again.
        Observable2 messages = EventStreamProvider.events(this.owner).map(MessageMapping.INSTANCE).replay().autoConnect();
        Observable2 initiated = messages.ofType(InitiatedRequests.class);
        Observable2 contentItems = messages.ofType(ContentItemType.class);
        Observable2 turnedOff = messages.ofType(TurnedOff.class);
        Observable2 triggers = EventStreamProvider.events(this.owner).map(TriggerMapping.INSTANCE);
        Observable2 mappedEvents = triggers.map(new EventStreamMapper(this, messages));
        Observable2 combined =
                initiated.map(new ChainedTransform(this, contentItems, turnedOff, triggers));
        return Observable2.merge(combined, messages.filter(MessageTypeFilter.INSTANCE).extract(ValueExtractor13.INSTANCE), mappedEvents).distinctUntilChanged();
    }

    public CombinedStreamSupplier(EventStreamProvider owner) {
        super(0);
        this.owner = owner;
    }
}
