/*
 * Static helpers that build fresh lists or sets from any Iterable, read first, last or single
 * elements, sort copies and join items into text. Most derive from toList, first or sortedWith.
 * The remaining names forward unchanged to one of these, so behaviour lives in those three and in
 * minus, toSet and joinToString. Inputs are never modified. Returned lists and sets are new
 * mutable ArrayList or LinkedHashSet instances, except snapshot, which wraps its copy read-only.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import unnamed.Observable2;

/**
 * Collection helpers of the lens SDK (copies, plus/minus, first/last/single, sorting, joining).
 */
public abstract class CollectionHelper {

    public static <T> List<T> plus(Iterable<? extends T> items, Iterable<? extends T> more) {
        // The items are copied first, so appending the more items changes neither input.
        List<T> list = toList(items);
        for (T item : more) {
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> minus(Iterable<? extends T> items, Collection<?> removed) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            // Each element costs one removed.contains call, so speed depends on the collection
            // passed; every occurrence of a removed value is dropped, and other duplicates are
            // kept.
            if (!removed.contains(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static <T> List<T> subtract(Iterable<? extends T> items, Collection<?> removed) {
        return minus(items, removed);
    }

    public static <T> List<T> prepend(T first, List<? extends T> rest) {
        // Capacity is presized to hold rest plus the one prepended element.
        List<T> list = new ArrayList<>(rest.size() + 1);
        list.add(first);
        list.addAll(rest);
        return list;
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return toList(items);
    }

    public static <T> List<T> snapshot(Iterable<? extends T> items) {
        // The list is a fresh copy, so later changes to items do not show through this read-only
        // view.
        return Collections.unmodifiableList(toList(items));
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // A LinkedHashSet keeps first-seen order and drops repeats; for example, b, a, b gives {b,
        // a}.
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return toSet(items);
    }

    public static boolean contains(Collection<?> items, Object item) {
        return items.contains(item);
    }

    public static <T> T first(Iterable<T> items) {
        Iterator<T> iterator = items.iterator();
        // An empty input throws here, whereas firstOrNull returns null, which cannot be told apart
        // from a null first element.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    public static <T> T getFirst(Iterable<T> items) {
        return first(items);
    }

    /** Same as {@link #first}. */
    public static <T> T c(Iterable<T> items) {
        return first(items);
    }

    public static <T> T firstOrNull(Iterable<T> items) {
        Iterator<T> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static <T> T lastItem(List<T> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    public static <T> T single(Iterable<T> items) {
        Iterator<T> iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        T single = iterator.next();
        // At most two elements are read: empty throws NoSuchElementException and a second element
        // throws IllegalArgumentException.
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return single;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        List<T> list = toList(items);
        // The copy is sorted, not the input; Collections.sort is stable, so equal elements keep
        // their input order.
        Collections.sort(list, comparator);
        return list;
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> List<T> sort(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    /** Joins the items as text, each mapped by {@code transform} if given; {@code limit} < 0 means all. */
    public static <T> String joinToString(Iterable<T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaultsMask) {
        // A null separator falls back to ", ", and a null prefix or postfix counts as empty text.
        CharSequence sep = separator == null ? ", " : separator;
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (T item : items) {
            // The separator goes only before the second and later items; for example, items 1, 2,
            // 3 with "-", "[" and "]" give "[1-2-3]".
            if (++count > 1) {
                builder.append(sep);
            }
            // A non-null transform maps each item through Observable2.call before String.valueOf,
            // so a null result prints as "null".
            builder.append(transform == null ? String.valueOf(item) : String.valueOf(Observable2.call(transform, item)));
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }

    public static <T> String join(Iterable<T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaultsMask) {
        return joinToString(items, separator, prefix, postfix, transform, defaultsMask);
    }
}
