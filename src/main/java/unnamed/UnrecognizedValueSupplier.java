/*
 * Shared stateless function whose invoke returns NetworkType.UNRECOGNIZED_VALUE on every call, so
 * one INSTANCE serves all callers.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class UnrecognizedValueSupplier extends LambdaBase implements NoArgFunction {
    public static final UnrecognizedValueSupplier INSTANCE = new UnrecognizedValueSupplier();

    public UnrecognizedValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return NetworkType.UNRECOGNIZED_VALUE;
    }
}
