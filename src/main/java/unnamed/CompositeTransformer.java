package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class CompositeTransformer implements ListTransform {
   public final Set filters;

   public CompositeTransformer(Set filters) {
      this.filters = filters;
   }

   @Override
   public final eq7 transform(qk6 upstream) {
      // Applies every transform of the set in turn.
      qk6 current = upstream;
      Iterator iterator = this.filters.iterator();

      while(iterator.hasNext()) {
         ListTransform transform = (ListTransform)iterator.next();
         current = current.a(transform);
      }

      upstream = current;
      return upstream;
   }
}
