/*
 * Each invoke builds a new ContextAwareExecutorService from appComponent's network scheduler and
 * context; nothing is cached here.
 */
package unnamed;

public final class ProviderFactory3 extends CompiledLambda implements ZeroArgFunction {
   public final MediaComponent appComponent;

   @Override
   public final Object invoke() {
      return new ContextAwareExecutorService(MediaComponent.networkSchedulerOf(this.appComponent), this.appComponent.context);
   }

   public ProviderFactory3(MediaComponent appComponent) {
      super(0);
      this.appComponent = appComponent;
   }
}
