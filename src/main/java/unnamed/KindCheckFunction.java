/*
 * Shared function that maps an Item to a Boolean that is true only for a BaseHintHandler.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class KindCheckFunction<T, R> implements ThrowingFunction {
    public static final KindCheckFunction INSTANCE = new KindCheckFunction<>();

    @Override
    public final Object apply(Object o) {
        return (Item) o instanceof BaseHintHandler;
    }
}
