/*
 * Keeps one shared ArrayDeque of QualifiedName in QUEUE_STATE, supplied by NewDequeSupplier, and
 * changes it only through update.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayDeque;

public abstract class PendingActionQueue {
    public static final ZeroArgFunction<ArrayDeque<QualifiedName>> QUEUE_PROVIDER = NewDequeSupplier.INSTANCE;
    public static final SuppliedValue2<ArrayDeque<QualifiedName>> QUEUE_STATE = new SuppliedValue2<>(QUEUE_PROVIDER);

    public static final void resetPendingActions() {
        // Applies RemoveLastFunction to the held deque through QUEUE_STATE.update instead of
        // replacing the deque.
        QUEUE_STATE.update(RemoveLastFunction.INSTANCE);
    }
}
