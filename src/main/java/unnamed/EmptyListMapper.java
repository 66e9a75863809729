/*
 * Takes a List and calls CollectionUtils.first on it only when it is non-empty. It ignores that
 * result and always returns LensEntry.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class EmptyListMapper<T, R> implements ThrowingFunction {

    public static final EmptyListMapper INSTANCE = new EmptyListMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        if (!list.isEmpty()) {
            CollectionUtils.first(list);
        }

        return LensEntry.INSTANCE;
    }
}
