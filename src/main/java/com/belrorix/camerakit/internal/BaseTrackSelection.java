/*
 * Holds a selection of tracks from one TrackGroup and gives selections value equality. The
 * constructor fetches each Format by index from the group, sorts the formats with the comparator
 * from sx(0), then looks each sorted Format up in the group again. So trackIndices follows the
 * sorted order, not the order passed in. Equality and hashing combine the group's identity with
 * that index array, and the hash is computed lazily and cached.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public abstract class BaseTrackSelection implements TrackSelection {
    public final TrackGroup trackGroup;
    public int cachedHashCode;
    public final int[] trackIndices;
    public final int trackCount;
    public final Format[] tracks;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() == obj.getClass()) {
            BaseTrackSelection other = (BaseTrackSelection) obj;
            // Groups are compared by reference, matching the identityHashCode in hashCode, so
            // equal indices from two distinct group objects still make the selections unequal.
            if (this.trackGroup != other.trackGroup || !Arrays.equals(this.trackIndices, other.trackIndices)) {
                return false;
            }
        } else {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A computed hash of exactly 0 looks the same as "not yet computed", so it is recomputed
        // on each call; the result stays correct.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = (System.identityHashCode(this.trackGroup) * 31) + Arrays.hashCode(this.trackIndices);
        }
        return this.cachedHashCode;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    public BaseTrackSelection(TrackGroup group, int... tracks) {
        boolean z = true;
        if (tracks.length <= 0) {
            z = false;
        }
        jg.b(z);
        this.trackGroup = jg.a(group);
        int length = tracks.length;
        this.trackCount = length;
        this.tracks = new Format[length];
        for (int i = 0; i < tracks.length; i++) {
            this.tracks[i] = group.a(tracks[i]);
        }
        Arrays.sort(this.tracks, new sx(0));
        this.trackIndices = new int[this.trackCount];
        int i2 = 0;
        while (true) {
            int i3 = this.trackCount;
            if (i2 < i3) {
                // trackIndices[i] is the group index of the sorted tracks[i]; for example, passing
                // {2, 0} gives {0, 2} if the comparator puts format 0 first.
                this.trackIndices[i2] = group.a(this.tracks[i2]);
                i2++;
            } else {
                long[] times = new long[i3];
                return;
            }
        }
    }
}
