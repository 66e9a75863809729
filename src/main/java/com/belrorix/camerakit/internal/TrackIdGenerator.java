package com.belrorix.camerakit.internal;

/**
 * Hands out the ids of the tracks of a program: {@link #b} makes the next id ({@code d}) and its
 * format id ({@code e}, the program prefix and the id).
 */
public final class TrackIdGenerator {
    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int d = Integer.MIN_VALUE;
    public String e;

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    /** Checks that an id was made. */
    public void a() {
        if (d == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    /** Makes the next id. */
    public void b() {
        d = d == Integer.MIN_VALUE ? firstTrackId : d + trackIdIncrement;
        e = prefix + d;
    }
}
