/*
 * Parcelable array of Format2 entries. The Parcel constructor and writeToParcel share one layout,
 * a count then that many parcelables, so their order must stay matched. Equality compares the
 * count and elements, and the hash is computed once and cached.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TrackGroupArray implements Parcelable {
    public int cachedHashCode;
    /**
     * Governs how many entries are read, written and compared, independently of
     * trackGroups.length.
     */
    public final int length;
    public final Format2[] trackGroups;

    public TrackGroupArray(Parcel in) {
        this.length = in.readInt();
        this.trackGroups = new Format2[this.length];
        for (int i = 0; i < this.length; i++) {
            // Each entry is read with Format2's class loader so the framework can instantiate it.
            this.trackGroups[i] = (Format2) in.readParcelable(Format2.class.getClassLoader());
        }
    }

    public TrackGroupArray(Format2... trackGroups) {
        LensesUtils.checkState(true);
        this.trackGroups = trackGroups;
        // Records a length of 1 whatever the argument count.
        this.length = 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match is required, so subclasses never compare equal.
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        if (this.length == other.length && Arrays.equals(this.trackGroups, other.trackGroups)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Zero means not yet computed; an array whose hash comes to 0 is recomputed on each call.
        // Example: an empty array hashes to 1, giving 528.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.trackGroups) + 527;
        }
        return this.cachedHashCode;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // Count comes first so the Parcel constructor can size its array before reading entries.
        dest.writeInt(this.length);
        for (int i = 0; i < this.length; i++) {
            dest.writeParcelable(this.trackGroups[i], 0);
        }
    }
}
