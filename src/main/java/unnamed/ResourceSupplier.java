/*
 * On each call, resolves the holder's provider with a shared mapper instance and returns what that
 * result's get yields.
 */
package unnamed;

public final class ResourceSupplier extends AbstractLambda implements ResultSupplier {
   public final ResourceContainer holder;

   public final Object invoke() {
      return this.holder.provider.resolve(StateMapper7.INSTANCE).get();
   }

   public ResourceSupplier(ResourceContainer holder) {
      super(0);
      this.holder = holder;
   }
}
