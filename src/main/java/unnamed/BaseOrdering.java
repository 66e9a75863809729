package unnamed;

import java.util.Comparator;

/** A comparator that can be extended. */
public abstract class BaseOrdering<T> implements Comparator<T> {
    @Override
    public abstract int compare(T left, T right);
}
