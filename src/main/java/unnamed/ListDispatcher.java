/*
 * A Function that casts its input to a List and, only when the list is non-empty, passes it to
 * ReadOnlyCollections.b. It always returns Signal.INSTANCE, whatever the input.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;

public final class ListDispatcher<T, R> implements Function {
    public final NonEmptyString dispatcher;

    @Override
    public final Object apply(Object t) {
        // Input that is not a List throws ClassCastException, and null input throws
        // NullPointerException at isEmpty.
        List list = (List)t;
        if (!list.isEmpty()) {
            ReadOnlyCollections.b(list);
        }

        return Signal.INSTANCE;
    }

    public ListDispatcher(NonEmptyString dispatcher) {
        this.dispatcher = dispatcher;
    }
}
