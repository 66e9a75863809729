package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An immutable list. */
public abstract class bn<E> extends AbstractList<E> implements RandomAccess {

    /** Copies the elements into {@code dst} from {@code offset}; answers the offset after them. */
    public int b(Object[] dst, int offset) {
        for (E element : this) {
            dst[offset++] = element;
        }
        return offset;
    }
}
