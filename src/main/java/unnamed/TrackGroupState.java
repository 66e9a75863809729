/*
 * Holds per-track state for one track group: the supported flags passed in, plus rendered and
 * selected flags sized to the group's length that start all false.
 */
package unnamed;

public final class TrackGroupState {
    public final TimeSource2 ownerSession;
    public final SpanSet trackGroup;
    public final boolean[] supportedFlags;

    public final boolean[] renderedFlags;
    public final boolean[] selectedFlags;

    public TrackGroupState(final TimeSource2 ownerSession, final SpanSet trackGroup, final boolean[] supportedFlags) {
        this.ownerSession = ownerSession;
        this.trackGroup = trackGroup;
        this.supportedFlags = supportedFlags;
        // One slot per track, so each index in the flag arrays lines up with a track in the group.
        int length = trackGroup.length;
        this.renderedFlags = new boolean[length];
        this.selectedFlags = new boolean[length];
    }
}
