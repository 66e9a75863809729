/*
 * Lazy mapped view of another iterable source; each iterator call returns a fresh MappedIterator
 * built on this object, which holds the source and transform for it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Iterator;

public final class MappedIterable<T, R> implements IterableSource<R> {
   public final IterableSource<T> source;
   public final ResultFunction<T, R> transform;

   public MappedIterable(IterableSource<? extends T> source, ResultFunction<? super T, ? extends R> transform) {
      this.source = (IterableSource)source;
      this.transform = (ResultFunction)transform;
   }

   @Override
   public final Iterator<R> iterator() {
      return (Iterator)(new MappedIterator(this));
   }
}
