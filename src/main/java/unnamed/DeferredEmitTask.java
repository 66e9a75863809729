/*
 * Unless g() on the emitter returns true, resolves the task's token through its source and passes
 * the result to the emitter; it returns na7.a in both cases.
 */
package unnamed;

public final class DeferredEmitTask extends hd7 implements jc7 {
   public final SourceSubscription task;
   public final ll6 emitter;

   public DeferredEmitTask(SourceSubscription task, ll6 emitter) {
      super(1);
      this.task = task;
      this.emitter = emitter;
   }

   @Override
   public final Object a(Object o) {
      if (!((w37) this.emitter).g()) {
         ll6 emitter = this.emitter;
         SourceSubscription task = this.task;
         Object value = task.source.resolve(task.token);
         ((w37) emitter).a(value);
      }

      return na7.a;
   }
}
