package unnamed;

public final class SafeRunnableCompletable extends kk6 {
   public final lm6 runnable;

   public SafeRunnableCompletable(yb7<na7> invoker) {
      super();
      InvokeRunnable6 task = new InvokeRunnable6(invoker);
      this.runnable = task;
   }

   /**
    * The disposable is handed out before running, so a disposal during run suppresses both the
    * error and the completion.
    */
   @Override
   public final void a(mk6 observer) {
      am6 disposable = ir4.a(qn6.b);
      observer.a(disposable);

      try {
         this.runnable.run();
      } catch (Throwable e) {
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
