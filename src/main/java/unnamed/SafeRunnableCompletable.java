/*
 * Completable that runs an action wrapped by InvokeRunnable6 once per subscription and reports
 * either completion or the thrown error, provided the subscriber has not disposed in the meantime.
 */
package unnamed;

public final class SafeRunnableCompletable extends RxCompletable {
   public final NoArgAction runnable;

   public SafeRunnableCompletable(ZeroArgFunction<KotlinUnit> invoker) {
      super();
      InvokeRunnable6 task = new InvokeRunnable6(invoker);
      this.runnable = task;
   }

   @Override
   public final void a(RxCompletableObserver observer) {
      // The observer receives the disposable before the action runs, and its g() is checked
      // afterwards.
      DisposableResource disposable = PreconditionShortcuts.a(SharedFunctions.b);
      observer.a(disposable);

      try {
         this.runnable.run();
      } catch (Throwable e) {
         // If the subscriber has disposed, a thrown error is dropped here without being reported.
         if (!disposable.g()) {
            observer.a(e);
         }

         return;
      }

      if (!disposable.g()) {
         observer.b();
      }
   }
}
