/*
 * Wraps a source and a transform taking an Integer and an element; each iterator() call returns a
 * fresh IndexedIterator that reads both through this sequence.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Iterator;

public final class IndexedTransformingSequence<T, R> implements IterableSource<R> {
    public final IterableSource<T> source;
    public final BiResultFunction<Integer, T, R> transform;

    public IndexedTransformingSequence(IterableSource<? extends T> source, BiResultFunction<? super Integer, ? super T, ? extends R> transform) {
        // Unchecked casts narrow the wildcard parameter types so the fields can be used with the
        // exact type parameters.
        this.source = (IterableSource<T>) source;
        this.transform = (BiResultFunction<Integer, T, R>) transform;
    }

    public final Iterator<R> iterator() {
        return new IndexedIterator(this);
    }
}
