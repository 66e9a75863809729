/*
 * Returns ListCheckResult.INSTANCE for any list. For a non-empty list it first reads the first
 * element and discards that value.
 */
package unnamed;

import java.util.List;

public final class ListValidator<T, R> implements ThrowingFunction {
    public static final ListValidator INSTANCE = new ListValidator<>();

    @Override
    public final Object apply(Object infos) {
        List list = (List) infos;
        if (!list.isEmpty()) {
            CollectionUtils.first(list);
        }
        return ListCheckResult.INSTANCE;
    }
}
