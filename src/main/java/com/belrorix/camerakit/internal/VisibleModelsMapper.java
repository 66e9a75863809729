/*
 * Taps a stream so that each VisibleModels value passing LensPredicate is turned into one
 * VisibleItemsEvent for the AnalyticsEventHandler. create shares upstream and merges the original
 * values with a branch, wrapped by ZipHelper.wrap, that filters, keeps only VisibleModels and
 * reports each one.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.*;

public final class VisibleModelsMapper implements PromptSourceFactory {
    public final AnalyticsEventHandler consumer;

    public VisibleModelsMapper(AnalyticsEventHandler consumer) {
        this.consumer = consumer;
    }

    public static final void reportVisibleModels(VisibleModelsMapper mapper, VisibleModels visibleModels) {
        Preconditions3.checkNotNullParameter(mapper, "");
        AnalyticsEventHandler consumer = mapper.consumer;
        Preconditions3.checkNotNullExpressionValue(visibleModels, "visibleModels");

        // First pass, over visibleItems: a LensItem with a NonBlankString id becomes a
        // VisibleLens, a PlaceholderItem2 becomes the shared VisiblePlaceholder, and anything else
        // is dropped.
        Iterable visibleItems = visibleModels.visibleItems;
        ArrayList events = new ArrayList<>();
        Iterator iterator = visibleItems.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            VisibleItem event = null;
            if (!hasNext) break;
            LensItemBase item = (LensItemBase) iterator.next();
            LensId lensId = item.getId();
            if ((item instanceof LensItem) && (lensId instanceof NonBlankString)) {
                NonBlankString nonBlankString = (NonBlankString) lensId;
                LensItem visibleLens = (LensItem) item;
                boolean isShop = visibleLens.status instanceof AbstractShopKitEventBuilder;

                event = new VisibleLens(nonBlankString.value, isShop);
            }
            else if (item instanceof PlaceholderItem2) {
                event = VisiblePlaceholder.INSTANCE;
            }
            if (event != null) {
                events.add(event);
            }
        }
        // Second pass, over items rather than visibleItems, finds the index of the first
        // PlaceholderItem, or -1 when there is none.
        ArrayList<LensPosition> lensItems = new ArrayList<>();
        Iterator placeholderIterator = visibleModels.items.iterator();
        int index = 0;
        while (true) {
            if (!placeholderIterator.hasNext()) {
                index = -1;
                break;
            }
            if (placeholderIterator.next() instanceof PlaceholderItem) {
                break;
            }
            index++;
        }
        Integer placeholderIndex = index;
        // -1 becomes null here and then 0 below, so without a placeholder each position equals its
        // plain list index.
        if (!(placeholderIndex != -1)) {
            placeholderIndex = null;
        }
        // Lens positions are reported relative to the first placeholder, if any.
        int clamped = placeholderIndex == null ? 0 : placeholderIndex.intValue();
        // Example: items [A, B, placeholder, C] give a placeholder index of 2, so A gets -2, B
        // gets -1 and C gets 1; a non-lens item still advances the counter.
        Iterator<LensItemBase> iterator2 = visibleModels.items.iterator();
        int lensIndex = 0;
        while(iterator2.hasNext()) {
            int nextIndex = lensIndex + 1;
            // lensIndex goes negative only if counting wraps past Integer.MAX_VALUE items, which
            // throwIndexOverflow reports.
            if (lensIndex < 0) {
                ImmutableLists.throwIndexOverflow();
                throw null;
            }
            LensItemBase item = iterator2.next();
            LensId lensId = item.getId();
            // Only a LensItem with a NonBlankString id yields a position carrying the id value,
            // label, offset and metadata.
            LensPosition lensItem = (lensId instanceof NonBlankString && (item instanceof LensItem)) ? new LensPosition(
                ((NonBlankString) lensId).value,
                ((LensItem) item).label,
                (lensIndex - clamped),
                ((LensItem) item).metadata) : null;
            if (lensItem != null) {
                lensItems.add(lensItem);
            }
            lensIndex = nextIndex;
        }
        // Both lists go out in one event, even when either is empty.
        consumer.handle(new VisibleItemsEvent(events, lensItems));
    }

    @Override
    public final BadgeState create(Observable2 upstream) {
        Preconditions3.checkNotNullParameter(upstream, "upstream");
        // The pass-through path and the reporting branch both read from this one shared stream.
        Observable2 shared = upstream.share();
        return shared
            .mergeWith(ZipHelper.wrap(
                shared
                    .filter(new LensPredicate())
                    .ofType(VisibleModels.class)
                    .doOnNext((ValueConsumer3) models -> {
                        reportVisibleModels(this, (VisibleModels) models);
                    })));
    }
}
