/*
 * Parcelable frame holding a chapter's start and end times, a start offset, and two int arrays of
 * sub-frame starts and ends. Equality and the hash both cover all five values and compare the
 * arrays by content, and writeToParcel writes them in field order.
 */
package com.belrorix.camerakit.internal;

import unnamed.NamedResource;

import android.os.Parcel;

import java.util.Arrays;

public final class ChapterFrame extends NamedResource {

    public final int startTime;
    public final int endTime;
    public final int startOffset;
    public final int[] subFrameStarts;
    public final int[] subFrameEnds;

    public ChapterFrame(int startTime, int endTime, int startOffset, int[] subFrameStarts, int[] subFrameEnds) {
        super("");
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.subFrameStarts = subFrameStarts;
        this.subFrameEnds = subFrameEnds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        } else {
            ChapterFrame other = (ChapterFrame) obj;
            return this.startTime == other.startTime && this.endTime == other.endTime
                    && this.startOffset == other.startOffset
                    && Arrays.equals(this.subFrameStarts, other.subFrameStarts)
                    && Arrays.equals(this.subFrameEnds, other.subFrameEnds);
        }
    }

    @Override
    public final int hashCode() {
        // Standard 17/31 chain; the arrays enter through Arrays.hashCode, so same-content arrays
        // hash the same. Example: all ints 0 and both arrays null give 17 * 31^5 = 486695567.
        int result = 17;
        result = 31 * result + this.startTime;
        result = 31 * result + this.endTime;
        result = 31 * result + this.startOffset;
        result = 31 * result + Arrays.hashCode(this.subFrameStarts);
        result = 31 * result + Arrays.hashCode(this.subFrameEnds);
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Ints first, then the arrays, in field order; a reader must consume them in the same
        // sequence.
        dest.writeInt(this.startTime);
        dest.writeInt(this.endTime);
        dest.writeInt(this.startOffset);
        dest.writeIntArray(this.subFrameStarts);
        dest.writeIntArray(this.subFrameEnds);
    }

}
