/*
 * Ignores the received value and, for each one, releases the handle held by the controller's
 * session context.
 */
package unnamed;

public final class SnapshotConsumer<T> implements ValueConsumer2 {

    public final SnapshotController controller;

    public SnapshotConsumer(SnapshotController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        Handles.release(this.controller.session.context.handle);
    }
}
