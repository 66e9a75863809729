/*
 * Turns a pair of an item list and a list context into an observable of list states. An empty list
 * gets the shared observable from ListObservableHolder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;

public final class ZipMapper<T, R> implements ThrowingFunction {
    public final ItemListLoader config;

    public ZipMapper(ItemListLoader loader) {
        this.config = loader;
    }

    @Override
    public final Object apply(Object pair) {
        Pair pair2 = (Pair) pair;
        List list = (List) pair2.first;
        ListContext stories = (ListContext) pair2.second;

        Observable2 finalObservable;
        if (list.isEmpty()) {
            finalObservable = ListObservableHolder.getListObservable();
        } else {
            // companion instance is read but not used further
            ItemListSourceCompanion companion = ItemListSourceCompanion.INSTANCE;
            // For a non-empty list, item data comes from ItemListSource.observe, flat-mapped
            // through an ItemFetchFunction holding this mapper, the list and the context.
            Observable2 fetched = ItemListSource.observe().flatMap(new ItemFetchFunction(this, list, stories));
            ItemListLoader loader = this.config;
            EmptyValue empty = EmptyValue.INSTANCE;
            // The initial state given to startWith carries the list, two EmptyValue entries, the
            // context and the loader's current state.
            finalObservable = fetched.startWith(ItemListLoader.createState(list, empty, empty, stories, ItemListLoader.getLoaderState(loader)));
        }
        return finalObservable;

    }
}
