/*
 * Task that, when run, removes the stored key from the owner's listenersByKey map.
 */
package unnamed;

public final class RemoveKeyTask implements Task {
   public final LensStatusCache owner;
   public final String key;

   @Override
   public final void run() {
      this.owner.listenersByKey.remove(this.key);
   }

   public RemoveKeyTask(LensStatusCache owner, String key) {
      this.owner = owner;
      this.key = key;
   }
}
