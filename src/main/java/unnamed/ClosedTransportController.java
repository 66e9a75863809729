/*
 * Channel type that builds a shutdown task for a listener and offers shutdown and shutdownNow.
 */
package unnamed;

public interface ClosedTransportController extends RpcChannel {
    Runnable createShutdownTask(PlaybackListener playbackListener);

    void shutdown(ConfigHeader configHeader);

    void shutdownNow(ConfigHeader configHeader);
}
