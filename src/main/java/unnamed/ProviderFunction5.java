/*
 * Function reference that calls get() on the bound LazySource and casts the result to
 * ServiceInstance, so any other result type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.belrorix.camerakit.internal.*;

public final class ProviderFunction5 extends FunctionReferenceImpl implements NoArgFunction {
    public ProviderFunction5(LazySource source) {
        super(0, source, LazySource.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke() {
        return (ServiceInstance) ((LazySource) receiver).get();
    }
}
