/*
 * Resolves a selection event against a list into a context object. An ItemSelectedEvent yields its
 * item's context, an IndexSelectedEvent yields the context of an in-range list element, and
 * anything else yields UnknownState.INSTANCE2.
 */
package unnamed;

import java.util.List;

public final class ItemResolver<T1, T2, R> implements RxBiFunction<T1, T2, R> {

    @Override
    public final R a(T1 p1, T2 p2) {
        SelectionEvent event = (SelectionEvent) p2;
        List list = (List) p1;
        if (event instanceof ItemSelectedEvent) {
            return (R) ((ItemSelectedEvent) event).item.getContext();
        }
        // The index must satisfy 0 <= index < size; with 3 elements, index 3 falls through to the
        // fallback.
        if ((event instanceof IndexSelectedEvent) && ((IndexSelectedEvent) event).index < list.size() && ((IndexSelectedEvent) event).index >= 0) {
            return (R) ((ChildSection) list.get(((IndexSelectedEvent) event).index)).getContext();
        }
        return (R) UnknownState.INSTANCE2;
    }
}
