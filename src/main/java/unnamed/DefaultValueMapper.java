/*
 * Function that ignores its input and returns a newly created DefaultValue on each call.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DefaultValueMapper<T, R> implements ThrowingFunction {
    public static final DefaultValueMapper INSTANCE = new DefaultValueMapper<>();

    @Override
    public Object apply(Object value) {
        return new DefaultValue();
    }
}
