/*
 * Function of arity one that casts its argument to a ComponentGraph and returns whatever the
 * wrapped delegate function produces for that graph.
 */
package unnamed;

public final class TrackedFunction extends AbstractLambda implements ResultFunction {
   public final ResultFunction delegate;

   @Override
   public final Object apply(Object value) {
      ComponentGraph graph = (ComponentGraph) value;
      StringBuilderUtils.appendClassName(ObserverBinder.class, StringBuilderUtils.create("MultiComponentFactory#"));
      return this.delegate.apply(graph);
   }

   public TrackedFunction(ResultFunction delegate) {
      super(1);
      this.delegate = delegate;
   }
}
