/*
 * Carries only a cause: the null message keeps getMessage null rather than the cause's text.
 */
package unnamed;

public final class WrappedException5 extends Exception {
  public WrappedException5(Throwable throwable) {
    super(null, throwable);
  }
}
