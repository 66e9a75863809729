/*
 * Function that appends each throwable it receives to the shared state's errors list and always
 * returns Boolean.TRUE.
 */
package unnamed;

public final class ErrorCollector extends CompiledLambda implements OneArgFunction {
   public final ProcessingState state;

   public ErrorCollector(ProcessingState state) {
      super(1);
      this.state = state;
   }

   @Override
   public final Object a(Object o) {
      Throwable error = (Throwable) o;
      this.state.errors.add(error);
      return Boolean.TRUE;
   }
}
