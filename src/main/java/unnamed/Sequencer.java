/*
 * Accumulates offset through advance and records a mode on the first transition.
 */
package unnamed;

public final class Sequencer {
    public PlaybackState target;
    public int offset;
    public boolean hasMode;
    public int mode;

    public final void advance(int bufferDurationUs) {
        offset += bufferDurationUs;
    }

    public final void transition(int mediaStartTimeUs) {
        // Once a mode other than 4 is held, later calls leave it unchanged and only pass whether
        // the new value equals 4 to LensesUtils.checkArgument; a held 4 is simply overwritten.
        if (hasMode && mode != 4) {
            boolean subframeIndex;

            if (mediaStartTimeUs == 4) {
                subframeIndex = true;
            } else {
                subframeIndex = false;
            }

            LensesUtils.checkArgument(subframeIndex);
            return;
        }
        hasMode = true;
        mode = mediaStartTimeUs;
    }
}
