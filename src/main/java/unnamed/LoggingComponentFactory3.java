/*
 * Function that casts its argument to ComponentGraph and returns whatever the delegate returns for
 * it; any other argument type throws ClassCastException.
 */
package unnamed;

public final class LoggingComponentFactory3 extends AbstractLambda implements ResultFunction {
   public final ResultFunction delegate;

   @Override
   public final Object apply(Object value) {
      ComponentGraph graph = (ComponentGraph) value;
      TextUtils2.appendSimpleName(LogSinkHolder.class,
              TextUtils2.newBuilder("MultiComponentFactory#"));
      return this.delegate.apply(graph);
   }

   public LoggingComponentFactory3(ResultFunction factory) {
      super(1);
      this.delegate = factory;
   }
}
