/*
 * A stateless shared function that wraps each ComponentGraph it receives in a new LensEventRelay;
 * an argument that is not a graph fails the cast.
 */
package unnamed;

public final class WrapIntoLensEventRelay extends AbstractLambda implements ResultFunction {
   public static final WrapIntoLensEventRelay INSTANCE = new WrapIntoLensEventRelay();

   @Override
   public final Object apply(Object value) {
      ComponentGraph graph = (ComponentGraph)value;
      return new LensEventRelay(graph);
   }

   public WrapIntoLensEventRelay() {
      super(1);
   }
}
