/*
 * Collection helpers that remove predicate matches or add elements. removeIfRandomAccess compacts
 * RandomAccess lists in place by index and falls back to iterator removal for other lists.
 * removeIfMatch removes through the iterator and reports whether anything went. addAllTo uses a
 * bulk add when the source is itself a Collection and adds one element at a time otherwise.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import unnamed.*;

public abstract class MutableCollectionsKt extends CollectionsBase {
    public static final void removeIfRandomAccess(Function12 predicate, List list) {
        Preconditions3.checkNotNullParameter(list, "$this$removeAll");

        if (!(list instanceof RandomAccess)) {
            // A non-RandomAccess list flagged with ReadOnlyMarker goes to throwClassCast instead
            // of being modified.
            if (list instanceof ReadOnlyMarker) {
                TypeCastsKt.throwClassCast(list, "kotlin.collections.MutableIterable");
            } else {
                removeIfMatch(list, predicate);
                return;
            }

            throw null;
        } else {
            // Kept elements shift down to writeIndex. For [a, b, c, d] with b and c removed, d is
            // copied to index 1, giving [a, d, c, d] and writeIndex 2.
            int writeIndex = 0;
            int lastIndex = list.size() - 1;
            // An empty list skips the loop; writeIndex and size are both 0, so nothing is removed.
            if (0 <= lastIndex) {

                int index = 0;
                while (true) {
                    Object element = list.get(index);
                    if (!((Boolean) predicate.invoke(element))) {
                        if (writeIndex != index) {
                            list.set(writeIndex, element);
                        }
                        ++writeIndex;
                    }

                    if (index == lastIndex) {
                        break;
                    }

                    ++index;
                }
            }

            // Slots from writeIndex up are removed from the end backwards. In the example, index 3
            // and then index 2 go, so each removal drops the last element without shifting others.
            if (writeIndex < list.size()) {
                int i = list.size() - 1;
                if (i >= writeIndex) {
                    while (true) {
                        list.remove(i);
                        if (i == writeIndex) {
                            return;
                        }

                        --i;
                    }
                }
            }

        }
    }

    public static final void addAllTo(Iterable elements, AbstractCollection collection) {
        Preconditions3.checkNotNullParameter(elements, "elements");

        // A Collection source is added in one bulk call; any other Iterable is added element by
        // element.
        if (elements instanceof Collection) {
            collection.addAll((Collection) elements);
        } else {
            for (Object element: elements) {
                collection.add(element);
            }
        }
    }

    /**
     * Needs an iterator that supports remove; returns true if at least one element matched.
     */
    public static final boolean removeIfMatch(Iterable iterable, Function12 predicate) {
        boolean removed = false;

        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Boolean selected = (Boolean) predicate.invoke(item);
            if (selected) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
