/*
 * Holds a listener and a header so that running it later calls onHeader with that header, on
 * whichever thread runs it.
 */
package unnamed;

public final class RequestRunnable implements Runnable {
    public final ChannelManager.Listener listener;
    public final ConfigHeader request;

    @Override
    public final void run() {
        this.listener.onHeader(this.request);
    }

    public RequestRunnable(final ChannelManager.Listener listener, final ConfigHeader request) {
        this.listener = listener;
        this.request = request;
    }
}
