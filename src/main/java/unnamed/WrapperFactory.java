/*
 * Function that wraps a component graph in a new tracking controller; any other input throws
 * ClassCastException.
 */
package unnamed;

public final class WrapperFactory extends AbstractLambda implements ResultFunction {

  public static final WrapperFactory INSTANCE = new WrapperFactory();

  @Override
  public Object apply(Object toBeMapped) {
    ComponentGraph graph = (ComponentGraph) toBeMapped;
    return new TrackingController(graph);
  }

  public WrapperFactory() {
    super(1);
  }

}
