/*
 * Abstract class that adds nothing to BaseLifecycle; subclasses supply all behaviour.
 */
package unnamed;

public abstract class AbstractRouter extends BaseLifecycle {
}
