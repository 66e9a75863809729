/*
 * Supplier that builds a FacesPaging from the provider's component and passes it with the provider
 * to ProviderRoot.wrapWith.
 */
package unnamed;

public final class ProviderFactory5 extends AbstractLambda implements ResultSupplier {
    public final ProviderRoot provider;

    public ProviderFactory5(ProviderRoot f) {
        super(0);
        this.provider = f;
    }

    @Override
    public final Object invoke() {
        ProviderRoot f = this.provider;
        return ProviderRoot.wrapWith(f, new FacesPaging(ProviderRoot.getComponent(f)));
    }
}
