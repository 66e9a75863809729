/*
 * Static helpers that build lists, sets and maps from iterables and arrays, pick single elements
 * and join items into text. The sets and maps they build are LinkedHashSet or LinkedHashMap, so
 * they keep first-insertion order. The Arrays.asList results are fixed-size views over the
 * caller's array. On empty or out-of-range input, a helper either throws NoSuchElementException or
 * IllegalArgumentException, or returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Collection helpers of the lens SDK (list, set and map building, first/last/single, joining).
 */
public abstract class CollectionUtils {

    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // Duplicates are dropped and the first occurrence keeps its place: [b, a, b] gives [b, a].
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T> Set<T> copyToSet(Iterable<? extends T> items) {
        return toSet(items);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair2<? extends K, ? extends V>> pairs) {
        // A repeated key overwrites the value but keeps its first position: (a,1), (b,2), (a,3)
        // gives {a=3, b=2}.
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair2<? extends K, ? extends V>... pairs) {
        return toMap(Arrays.asList(pairs));
    }

    public static <K, V> Map<K, V> emptyMap() {
        return Collections.emptyMap();
    }

    public static <T> List<T> empty() {
        return Collections.emptyList();
    }

    public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(map);
    }

    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        // The list is fixed-size and backed by the array: add and remove throw
        // UnsupportedOperationException, and set writes through to the array.
        return Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> Collection<T> collectionOf(T... items) {
        return Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        // The set is a copy, so later changes to the array do not reach it.
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    public static <T> Iterable<T> asIterable(T[] items) {
        return Arrays.asList(items);
    }

    /** The entries of {@code map} whose keys are in {@code keys}. */
    public static <K, V> Map<K, V> filterBy(Map<K, V> map, Map<?, ?> keys) {
        Map<K, V> result = new LinkedHashMap<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            // Only key presence in keys matters; its values are never read.
            if (keys.containsKey(entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    public static <K, V> V getOrCreate(Map<K, V> cache, K key) {
        // A key that maps to null counts as missing, because get returns null in both cases.
        V value = cache.get(key);
        if (value == null) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static <T> T first(Iterable<T> items) {
        Iterator<T> iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    public static <T> T last(List<T> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    public static <T> T lastElement(List<T> items) {
        return last(items);
    }

    public static <T> T single(List<T> items) {
        // A size of 0 reports an empty list, and a size of 2 or more reports too many elements.
        if (items.size() != 1) {
            throw new IllegalArgumentException(items.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return items.get(0);
    }

    public static <T> T getItem(List<T> items, int index) {
        // An index below 0 or at or above size gives null instead of throwing, so null can also
        // mean a stored null element.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static <T> List<T> filter(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static <T> List<T> addEntry(List<? extends T> list, T item) {
        // The input list is copied first, so the caller's list is left unchanged.
        List<T> result = new ArrayList<>(list);
        result.add(item);
        return result;
    }

    public static <T> Set<T> subtract(Iterable<T> items, Iterable<?> other) {
        Set<T> set = toSet(items);
        for (Object o : other) {
            // Removal uses each element's equals; elements of other that are absent are ignored.
            set.remove(o);
        }
        return set;
    }

    public static <T> void sortWith(Comparator<? super T> comparator, List<T> list) {
        // Sorting is skipped for 0 or 1 elements.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        // Any iterable that is not a Collection gets the default without being iterated.
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /** Joins the items as text, each mapped by {@code transform} if given; {@code limit} < 0 means all. */
    public static <T> String joinToString(Iterable<T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Object transform, int defaultsMask) {
        // Trace for items [1, 2, 3] with limit 2 and mask 0: the result is "1, 2, ...". The
        // separator is appended before the truncation marker, and bit 8 of defaultsMask turns
        // truncation off.
        CharSequence sep = separator == null ? ", " : separator;
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (T item : items) {
            if (++count > 1) {
                builder.append(sep);
            }
            if (limit >= 0 && count > limit && (defaultsMask & 8) == 0) {
                builder.append(truncated == null ? "..." : truncated);
                break;
            }
            // When transform is non-null, each item goes through Observable2.call with it before
            // being turned into text.
            builder.append(transform == null ? String.valueOf(item) : String.valueOf(Observable2.call(transform, item)));
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
