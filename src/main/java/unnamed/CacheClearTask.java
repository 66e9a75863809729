/*
 * Task that, when run, clears every observer in the holder's registry and then empties its entries
 * collection.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CacheClearTask implements Task {
   public final CacheHolder cache;

   public CacheClearTask(CacheHolder cacheHolder) {
      this.cache = cacheHolder;
   }

   @Override
   public final void run() {
      ObserverRegistry.clearAll(this.cache.registry);
      this.cache.entries.clear();
   }
}
