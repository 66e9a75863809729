package unnamed;

/**
 * Stateless function that wraps each ComponentGraph it receives in a new EventHub; INSTANCE is the
 * shared copy.
 */
public final class ToEventMapper extends AbstractLambda implements ResultFunction {
   public static final ToEventMapper INSTANCE = new ToEventMapper();

   public ToEventMapper() {
      super(1);
   }

   @Override
   public final Object apply(Object value) {
      ComponentGraph graph = (ComponentGraph)value;
      return new EventHub(graph);
   }
}
