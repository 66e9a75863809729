package com.belrorix.camerakit.internal;

/** The groups of tracks of a media period; e has none. */
public final class TrackGroups {
    public static final TrackGroups e = new TrackGroups(new TrackGroup[0]);

    public final TrackGroup[] groups;

    public TrackGroups(TrackGroup[] groups) {
        this.groups = groups;
    }
}
