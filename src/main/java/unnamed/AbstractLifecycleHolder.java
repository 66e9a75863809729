/*
 * Abstract subtype of EventHandler3 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractLifecycleHolder extends EventHandler3 {
}
