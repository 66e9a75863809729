/*
 * Adds a suppressed exception by calling Throwable.addSuppressed directly.
 */
package unnamed;

public class SuppressedExceptionAdder extends ThrowableSuppressor {

  @Override
  public final void addSuppressedReflective(Throwable suppressor, Throwable suppressed) {
    suppressor.addSuppressed(suppressed);
  }
}
