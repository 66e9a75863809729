/*
 * Captures the arguments for one readValue call on a CompositeConfigurationProvider so the read
 * can run later through the Callable interface; each call() repeats it with the same stored
 * values.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AsyncCallable<V> implements Callable {
   public final CompositeConfigurationProvider owner;
   public final NamedOption request;
   public final String name;
   public final ValueType options;
   public final BiResultFunction primary;
   public final BiResultFunction fallback;
   public final boolean cacheResults;

   @Override
   public final Object call() {
      return this.owner.readValue(this.request, this.options, this.primary, this.cacheResults);
   }

   public AsyncCallable(CompositeConfigurationProvider owner, NamedOption request, String name, ValueType options, BiResultFunction primary, BiResultFunction fallback) {
      this.owner = owner;
      this.request = request;
      this.name = name;
      this.options = options;
      this.primary = primary;
      this.fallback = fallback;
      // The constructor takes no flag for this, so every instance passes false to readValue.
      this.cacheResults = false;
   }
}
