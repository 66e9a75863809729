package unnamed;

/**
 * Base of futures that park waiting threads on a list of waiter nodes; atomicHelper sets the nodes'
 * fields.
 */
public abstract class FutureBase {
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    public static final class AtomicHelper {
        public final void putThread(WaiterNode node, Thread thread) {
            node.waiter = thread;
        }

        public final void putNext(WaiterNode node, WaiterNode next) {
            node.next = next;
        }
    }
}
