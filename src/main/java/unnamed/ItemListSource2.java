package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A source of items whose listeners are kept in its store; the store can be swapped. */
public final class ItemListSource2 {
    public Store store = new Store();

    /** The listeners of the items. */
    public static final class Store {
        public final List<OperationListener> listeners = new CopyOnWriteArrayList<>();
    }
}
