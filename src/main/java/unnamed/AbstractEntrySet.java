package unnamed;

import java.util.AbstractList;

/**
 * A read-only list of map entries, built from {@link #get(int)} and {@link #size()}.
 */
public abstract class AbstractEntrySet extends AbstractList<Object> {
    @Override
    public abstract Object get(int index);

    @Override
    public abstract int size();
}
