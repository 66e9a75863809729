/*
 * Abstract iterable holding a volatile set, whose constructor calls the subclass's initialize.
 */
package unnamed;

import java.util.Set;

public abstract class LazyInitSet<T> implements Iterable {
   public volatile Set<T> items;

   public LazyInitSet() {
      this.initialize();
   }

   public abstract void initialize();
}
