/*
 * Shared mapper that wraps each ComponentGraph it receives in a new EventForwarder.
 */
package unnamed;

public final class ToMediaFrameMapper extends CompiledLambda implements OneArgFunction {
   public static final ToMediaFrameMapper INSTANCE = new ToMediaFrameMapper();

   public ToMediaFrameMapper() {
      super(1);
   }

   @Override
   public final Object a(Object o) {
      ComponentGraph graph = (ComponentGraph) o;
      return new EventForwarder(graph);
   }
}
