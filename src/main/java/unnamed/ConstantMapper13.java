/*
 * Ignores its input and always returns Signal.INSTANCE, through one shared INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ConstantMapper13<T, R> implements ValueFunction {
    public static final ConstantMapper13 INSTANCE = new ConstantMapper13();

    @Override
    public final Object a(Object it) {
        return Signal.INSTANCE;
    }
}
