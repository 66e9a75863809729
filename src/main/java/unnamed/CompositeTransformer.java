/*
 * Chains every transform in a set onto an upstream flow, feeding each one the output of the one
 * before it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class CompositeTransformer implements ListTransform {
   public final Set filters;

   public CompositeTransformer(Set filters) {
      this.filters = filters;
   }

   @Override
   public final Object transform(Flowable2 upstream) {
      // Applies every transform of the set in turn.
      Flowable2 current = upstream;
      // The order follows the set's iterator, and an empty set returns upstream unchanged.
      Iterator iterator = this.filters.iterator();

      while(iterator.hasNext()) {
         // Each element must be a ListTransform, or the cast throws.
         ListTransform transform = (ListTransform)iterator.next();
         current = (Flowable2) current.compose(transform);
      }

      upstream = current;
      return upstream;
   }
}
