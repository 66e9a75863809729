/*
 * Records the wall-clock construction time in startMillis; startMillis is the only thing stored.
 */
package unnamed;

public final class StartupTimer {

    public final long startMillis = System.currentTimeMillis();

    public StartupTimer(CodecLease codecLease) {
        final String broadcastId = codecLease.key;
        codecLease.state.toString();
        Long.valueOf(startMillis);
    }
}
