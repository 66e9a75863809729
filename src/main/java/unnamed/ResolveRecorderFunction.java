/*
 * Supplier that asks the component factory for a ProcessFrame built from the captured graph,
 * calling create again on every invoke rather than caching.
 */
package unnamed;

public final class ResolveRecorderFunction extends AbstractLambda implements ResultSupplier {
   public final ComponentGraph componentGraph;
   public final ComponentFactory3 componentFactory;

   public ResolveRecorderFunction(ComponentGraph componentGraph, ComponentFactory3 componentFactory) {
      super(0);
      this.componentGraph = componentGraph;
      this.componentFactory = componentFactory;
   }

   @Override
   public final Object invoke() {
      return (ProcessFrame) this.componentFactory.create(ProcessFrame.class, this.componentGraph);
   }
}
