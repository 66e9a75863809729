/*
 * Runnable that clears a subchannel's pending shutdown state and then forces its held transport
 * closed with an UNAVAILABLE status.
 */
package unnamed;

public class ClosedTransportTask implements Runnable {
    public final AddressUpdateTask updateTask;

    public ClosedTransportTask(AddressUpdateTask addressUpdateTask) {
        this.updateTask = addressUpdateTask;
    }

    @Override
    public void run() {
        // Kept in a local because both subchannel fields are nulled before shutdownNow is called.
        ClosedTransportController closedTransportController = this.updateTask.subchannel.transportToShutdown;
        this.updateTask.subchannel.shutdownTask = null;
        this.updateTask.subchannel.transportToShutdown = null;
        closedTransportController.shutdownNow(ConfigHeader.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
    }
}
