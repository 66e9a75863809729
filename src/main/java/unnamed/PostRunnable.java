/*
 * When run, schedules task for owner through EffectThreadHolder2.scheduleTask and passes the
 * result to emitter.c, so scheduling happens only when this runnable itself runs.
 */
package unnamed;

public final class PostRunnable implements Runnable {
   public final EffectThreadHolder2 owner;
   public final DisposableCollection emitter;
   public final Runnable task;


   public PostRunnable(EffectThreadHolder2 owner, DisposableCollection emitter, Runnable task) {
      this.owner = owner;
      this.emitter = emitter;
      this.task = task;
   }

   @Override
   public final void run() {
      this.emitter.c(EffectThreadHolder2.scheduleTask(this.owner, this.task));
   }
}
