/*
 * Stops the recording sink's current media session when run, reading the field at that moment.
 */
package unnamed;

public class ReleaseRunnable implements Runnable {
    public final RecordingSink sink;

    @Override
    public void run() {
        MediaSession session = sink.session;
        session.stop();
    }

    public ReleaseRunnable(RecordingSink sink) {
        this.sink = sink;
    }
}
