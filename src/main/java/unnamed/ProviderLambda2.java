package unnamed;

import java.util.Collections;

/**
 * Zero-argument function that builds a new StaticUiPage on each call, passing the captured
 * namespace and a one-element list holding its name.
 */
public final class ProviderLambda2 extends CompiledLambda implements ZeroArgFunction {
    public final AbstractNamespace namespace;

    public ProviderLambda2(AbstractNamespace abstractNamespace) {
        // The 0 passed to the superclass is this lambda's arity.
        super(0);
        this.namespace = abstractNamespace;
    }

    @Override
    public final Object invoke() {
        AbstractNamespace namespace2 = this.namespace;
        return new StaticUiPage(namespace2, Collections.singletonList(namespace2.name), null);
    }
}
