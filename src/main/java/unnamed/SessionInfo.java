/*
 * Immutable record of session values, built either directly or by reading a Parcel field by field.
 * Both paths wrap the entries list with Collections.unmodifiableList, so callers cannot add or
 * remove entries through it.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionInfo {
    public final long timestamp;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isLocked;
    public final List<fc> entries;
    public final long expiryTime;
    public final boolean isActive;
    public final long sizeBytes;
    public final int width;
    public final int height;
    public final int count;

    public SessionInfo(long j, boolean z, boolean z2, boolean z3, List<fc> list, long j2, boolean z4, long j3, int i, int i2, int i3) {
        this.timestamp = j;
        this.isEnabled = z;
        this.isVisible = z2;
        this.isLocked = z3;
        // A read-only view, not a copy, so later changes to the caller's list still show here.
        this.entries = Collections.unmodifiableList(list);
        this.expiryTime = j2;
        this.isActive = z4;
        this.sizeBytes = j3;
        this.width = i;
        this.height = i2;
        this.count = i3;
    }

    /**
     * Reads in a fixed order: long, three flag bytes, an entry count and that many int and long
     * pairs, long, flag byte, long, then three ints; a writer must produce exactly this sequence.
     */
    public SessionInfo(Parcel parcel) {
        this.timestamp = parcel.readLong();
        boolean z = false;
        // A flag is true only for byte 1; 0, 2 or any other value reads as false.
        this.isEnabled = parcel.readByte() == 1;
        this.isVisible = parcel.readByte() == 1;
        this.isLocked = parcel.readByte() == 1;
        int readInt = parcel.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(new fc(parcel.readInt(), parcel.readLong()));
        }
        this.entries = Collections.unmodifiableList(arrayList);
        this.expiryTime = parcel.readLong();
        this.isActive = parcel.readByte() == 1 ? true : z;
        this.sizeBytes = parcel.readLong();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.count = parcel.readInt();
    }
}
