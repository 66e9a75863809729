/*
 * Runnable that casts its owner to id, calls a(true) then f() on each entry of u, and releases the
 * ContainerExtractor in m.b, nulling it so a later run skips it.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
   public final bj owner;

   public ReleaseTask(bj owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      id period = (id) this.owner;

      for (rd queue : period.u) {
         queue.a(true);
         queue.f();
      }

      jd holder = period.m;
      ContainerExtractor extractor = holder.b;
      if (extractor != null) {
         extractor.release();
         holder.b = null;
      }

   }
}
