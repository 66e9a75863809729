/*
 * Abstract lifecycle contract whose subclasses must implement the handle, reset and close hooks.
 */
package unnamed;

public abstract class BaseLifecycle {

  public abstract void handle(CallbackListener2 adapter);

  public abstract void reset();

  public abstract void close();
}
