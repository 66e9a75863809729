package unnamed;

import java.util.Iterator;

/** An iterator that cannot remove. */
public abstract class vn implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
