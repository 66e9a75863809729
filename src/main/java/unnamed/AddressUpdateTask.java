/*
 * Replaces the owner's address list while keeping the connection where it can. The new list is
 * copied into an unmodifiable snapshot, installed on both the shared AddressIndex and the owner,
 * and the index is reset. If the owner is READY or CONNECTING, the index is moved back onto the
 * address in use. If that address is no longer listed, a ready transport is detached and the owner
 * drops to IDLE. A connecting transport is instead shut down and a new attempt started. A detached
 * transport is shut down five seconds later, replacing any delayed shutdown already pending.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddressUpdateTask implements Runnable {
    public final ListenerOwner owner;
    public final List addresses;

    @Override
    public void run() {
        // Copying before wrapping keeps later changes to the caller's list from reaching the index
        // or the owner.
        List unmodifiableList = Collections.unmodifiableList(new ArrayList(this.addresses));
        // Read before the new list is installed, because the index position still refers to the
        // old list at this point.
        SocketAddress currentAddress = this.owner.index.getCurrentAddress();
        AddressIndex index = this.owner.index;
        index.addressGroups = unmodifiableList;
        index.reset();
        this.owner.addressGroups = unmodifiableList;
        ClosedTransportController closedTransportController = null;
        if (this.owner.stateInfo.state == ConnectivityState.READY || this.owner.stateInfo.state == ConnectivityState.CONNECTING) {
            // Keep pointing at the current address if it is still part of the new list
            AddressIndex currentIndex = this.owner.index;
            boolean found = false;
            // Groups are scanned in order and the first match wins. For example, an address at
            // position 2 of group 1 sets groupIndex 1 and addressIndex 2.
            for (int i = 0; i < currentIndex.addressGroups.size(); i++) {
                int indexOf = currentIndex.addressGroups.get(i).addresses.indexOf(currentAddress);
                if (indexOf != -1) {
                    currentIndex.groupIndex = i;
                    currentIndex.addressIndex = indexOf;
                    found = true;
                    break;
                }
            }
            if (!found) {
                // A ready transport is not shut down here; it is handed to the delayed shutdown
                // below so it can finish its work.
                if (this.owner.stateInfo.state == ConnectivityState.READY) {
                    closedTransportController = this.owner.activeTransport;
                    this.owner.activeTransport = null;
                    this.owner.index.reset();
                    ListenerOwner.updateState(this.owner, ConnectivityState.IDLE);
                } else {
                    // A transport still connecting is shut down at once with UNAVAILABLE, and a
                    // fresh attempt starts from the reset index on the new list.
                    this.owner.pendingTransport.shutdown(ConfigHeader.UNAVAILABLE.withDescription("InternalSubchannel closed pending transport due to address change"));
                    this.owner.pendingTransport = null;
                    this.owner.index.reset();
                    ListenerOwner.startTransport(this.owner);
                }
            }
        }
        if (closedTransportController != null) {
            // Only one delayed shutdown is tracked. An earlier one is completed now and its task
            // cancelled before the new transport takes over these fields.
            if (this.owner.updateShutdownTask != null) {
                this.owner.updateShutdownTransport.shutdown(ConfigHeader.UNAVAILABLE.withDescription("InternalSubchannel closed transport early due to address change"));
                this.owner.updateShutdownTask.cancel();
                this.owner.updateShutdownTask = null;
                this.owner.updateShutdownTransport = null;
            }
            ListenerOwner listenerOwner = this.owner;
            listenerOwner.updateShutdownTransport = closedTransportController;
            // After 5 seconds, ClosedTransportTask runs on the owner's scheduled executor and
            // receives this task.
            listenerOwner.updateShutdownTask = listenerOwner.scheduler.schedule(new ClosedTransportTask(this), 5L, TimeUnit.SECONDS, this.owner.scheduledExecutor);
        }
    }

    public AddressUpdateTask(ListenerOwner listenerOwner, List list) {
        this.owner = listenerOwner;
        this.addresses = list;
    }
}
