/*
 * Shared zero-argument function whose invoke always returns the boxed Integer 0.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ZeroSupplier
extends AbstractLambda implements ZeroArgFunction {

    public static final ZeroSupplier
    INSTANCE = new ZeroSupplier();

    public ZeroSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 0;
    }
}
