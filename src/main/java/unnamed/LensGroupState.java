/*
 * Abstract base binding BuilderBase to lazy bindings and lens group changes, with itself as the
 * result type.
 */
package unnamed;

public abstract class LensGroupState extends BuilderBase<LazyBindings, LensGroupChange, LensGroupState> {
}
