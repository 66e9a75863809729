/*
 * Stateless singleton that discards its input and always returns DefaultValue.INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ReturnConstantMapper<T, R> implements Function {
    public static final ReturnConstantMapper INSTANCE = new ReturnConstantMapper<>();

    @Override
    public final Object apply(Object obj) {
        return DefaultValue.INSTANCE;
    }
}
