/*
 * Abstract subclass of ConnectionEvent that declares no members of its own.
 */
package unnamed;

public abstract class BaseEventChannel extends ConnectionEvent {
}
