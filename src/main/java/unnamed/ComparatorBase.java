package unnamed;

import java.util.Comparator;

/** A comparator that can be extended. */
public abstract class ComparatorBase<T> implements Comparator<T> {
    @Override
    public abstract int compare(T first, T second);
}
