/*
 * Runnable that, when run, turns the given PlaybackListener off with setEnabled(false).
 */
package unnamed;

public class ResetRunnable implements Runnable {
    public final PlaybackListener listener;

    public ResetRunnable(PlaybackListener playbackListener) {
        this.listener = playbackListener;
    }

    @Override
    public void run() {
        this.listener.setEnabled(false);
    }
}
