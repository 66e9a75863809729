/*
 * Shared stateless predicate that passes only ClickedEvent instances; null fails because
 * instanceof is false for null.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class InstanceOfPredicate5<T> implements Predicate2<Object> {
    public static final InstanceOfPredicate5 INSTANCE = new InstanceOfPredicate5<>();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof ClickedEvent;
    }
}
