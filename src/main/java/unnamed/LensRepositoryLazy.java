/*
 * Zero-argument function that asks the component factory to create a TouchHandler for the stored
 * component graph.
 */
package unnamed;

public final class LensRepositoryLazy extends CompiledLambda implements ZeroArgFunction {
   public final ComponentGraph uri;
   public final ComponentFactory3 container;

   public LensRepositoryLazy(ComponentGraph uri, ComponentFactory3 container) {
      super(0);
      this.uri = uri;
      this.container = container;
   }

   @Override
   public final Object invoke() {
      // Each invocation calls container.create again; nothing is cached in this class.
      return (TouchHandler) this.container.create(TouchHandler.class, this.uri);
   }
}
