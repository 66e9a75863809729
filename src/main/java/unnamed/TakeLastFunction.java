/*
 * Accumulator that appends a log entry to the list so far and returns only its last owner.limit
 * entries, rejecting a negative limit.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TakeLastFunction<T1, T2, R> implements BiFunction {

   public final EventSystem owner;

   public TakeLastFunction(EventSystem owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object arrList, Object t2) {
      List list = CollectionUtils.addEntry((List)arrList, (NativeLog)t2);
      int limit = owner.limit;
      // A negative limit throws IllegalArgumentException before any trimming happens.
      if(limit < 0) {
         String message = "Requested element count " + limit + " is less than zero.";
         throw new IllegalArgumentException(message);
      }

      // keep only the last `limit` entries
      List result;
      if(limit == 0) {
         result = EmptyList.INSTANCE;
      } else {
         int size = list.size();
         // When the limit covers the whole list, every entry is kept.
         if(limit >= size) {
            result = CollectionUtils.toList((Iterable)list);
         } else if(limit == 1) {
            result = Collections.singletonList(CollectionUtils.lastElement(list));
         } else {
            ArrayList tail = new ArrayList<>(limit);
            // Starts at size - limit; for example size 5 and limit 3 copy indexes 2, 3 and 4.
            for(int i = size - limit; i < size; i++) {
               tail.add(list.get(i));
            }

            result = tail;
         }
      }

      return result;
   }
}
