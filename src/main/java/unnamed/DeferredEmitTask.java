/*
 * Function that, when invoked, resolves the task's token through the task's source and delivers
 * the result to a SuccessEmitter.
 */
package unnamed;

public final class DeferredEmitTask extends CompiledLambda implements OneArgFunction {
   public final SourceSubscription task;
   public final SingleValueEmitter emitter;

   public DeferredEmitTask(SourceSubscription task, SingleValueEmitter emitter) {
      super(1);
      this.task = task;
      this.emitter = emitter;
   }

   @Override
   public final Object a(Object o) {
      // Skips the lookup once the emitter is disposed. Either way, the result is KotlinUnit.a.
      if (!((SuccessEmitter) this.emitter).g()) {
         SingleValueEmitter emitter = this.emitter;
         SourceSubscription task = this.task;
         // If resolve throws, the exception propagates out of a() and no value reaches the
         // emitter.
         Object value = task.source.resolve(task.token);
         ((SuccessEmitter) emitter).a(value);
      }

      return KotlinUnit.a;
   }
}
