/*
 * Function that ignores its argument and always returns Signal.VALUE; the static block creates the
 * one shared INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class IdentityFunction<T, R> implements ThrowingFunction {
    public static final IdentityFunction INSTANCE;

    @Override
    public final Object apply(Object t) {
        return Signal.VALUE;
    }

    static {
        IdentityFunction identityFunction = new IdentityFunction();

        INSTANCE = identityFunction;
    }
}
