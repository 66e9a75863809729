/*
 * Abstract base that fixes BuilderBase's type parameters to LazyComponent, ComponentState and
 * itself.
 */
package unnamed;

public abstract class TypedBuilderBase
extends BuilderBase<LazyComponent, ComponentState, TypedBuilderBase> {
}
