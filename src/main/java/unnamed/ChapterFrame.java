/*
 * Parcelable chapter frame tagged "CHAP", holding an id, start and end offsets, start and end
 * times in milliseconds, and nested sub-frames. One constructor takes values directly. The other
 * reads a Parcel in exactly the order writeToParcel writes it, so the two must change together.
 * Equality compares every field, including the sub-frames element by element.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;

public final class ChapterFrame extends NamedResource {
    public final String chapterId;
    public final int startOffset;
    public final int endOffset;
    public final long startTimeMs;
    public final long endTimeMs;
    public final NamedResource[] subFrames;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame chapterFrame = (ChapterFrame) obj;
        // Arrays.equals compares the sub-frame arrays by length and then each element's equals.
        return startOffset == chapterFrame.startOffset && endOffset == chapterFrame.endOffset && startTimeMs == chapterFrame.startTimeMs && endTimeMs == chapterFrame.endTimeMs && ArrayBinarySearch.areEqual(chapterId, chapterFrame.chapterId) && Arrays.equals(subFrames, chapterFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds in a seed of 17, since 17*31 + startOffset equals startOffset + 527. The long
        // times are narrowed to their low 32 bits. Sub-frames are not hashed, so frames differing
        // only in sub-frames share a hash while staying unequal.
        int hashCode = (((((((this.startOffset + 527) * 31) + this.endOffset) * 31) + ((int) this.startTimeMs)) * 31) + ((int) this.endTimeMs)) * 31;
        String str = this.chapterId;
        // A null id contributes 0 to the hash.
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startOffset);
        parcel.writeInt(this.endOffset);
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        // The length is written first so the reading constructor can size the array before reading
        // the elements.
        parcel.writeInt(this.subFrames.length);
        for (NamedResource namedResource : this.subFrames) {
            // Each sub-frame is written with flags 0 and read back with readParcelable in the same
            // order.
            parcel.writeParcelable(namedResource, 0);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        this.chapterId = (String) ArrayBinarySearch.nonNull((Object) parcel.readString());
        this.startOffset = parcel.readInt();
        this.endOffset = parcel.readInt();
        this.startTimeMs = parcel.readLong();
        this.endTimeMs = parcel.readLong();
        int readInt = parcel.readInt();
        this.subFrames = new NamedResource[readInt];
        for (int i = 0; i < readInt; i++) {
            // NamedResource's class loader is used to resolve the concrete class of each
            // sub-frame.
            this.subFrames[i] = (NamedResource) parcel.readParcelable(NamedResource.class.getClassLoader());
        }
    }

    public ChapterFrame(String chapterId, int startOffset, int endOffset, long startTimeMs, long endTimeMs, NamedResource[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.subFrames = subFrames;
    }
}
