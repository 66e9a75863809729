/*
 * Passes an item-list state stream through unchanged while a side branch turns each loaded state
 * into a triple of lens id, selected index and items. The side branch drops repeated triples and
 * sends an ItemSelectedEvent for each remaining triple whose lens id is a NonBlankString. create
 * shares the upstream so that both branches use one subscription, wraps the side branch with
 * ZipHelper, and merges it back into the passthrough.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;
import unnamed.*;

public final class IndexedChangeFilter implements PromptSourceFactory {
    public final EventSink eventSink;

    public IndexedChangeFilter(EventSink eventSink) {
        this.eventSink = eventSink;
    }

    // Emits the loaded state with the index of its first selected item, or nothing if none is selected.
    public static final SingleSource toIndexedChange(ItemListState state) {
        // Any state that is not loaded maps to SharedStateHolder.defaultState instead of a triple.
        if (state instanceof LoadedItemListState) {
            LoadedItemListState loaded = (LoadedItemListState)state;
            List items = loaded.items;
            Iterator iterator = items.iterator();
            int index = 0;

            // Counts unselected items until the first selected one is found; running out of items
            // sets the index to -1. Example: selections [false, true, true] give index 1, while an
            // empty list or one with no selection gives -1 and therefore the empty observable.
            while (true) {
                if (iterator.hasNext()) {
                    if (!((ListItem)iterator.next()).selected) {
                        ++index;
                        continue;
                    }
                } else {
                    index = -1;
                }

                return index < 0 ? EmptyObservable.INSTANCE : Observable2.just(new Triple(loaded.lensId, index, loaded.items));
            }
        } else {
            return SharedStateHolder.defaultState;
        }
    }

    public static final boolean isSameChange(Triple first, Triple second) {
        // Two triples count as the same change only when the lens ids match, the indices match,
        // both item lists are non-empty, and the items at those indices share an id. Example: same
        // lens and index 1 in both, but different item ids there, so the triple counts as new and
        // is emitted again.
        return Intrinsics2.areEqual((LensIdValue)first.first, (LensIdValue)second.first) && ((Number)first.second).intValue() == ((Number)second.second).intValue() && !((List)first.third).isEmpty() && !((List)second.third).isEmpty() && Intrinsics2.areEqual(((ListItem)((List)first.third).get(((Number)first.second).intValue())).id, ((ListItem)((List)second.third).get(((Number)second.second).intValue())).id);
    }

    public static final void dispatchChange(IndexedChangeFilter filter, Triple change) {
        Intrinsics2.checkNotNullParameter(filter, "");
        Object id = change.first;
        int index = ((Number)change.second).intValue();
        List items = (List)change.third;
        LensIdValue lensId = (LensIdValue)id;
        // Only NonBlankString ids produce an event; any other id, including EmptyLensId, sends
        // nothing.
        if (!(lensId instanceof NonBlankString)) {
            boolean isEmpty = lensId instanceof EmptyLensId;
        } else {
            // The event carries the raw id string, the selected index and the list size, for
            // example index 1 with size 3.
            filter.eventSink.send(new ItemSelectedEvent(((NonBlankString)lensId).value, index, items.size()));
        }

    }

    @Override
    public final SingleSource create(Observable2 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        // Sharing lets the passthrough and the selection branch use one upstream subscription
        // instead of subscribing twice.
        Observable2 shared = upstream.share();
        // switchMap drops the inner source of the previous state as soon as a new state arrives,
        // so only the latest state's triple is considered.
        return shared.mergeWith(ZipHelper.wrap(shared.switchMap(state -> toIndexedChange((ItemListState)state)).distinctUntilChanged((BiPredicate2) (first, second) -> isSameChange((Triple)first, (Triple)second)).doOnNext((Consumer2) change -> {
            dispatchChange(this, (Triple)change);
        })));
    }
}
