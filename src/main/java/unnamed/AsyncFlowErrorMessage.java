/*
 * Builds a text line that puts a fixed label before the held error's message; a null error makes
 * invoke throw.
 */
package unnamed;

public final class AsyncFlowErrorMessage extends AbstractLambda implements ResultSupplier {
   public final Throwable error;

   public final Object invoke() {
      return TextUtils2.newBuilder("async flow onError: ").append(this.error.getMessage()).toString();
   }

   public AsyncFlowErrorMessage(Throwable error) {
      super(0);
      this.error = error;
   }
}
