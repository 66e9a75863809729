/*
 * Lazy sequence that pairs another IterableSource with a predicate and an expected result. Each
 * iterator call creates a fresh FilteredIterator over this object, so every iteration starts from
 * the source again.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Iterator;

public final class FilteringSequence<T> implements IterableSource<T> {
    public final ResultFunction<T, Boolean> predicate;
    public final IterableSource<T> source;
    public final boolean expectedResult;

    public FilteringSequence(IterableSource<? extends T> iterableSource, ResultFunction<? super T, Boolean> resultFunction) {
        // The unchecked casts hold because elements are only read as T and the predicate accepts
        // any supertype of T.
        this.source = (IterableSource<T>) iterableSource;
        // This constructor always fixes expectedResult at true.
        this.expectedResult = true;
        this.predicate = (ResultFunction<T, Boolean>) resultFunction;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteredIterator(this);
    }
}
