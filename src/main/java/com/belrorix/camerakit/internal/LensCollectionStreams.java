package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

/**
 * Builds a lens stream for a collection from a relay of collection events. Events accepted by
 * getEvents go into eventRelay; collectionStream keeps result and clear events and maps each
 * through streamForEvent, and lensesStream is built from that stream together with selectionState.
 * On a result, lens ids from lensCollectionSource go through lensesForSelection, which finds the
 * collection holding a NonBlankString id and turns later LensSelectEvents into LensSelection
 * values stored in selectionState.
 */
public final class LensCollectionStreams implements LensCollectionSource {

    public final LensCollectionRepository collectionRepository;

    public final QueryExecutor lensRepository;

    public final ObservableBridge lensCollectionSource;

    public final ObservableComposer lensCollectionEvents;

    public final p18 eventRelay;

    public final zs6 selectionState;

    public final ConsumerFunction events;

    public final ObservableBridge lensesStream;

    /**
     * Only a NonBlankString id leads to a collection lookup; any other id yields
     * DefaultLensesStream.INSTANCE directly.
     */
    public static final PushSource lensesForSelection(LensCollectionStreams streams, LensId lensId) {
        IntrinsicChecks.c(streams, "");
        return lensId instanceof NonBlankString
                ? streams.loadCollection((NonBlankString) lensId).s(collectionId -> selectionStream(streams, lensId, (NonBlankString) collectionId)).c(DefaultLensesStream.INSTANCE)
                : DefaultLensesStream.INSTANCE;
    }

    public final ad6 loadCollection(NonBlankString collectionId) {
        // The query runs on the group for collectionId; the isNotEmpty predicate is applied before
        // firstLensId, which reads a list's first lens.
        lr3 e = this.lensRepository.query(new GroupLensesQuery(collectionId)).a((StreamPredicate) list -> isNotEmpty((List) list)).e(list -> firstLensId((List) list));
        return new ec6(e).b(NonBlankString.class);
    }

    public static final LensId firstLensId(List list) {
        IntrinsicChecks.b(list, "");
        return ((InternalLens) dc1.c(list)).id;
    }

    public static final PushSource collectionStream(LensCollectionStreams streams) {
        IntrinsicChecks.c(streams, "");
        // Only ResultBase and CollectionClearEvent pass isCollectionEvent; each one that passes is
        // mapped through streamForEvent.
        ObservableBridge stream = streams.eventRelay.a((StreamPredicate) event -> isCollectionEvent((CollectionEvent) event)).f().s(event -> streamForEvent(streams, (CollectionEvent) event)).j().n();
        return stream.a(streams.lensCollectionEvents).b(mh6.b(stream)).a(DefaultLensesStream.INSTANCE).f();
    }

    public static final PushSource streamForEvent(LensCollectionStreams streams, CollectionEvent event) {
        IntrinsicChecks.c(streams, "");
        // A ResultBase reloads the collection lenses, while a clear event gives the default lenses
        // stream.
        return event instanceof ResultBase ? streams.getCollectionLenses() : DefaultLensesStream.INSTANCE;
    }

    public LensCollectionStreams(LensCollectionRepository lensCollectionRepository, QueryExecutor lensRepository, ObservableBridge lensCollectionSource, LensCollectionEventSource lensCollectionEvents) {
        IntrinsicChecks.c(lensCollectionRepository, "lensCollectionRepository");
        IntrinsicChecks.c(lensRepository, "lensRepository");
        this.collectionRepository = lensCollectionRepository;
        this.lensRepository = lensRepository;
        this.lensCollectionSource = lensCollectionSource;
        this.lensCollectionEvents = lensCollectionEvents;
        // eventRelay and selectionState come from two separate zs6.n() calls, so selections and
        // events do not share a subject.
        p18 relay = this.eventRelay = zs6.n().m();
        this.selectionState = zs6.n();
        // Every event given to this consumer goes to the relay that collectionStream and
        // selectionStream read.
        this.events = event -> relay.a(event);
        // The supplier calls collectionStream(this), which reads eventRelay and
        // lensCollectionEvents, so both are assigned before this line.
        this.lensesStream = ObservableBridge.a((g28) () -> collectionStream(this)).j().n().b((PushSource) this.selectionState);
    }

    public static final PushSource selectionStream(LensCollectionStreams streams, LensId lensId, NonBlankString collectionId) {
        IntrinsicChecks.c(streams, "");
        ObservableBridge relay = streams.eventRelay;
        IntrinsicChecks.b(relay, "relay");
        // Each LensSelectEvent becomes a LensSelection for the fixed lensId and collectionId;
        // nothing is read from the event itself.
        ObservableBridge selections = relay.b(LensSelectEvent.class).n(event -> toSelection(lensId, collectionId, (LensSelectEvent) event));
        zs6 selectionState = streams.selectionState;
        // Each selection is also stored in selectionState, which lensesStream is built with.
        ObservableBridge published = mh6.b(selections.b((ConsumerFunction) selection -> {
            selectionState.a(selection);
        }));
        IntrinsicChecks.b(collectionId, "collectionId");
        // The published selections are combined with fetchCollection for the same collection.
        return published.b(streams.fetchCollection(collectionId));
    }

    public static final LensSelection toSelection(LensId lensId, NonBlankString collectionId, LensSelectEvent event) {
        IntrinsicChecks.b(lensId, "lensId");
        // The cast needs a NonBlankString; lensesForSelection reaches this path only for such ids.
        NonBlankString selectedLensId = (NonBlankString) lensId;
        IntrinsicChecks.b(collectionId, "collectionId");
        return new LensSelection(selectedLensId, collectionId);
    }

    public static final CollectionLoadState toLoadState(NonBlankString collectionId, LensCollectionResult result) {
        IntrinsicChecks.c(collectionId, "$collectionId");
        // Always fails with a NullPointerException.
        throw null;
    }

    public static final boolean isCollectionEvent(CollectionEvent event) {
        return event instanceof ResultBase || event instanceof CollectionClearEvent;
    }

    public static final boolean isNotEmpty(List list) {
        IntrinsicChecks.b(list, "");
        // Keeps firstLensId from being handed an empty list.
        return !list.isEmpty();
    }

    public final ad6 fetchCollection(NonBlankString collectionId) {
        LensCollectionRepository repository = this.collectionRepository;
        // The query is built but not passed on.
        new LensCollectionQuery(collectionId);
        ((DefaultLensCollectionRepository) repository).getClass();
        // Each LensCollectionResult from eb6.b is mapped through toLoadState with this
        // collectionId.
        return eb6.b.n(result -> toLoadState(collectionId, (LensCollectionResult) result));
    }

    @Override
    public final ConsumerFunction getEvents() {
        return this.events;
    }

    @Override
    public final ObservableBridge getLensesStream() {
        return this.lensesStream;
    }

    public final ObservableBridge getCollectionLenses() {
        // LensCollectionFilter.INSTANCE is applied to lensCollectionSource before each lens id
        // goes to lensesForSelection.
        return this.lensCollectionSource.u(LensCollectionFilter.INSTANCE).f().s(lensId -> lensesForSelection(this, (LensId) lensId));
    }
}
