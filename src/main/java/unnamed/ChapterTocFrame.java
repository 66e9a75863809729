/*
 * Parcelable frame tagged "CTOC" that holds an id, two flags, child id strings and nested
 * NamedResource frames. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so any change to one side must be made to the other.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;

public final class ChapterTocFrame extends NamedResource {
    public final String id;
    public final boolean isOrdered;
    public final boolean isRoot;
    public final String[] childIds;
    public final NamedResource[] subFrames;

    public ChapterTocFrame(String id, boolean isRoot, boolean isOrdered, String[] childIds, NamedResource[] subFrames) {
        super("CTOC");
        this.id = id;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childIds = childIds;
        this.subFrames = subFrames;
    }

    public ChapterTocFrame(Parcel parcel) {
        super("CTOC");
        this.id = (String) ArrayBinarySearch.checkNotNull((Object) parcel.readString());
        // Each flag travels as one byte; any nonzero byte reads back as true, matching the 1 or 0
        // written below.
        this.isRoot = parcel.readByte() != 0;
        this.isOrdered = parcel.readByte() != 0;
        this.childIds = parcel.createStringArray();
        // The frame count comes first, so the array can be sized before the frames are read one by
        // one with NamedResource's class loader.
        int frameCount = parcel.readInt();
        this.subFrames = new NamedResource[frameCount];
        for (int i = 0; i < frameCount; i++) {
            this.subFrames[i] = (NamedResource) parcel.readParcelable(NamedResource.class.getClassLoader());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ChapterTocFrame.class != other.getClass()) {
            return false;
        }
        ChapterTocFrame toc = (ChapterTocFrame) other;
        return this.isRoot == toc.isRoot && this.isOrdered == toc.isOrdered && ArrayBinarySearch.areEqual((Object) this.id, (Object) toc.id) && Arrays.equals(this.childIds, toc.childIds) && Arrays.equals(this.subFrames, toc.subFrames);
    }

    @Override
    public final int hashCode() {
        // Only the flags and id feed the hash, a subset of what equals compares, so equal frames
        // still hash alike. Example: isRoot true, isOrdered false, id null gives (528 * 31 + 0) *
        // 31 + 0 = 507408.
        int result = ((((this.isRoot ? 1 : 0) + 527) * 31) + (this.isOrdered ? 1 : 0)) * 31;
        String str = this.id;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeByte(this.isRoot ? (byte) 1 : 0);
        parcel.writeByte(this.isOrdered ? (byte) 1 : 0);
        parcel.writeStringArray(this.childIds);
        parcel.writeInt(this.subFrames.length);
        for (NamedResource subFrame : this.subFrames) {
            parcel.writeParcelable(subFrame, 0);
        }
    }

}
