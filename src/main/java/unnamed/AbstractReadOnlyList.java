package unnamed;

import java.util.AbstractList;

/**
 * Base of lists that are read through get and size only.
 */
public abstract class AbstractReadOnlyList<E> extends AbstractList<E> {
}
