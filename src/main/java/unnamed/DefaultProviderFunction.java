/*
 * Supplier whose result is ThreadUtils.isMainThread(), evaluated on whichever thread calls invoke.
 */
package unnamed;

public final class DefaultProviderFunction extends AbstractLambda implements ResultSupplier {
    @Override
    public final Object invoke() {
        return ThreadUtils.isMainThread();
    }

    protected DefaultProviderFunction() {
        super(0);
    }
}
