/*
 * Abstract base whose subclasses implement handle to act on a ConfigHeader.
 */
package unnamed;

public abstract class EventHandler3 {

  public abstract void handle(ConfigHeader config);

}
