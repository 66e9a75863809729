/*
 * Accumulator that adds one entry to a map: it pairs a source id with the identifier of the
 * select-image action and returns a new map instead of changing the input map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapEntryMerger<T1, T2, R> implements BiFunction {
    public static final MapEntryMerger INSTANCE = new MapEntryMerger();

    @Override
    public final Object apply(
            Object o,
            Object o1
    ) {
        Map map = (Map) o;
        Pair2 pair = (Pair2) o1;
        SelectImageAction state = (SelectImageAction) pair.first;
        NonEmptyString sourceId = (NonEmptyString) pair.second;

        final Singletons absorbVMData =
                state.identifier;

        // An empty input gives an immutable single-entry map. Otherwise, a LinkedHashMap copy
        // keeps the insertion order and replaces any existing value for the same id.
        if (map.isEmpty()) {
            return Collections.singletonMap(sourceId, absorbVMData);
        } else {
            LinkedHashMap<NonEmptyString, Singletons> map2 = new LinkedHashMap<NonEmptyString, Singletons>(map);
            map2.put(sourceId, absorbVMData);
            return map2;
        }
    }

}
