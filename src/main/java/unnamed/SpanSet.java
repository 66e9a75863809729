/*
 * Parcelable holder of a TrackGroupArray array and its length, with a shared EMPTY instance.
 * writeToParcel emits the length followed by each element, and the Parcel constructor reads them
 * back in that order, so the two must change together. Equality compares contents with
 * Arrays.equals, while indexOf matches by reference.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SpanSet implements Parcelable {
    public static final SpanSet EMPTY;
    public int cachedHashCode;
    public final int length;
    public final TrackGroupArray[] trackGroups;

    public final int indexOf(TrackGroupArray trackGroup) {
        for (int i = 0; i < this.length; i++) {
            // Reference match: an equal but distinct TrackGroupArray is not found and gives -1.
            if (this.trackGroups[i] == trackGroup) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                if (SpanSet.class == o.getClass()) {
                    SpanSet other = (SpanSet) o;
                    if (this.length == other.length && Arrays.equals(this.trackGroups, other.trackGroups)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a contents hash of 0 is recomputed on every call; any
        // other value is stored and returned from then on.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.trackGroups);
        }
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.length);
        for (int i = 0; i < this.length; i++) {
            dest.writeParcelable(this.trackGroups[i], 0);
        }
    }

    public SpanSet(TrackGroupArray... cues) {
        this.trackGroups = cues;
        this.length = cues.length;
    }

    static {
        TrackGroupArray[] groups = new TrackGroupArray[0];
        EMPTY = new SpanSet(groups);
    }

    public SpanSet(Parcel in) {
        this.length = in.readInt();
        // A count of 0 gives an empty array and no element reads.
        this.trackGroups = new TrackGroupArray[this.length];
        for (int i = 0; i < this.length; i++) {
            this.trackGroups[i] = (TrackGroupArray) in.readParcelable(TrackGroupArray.class.getClassLoader());
        }
    }
}
