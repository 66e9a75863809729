/*
 * Runnable that, when run, asks the ChannelManager enclosing the given registration to refresh.
 */
package unnamed;

public final class OwnerCallbackTask implements Runnable {

    public final ChannelManager.Registration owner;

    public OwnerCallbackTask(ChannelManager.Registration owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.this$0.refresh();
    }
}
