/*
 * Exposes a wrapped Iterable as an IterableSource, asking it for a fresh iterator on each call.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Iterator;

public final class IterableAdapter implements IterableSource {

    public final Iterable iterable;

    public IterableAdapter(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator iterator() {
        return this.iterable.iterator();
    }
}
