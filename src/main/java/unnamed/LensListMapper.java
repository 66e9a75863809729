/*
 * Ignores its input; each call hands a fresh ConsumeAndFail to the owner reached through the
 * injected QueryInvoker and returns the result.
 */
package unnamed;

public final class LensListMapper<T, R> implements ThrowingFunction {
    public final QueryInvoker dependencies;

    public LensListMapper(QueryInvoker queryInvoker) {
        this.dependencies = queryInvoker;
    }

    @Override
    public final Object apply(Object obj) {
        return this.dependencies.owner.h.a(new ConsumeAndFail());
    }
}
