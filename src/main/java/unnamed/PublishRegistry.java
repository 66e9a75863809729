/*
 * Keeps one PublishSpec per class in insertion order. After each registration it refreshes
 * registeredSpecs on itself, which must be a PublishRegistryImpl, with the map produced by
 * ReadOnlyCollections.a.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PublishRegistry {
   public final Map<Class<?>, PublishSpec<Object>> handlers;

   public PublishRegistry() {
      this.handlers = new LinkedHashMap();
   }

   public final <T> PublishRegistry register(Class<T> type, String name, PublishEncoder<T> encoder, PublishHandler<T> handler, int countToPublish) {
      boolean positive;
      // A countToPublish of zero or less throws IllegalArgumentException before anything is
      // stored.
      if(countToPublish > 0) {
         positive = true;
      } else {
         positive = false;
      }

      if(positive) {
         PublishSpec spec = new PublishSpec(name, encoder, handler, countToPublish);
         // Registering the same class again replaces its spec but keeps its original position,
         // because LinkedHashMap keeps insertion order when a key is put again.
         this.handlers.put(type, spec);
         Map current = this.handlers;
         Map snapshot = ReadOnlyCollections.a(current);
         PublishRegistryImpl registry = (PublishRegistryImpl)this;
         if(snapshot == null) {
            throw new NullPointerException();
         } else {
            registry.registeredSpecs = snapshot;
            return this;
         }
      } else {
         throw new IllegalArgumentException("countToPublish must be greater than 0".toString());
      }
   }
}
