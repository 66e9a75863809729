/*
 * Loads lenses for a whole list at once and reports one combined result. Each LensNvValue in the
 * list goes through the source's lensesLoader to become an Observable2. All of those are zipped
 * with a StatusAggregator built over the same list, and only the first combined value that passes
 * BooleanValueFilter is kept. If no value passes, or an error occurs, the Single2 yields a pair of
 * FALSE and an empty list.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BatchRequestMapper<T, R> implements ThrowingFunction {
   public final LensPrefetcher source;

   public BatchRequestMapper(LensPrefetcher source) {
      super();
      this.source = source;
   }

   @Override
   public final Object apply(Object value) {
      List list = (List)value;
      ResultFunction loader = this.source.lensesLoader;
      // Sizes the collection from the list, or uses 10 when Preconditions2 gives its default.
      Collection collection = new ArrayList<>(Preconditions2.collectionSizeOrDefault(list, 10));
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         collection.add((Observable2)loader.apply((LensNvValue)iterator.next()));
      }

      Observable2 zipped = Observable2.zip(collection, new StatusAggregator(list)).filter(BooleanValueFilter.INSTANCE).take(1L);
      Boolean defaultFlag = Boolean.FALSE;
      EmptyList defaultList = EmptyList.INSTANCE;
      // first supplies the (FALSE, empty) pair when the stream completes without a value;
      // onErrorReturnItem below covers failures with an equal pair.
      Single2 first = zipped.first(new Pair2(defaultFlag, defaultList));
      Boolean fallbackFlag = Boolean.FALSE;
      EmptyList fallbackList = EmptyList.INSTANCE;
      Single2 result = first.onErrorReturnItem(new Pair2(fallbackFlag, fallbackList));
      CacheLogEvent event = CacheLogEvent.DALMENIX;
      return result;
   }
}
