package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An immutable list. */
public abstract class bn<E> extends AbstractList<E> implements RandomAccess {
}
