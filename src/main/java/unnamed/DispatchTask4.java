/*
 * Runnable that, when run, reports a request success to the owning queue's delegate using the
 * request and listener captured at construction, so the callback is deferred until run is invoked.
 */
package unnamed;

public class DispatchTask4 implements Runnable {

    public final SerialRunnableQueue owner;
    public final ConfigHeader request;
    public final Metadata2 listener;

    public DispatchTask4(SerialRunnableQueue owner, ConfigHeader request, Metadata2 listener) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.delegate.onRequestSuccess(request, listener);
    }
}
