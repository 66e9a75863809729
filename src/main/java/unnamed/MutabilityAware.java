package unnamed;

import java.util.AbstractList;

/** A list field of a message that is frozen once its message is built. */
public abstract class MutabilityAware<E> extends AbstractList<E> {
    public boolean mutable = true;
}
