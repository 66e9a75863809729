/*
 * Abstract type whose subclasses must return a copy of themselves.
 */
package unnamed;

public abstract class Snapshot extends ServiceStubFactory {
    public abstract Snapshot copy();
}
