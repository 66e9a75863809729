/*
 * Registers one ListenerOwner with the channel's manager: first into the stream registry's items
 * through StreamRegistry.putItem, then into the manager's listenerOwners.
 */
package unnamed;

public class RegisterRunnable implements Runnable {
    public final ChannelState state;
    public final ListenerOwner owner;

    public RegisterRunnable(ChannelState state, ListenerOwner owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void run() {
        StreamRegistry registry = this.state.manager.streamRegistry;
        ListenerOwner owner = this.owner;
        StreamRegistry.putItem(registry.items, owner);
        this.state.manager.listenerOwners.add(this.owner);
    }
}
