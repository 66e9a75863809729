/*
 * Directed graph stored as a map from each vertex to its direct predecessors in insertion order,
 * with an ancestry query that walks that map.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DependencyGraph<Vertex> {

    public final LinkedHashMap<Vertex, Set<Vertex>> predecessorMap = new LinkedHashMap();

    /**
     * Returns the key's set, inserting an empty LinkedHashSet on first use so callers can add to
     * it directly.
     */
    public final Set<Vertex> getOrCreateSet(LinkedHashMap<Vertex, Set<Vertex>> $receiver, Vertex key) {
        Set set = (Set) $receiver.get(key);
        if (set == null) {
            set = new LinkedHashSet();
            $receiver.put(key, set);
        }
        return set;
    }


    /**
     * Depth-first walk up predecessor sets with no visited set, so it ends only if chains are
     * acyclic; e.g. with C after B and B after A, isAncestor(A, C) checks B, recurses and finds A.
     */
    public final boolean isAncestor(Vertex ancestor, Vertex vertex) {
        Set set = (Set) this.predecessorMap.get(vertex);
        if (set != null) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object predecessor = iterator.next();
                if (predecessor != null) {
                    if (Preconditions.areEqual(predecessor, ancestor)) {
                        return true;
                    }

                    if (this.isAncestor(ancestor, (Vertex) predecessor)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    @Override
    public final String toString() {
        return TextUtils2.newBuilder("vertexPredecessorMap = ").append(this.predecessorMap).toString();
    }
}
