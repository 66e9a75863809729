/*
 * Supplies a Handler bound to the main thread's looper; each invoke call builds a new Handler,
 * while INSTANCE itself is one shared supplier.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main thread's looper. */
public final class ServiceSupplierImpl extends AbstractLambda implements ResultSupplier {
    public static final ServiceSupplierImpl INSTANCE = new ServiceSupplierImpl();

    public ServiceSupplierImpl() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
