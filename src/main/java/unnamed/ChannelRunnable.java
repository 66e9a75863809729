/*
 * Runnable that hands its stored ChannelManager to ChannelManager.processPending on each run.
 */
package unnamed;

public final class ChannelRunnable implements Runnable {
    public final ChannelManager manager;

    public ChannelRunnable(ChannelManager managedChannelImpl) {
        this.manager = managedChannelImpl;
    }

    @Override
    public final void run() {
        ChannelManager.processPending(this.manager);
    }
}
