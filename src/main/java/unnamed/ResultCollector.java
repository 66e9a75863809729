/*
 * Turns a set of pairs into a set of sessions. It collects getSession from each pair's second
 * element, which must be a SessionSource, into a list and then converts that list with
 * CollectionUtils.toSet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ResultCollector<T, R> implements ThrowingFunction {
    public static final ResultCollector INSTANCE = new ResultCollector<>();

    @Override
    public final Object apply(Object obj) {
        Set<Pair2> set = (Set) obj;
        Collection arrayList = new ArrayList(Preconditions2.collectionSizeOrDefault(set, 10));
        for (Pair2 pair2 : set) {
            arrayList.add(((SessionSource) pair2.second).getSession());
        }
        return CollectionUtils.toSet(arrayList);
    }
}
