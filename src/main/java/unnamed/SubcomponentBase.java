/*
 * Fixes the builder base's type arguments, using itself as the builder type.
 */
package unnamed;

public abstract class SubcomponentBase extends BuilderBase<LensLockingDependencies, ComponentArgs, SubcomponentBase> {
}
