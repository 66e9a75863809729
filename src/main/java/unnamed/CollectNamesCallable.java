/*
 * Gathers the distinct request names from a list of FilterRequest items and loads the matching
 * records in one call through the store's DAO, returning that result from call().
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

public final class CollectNamesCallable<V> implements Callable {

    public final List items;
    public final UriRequestMapper store;

    @Override
    public final Object call() {
        List arr = this.items;
        // A set sized to the list drops repeated names, so each name is queried once.
        Collection<String> names = new HashSet(arr.size());

        for (FilterRequest item : ((Collection<FilterRequest>) arr)) {
            names.add(item.requestId.name);
        }

        return store.uriSource.database.dao.loadByNames(names);
    }

    public CollectNamesCallable(List items, UriRequestMapper store) {
        this.items = items;
        this.store = store;
    }
}
