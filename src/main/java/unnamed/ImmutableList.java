package unnamed;

import java.util.AbstractList;

/** A list that refuses every change. */
public abstract class ImmutableList<E> extends AbstractList<E> {
    /** A list over the array, which the caller must not change afterwards. */
    public static <E> ImmutableList<E> asImmutableList(Object[] elements) {
        return FixedList.asFixedList(elements, elements.length);
    }
}
