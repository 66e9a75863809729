/*
 * One-argument function that casts its input to ComponentGraph and returns whatever the wrapped
 * delegate yields for that graph; any other input type throws ClassCastException.
 */
package unnamed;

public final class MultiComponentFactory extends AbstractLambda implements ResultFunction {
   public final ResultFunction delegate;

   public MultiComponentFactory(ResultFunction delegate) {
      super(1);
      this.delegate = delegate;
   }

   @Override
   public final Object apply(Object value) {
      ComponentGraph graph = (ComponentGraph) value;
      TextUtils2.appendSimpleName(RecordingController.class, TextUtils2.newBuilder("MultiComponentFactory#"));
      return this.delegate.apply(graph);
   }
}
