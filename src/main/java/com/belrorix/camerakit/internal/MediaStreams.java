/*
 * Holds twelve StreamHandle slots and twenty-three TrackHandle slots as plain mutable fields, any
 * of which may be null. Two static helpers report whether a given handle is active. Both treat
 * null as inactive, so callers can test any slot without a prior null check.
 */
package com.belrorix.camerakit.internal;

public final class MediaStreams {
    /**
     * Stream slots are public and stay null until outside code assigns them, because nothing in
     * this class fills them.
     */
    public StreamHandle firstStream;
    public StreamHandle secondStream;
    public StreamHandle thirdStream;
    public StreamHandle fourthStream;
    public StreamHandle fifthStream;
    public StreamHandle sixthStream;
    public StreamHandle seventhStream;
    public StreamHandle eighthStream;
    public StreamHandle ninthStream;
    public StreamHandle tenthStream;
    public StreamHandle eleventhStream;
    public StreamHandle twelfthStream;
    /**
     * Track slots follow the same pattern: they are public, unsynchronized, and null until set
     * from outside.
     */
    public TrackHandle firstTrack;
    public TrackHandle secondTrack;
    public TrackHandle thirdTrack;
    public TrackHandle fourthTrack;
    public TrackHandle fifthTrack;
    public TrackHandle sixthTrack;
    public TrackHandle seventhTrack;
    public TrackHandle eighthTrack;
    public TrackHandle ninthTrack;
    public TrackHandle tenthTrack;
    public TrackHandle eleventhTrack;
    public TrackHandle twelfthTrack;
    public TrackHandle thirteenthTrack;
    public TrackHandle fourteenthTrack;
    public TrackHandle fifteenthTrack;
    public TrackHandle sixteenthTrack;
    public TrackHandle seventeenthTrack;
    public TrackHandle eighteenthTrack;
    public TrackHandle nineteenthTrack;
    public TrackHandle twentiethTrack;
    public TrackHandle twentyFirstTrack;
    public TrackHandle twentySecondTrack;
    public TrackHandle twentyThirdTrack;

    /**
     * Returns false for a null handle and otherwise delegates to the handle's own isActive.
     */
    public static boolean isTrackActive(TrackHandle trackHandle) {
        if (trackHandle == null) {
            return false;
        }
        return trackHandle.isActive();
    }

    /**
     * Applies the same null-means-inactive rule as isTrackActive, but to stream handles.
     */
    public static boolean isStreamActive(StreamHandle streamHandle) {
        if (streamHandle == null) {
            return false;
        }
        return streamHandle.isActive();
    }
}
