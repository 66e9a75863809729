/*
 * Holds an id and an array of SchemeData that is sorted by uuid when built, and can be written to
 * and read back from a Parcel. It also serves as its own comparator, and it caches its hash after
 * the first computation. withId reuses the same sorted items under a new id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.drm.DrmInitData.SchemeData;

import java.util.Arrays;
import java.util.Comparator;

public final class OrderedItemGroup implements Parcelable, Comparator {
    public static final Parcelable.Creator CREATOR = new ParcelCreator5();
    public final String id;
    public final SchemeData[] items;
    public int hash;

    public OrderedItemGroup(Parcel source) {
        this.id = source.readString();
        // Reads in the same order writeToParcel writes, first the id and then the typed array.
        this.items = ArrayBinarySearch.castNonNull(source.createTypedArray(SchemeData.CREATOR));
    }

    public OrderedItemGroup(String id, boolean mutable, SchemeData... datas) {
        this.id = id;
        if (mutable) {
            // Copies the array so that the sort below does not reorder the caller's array; when
            // mutable is false, the caller's array is sorted in place and shared.
            datas = datas.clone();
        }
        this.items = datas;
        Arrays.sort(datas, this);
    }

    public final OrderedItemGroup withId(String id) {
        if (ArrayBinarySearch.areEqual(this.id, id)) {
            return this;
        }
        // Passing false shares the already sorted array instead of copying it.
        return new OrderedItemGroup(id, false, this.items);
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        SchemeData firstData = (SchemeData) first;
        SchemeData secondData = (SchemeData) second;
        // When the first entry has NIL_UUID, it compares equal to another NIL_UUID entry and
        // greater than any other entry.
        if (Constants.NIL_UUID.equals(firstData.uuid)) {
            return Constants.NIL_UUID.equals(secondData.uuid) ? 0 : 1;
        }
        return firstData.uuid.compareTo(secondData.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && OrderedItemGroup.class == obj.getClass()) {
            OrderedItemGroup that = (OrderedItemGroup) obj;
            return ArrayBinarySearch.areEqual(this.id, that.id) && Arrays.equals(this.items, that.items);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Zero means "not yet computed", so a group whose real hash is zero recomputes it on every
        // call. For example, a null id with no items gives 0 * 31 + 1 = 1.
        if (this.hash == 0) {
            this.hash = (this.id == null ? 0 : this.id.hashCode()) * 31 + Arrays.hashCode(this.items);
        }
        return this.hash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeTypedArray(this.items, 0);
    }
}
