/*
 * Shared stateless mapper that takes CollectionUtils.first of a List input and casts the result to
 * LensInfo2; an input that is not a List fails the cast.
 */
package unnamed;

import java.util.List;

public final class FirstItemMapper<T, R> implements ThrowingFunction {
    public static final FirstItemMapper INSTANCE;

    static {
        INSTANCE = new FirstItemMapper();
    }

    public FirstItemMapper() {
        super();
    }

    @Override
    public final Object apply(Object items) {
        return (LensInfo2) CollectionUtils.first(((List)items));
    }
}
