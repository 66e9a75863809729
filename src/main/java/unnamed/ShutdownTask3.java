/*
 * Runnable that shuts down the subchannel held by the given OneShotShutdown when run.
 */
package unnamed;

public class ShutdownTask3 implements Runnable {

    public final OneShotShutdown shutdown;

    @Override
    public void run() {
        shutdown.subchannel.shutdown();
    }

    public ShutdownTask3(OneShotShutdown oneShot) {
        shutdown = oneShot;
    }
}
