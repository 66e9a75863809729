/*
 * Turns a visible-items change event into a pair. The first part is a triple of the selected
 * item's context, the visible items' contexts and all items' contexts. The second part is an
 * update holding two status lists built only from carousel lens models whose context is a
 * NonEmptyString. Visible statuses carry the lens value and whether its icon URI is a session.
 * Full statuses carry the value, the seen flag and the position relative to the first original
 * lens.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Maps a {@link VisibleItemsChangedEvent} to the contexts of its selected, visible and all items,
 * paired with the statuses of the visible lenses and of all lenses.
 */
public final class VisibleItemsChangedMapper<T, R> implements Function {

    // Singletons
    public static final VisibleItemsChangedMapper INSTANCE = new VisibleItemsChangedMapper<>();

    @Override
    public final Object apply(Object input) {
        VisibleItemsChangedEvent event = (VisibleItemsChangedEvent) input;
        Singletons selectedContext = event.selectedItem.getContext();
        Iterable visibleItems = event.visibleItems;
        Collection visibleContexts = new ArrayList<>(Preconditions.sizeHint(visibleItems, 10));
        for (AbstractTask task : (Iterable<AbstractTask>) visibleItems) {
            visibleContexts.add(task.getContext());
        }
        Iterable allItems = event.allItems;
        Collection allContexts = new ArrayList<>(Preconditions.sizeHint(allItems, 10));
        for (AbstractTask task : (Iterable<AbstractTask>) allItems) {
            allContexts.add(task.getContext());
        }
        Triple triple = new Triple<>(selectedContext, visibleContexts, allContexts);
        ArrayList<LensStatus2> visibleStatuses = new ArrayList<>();
        for (AbstractTask task : event.visibleItems) {
            Singletons context = task.getContext();
            // Items that are not lens models, or whose context is not a NonEmptyString, add no
            // status.
            if (task instanceof CarouselLensModel && context instanceof NonEmptyString) {
                visibleStatuses.add(new LensStatus2(((NonEmptyString) context).value,
                        ((CarouselLensModel) task).iconUri instanceof AbstractSession));
            }
        }
        ArrayList<LensStatus> allStatuses = new ArrayList<>();
        // A separate iterator finds the original lens, so the loop below walks allItems again from
        // the start; allItems must support more than one pass.
        Iterator<AbstractTask> iterator = event.allItems.iterator();
        int index = 0;
        // position of the first original lens among all items, or -1 if there is none
        int originalIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                originalIndex = -1;
                break;
            }
            if (iterator.next() instanceof OriginalLens) {
                break;
            }
            originalIndex++;
        }
        for (Object item : event.allItems) {
            int nextIndex = index + 1;
            LensStatus status = null;
            // The index goes negative only after int overflow on a very long list, and this case
            // throws.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            AbstractTask task = (AbstractTask) item;
            Singletons context = task.getContext();
            if (context instanceof NonEmptyString && task instanceof CarouselLensModel) {
                // For example, with the original lens at position 2, the item at index 0 gets -2
                // and index 2 gets 0; with no original lens, originalIndex is -1, so index 0 gets
                // 1.
                status = new LensStatus(((NonEmptyString) context).value,
                        ((CarouselLensModel) task).seen, index - originalIndex);
            }
            if (status != null) {
                allStatuses.add(status);
            }
            index = nextIndex;
        }
        OnVisibleLensesUpdated update = new OnVisibleLensesUpdated(visibleStatuses, allStatuses);
        return new Pair<>(triple, update);
    }

}
