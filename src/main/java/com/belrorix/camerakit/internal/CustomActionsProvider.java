/*
 * Merges the streams of a set of custom actions into one stream of lists that holds only the
 * actions currently present.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import unnamed.*;

public abstract class CustomActionsProvider {
    public static ActionFilterStream createCustomActions(ImmutableSet immutableSet) {
        Intrinsics2.checkNotNullParameter(immutableSet, "customActions");
        CollectionIterable collectionIterable = new CollectionIterable(immutableSet);
        ActionToStream mapper = ActionToStream.INSTANCE;
        // Each action maps to a stream through ActionToStream, and combineLatest emits a new list
        // whenever any of those streams emits, once every stream has emitted at least once.
        CombinedObservable combined = Observable2.combineLatest(StreamLists.toSources(SequenceUtils.toList(new MappedSequence(collectionIterable, mapper))), actions -> collectActions((Object[]) actions));
        return new ActionFilterStream(combined);
    }

    /**
     * Keeps the order of the array, so present A, absent, present B gives the list [A, B].
     */
    public static final List collectActions(Object[] actions) {
        Intrinsics2.checkNotNullExpressionValue(actions, "actions");
        Iterable iterable = ArrayIterables.asIterable(actions);
        ArrayList list = new ArrayList();
        // Keep only the actions that are present.
        for (OptionalValue value : (Iterable<OptionalValue>) iterable) {
            CustomAction action = (CustomAction) value.orNull();
            if (action != null) {
                list.add(action);
            }
        }
        return list;
    }
}
