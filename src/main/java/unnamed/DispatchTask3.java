/*
 * Runnable that, when run, passes its stored transport handle and flag to setActive on
 * mainChannel's transport, so the call can be queued and run later on another thread.
 */
package unnamed;

public class DispatchTask3 implements Runnable {
    public final ListenerOwner mainChannel;
    public final ClientTransport handle;
    public final boolean isCancelled;

    @Override
    public void run() {
        mainChannel.transport.setActive(handle, isCancelled);
    }

    public DispatchTask3(ListenerOwner mainChannel, ClientTransport handle, boolean isCancelled) {
        this.mainChannel = mainChannel;
        this.handle = handle;
        this.isCancelled = isCancelled;
    }
}
