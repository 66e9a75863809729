/*
 * Parcelable list of MetadataEntry values, built from varargs, a List or a Parcel. merge combines
 * two lists into a new one. Equality and hashing depend on the entries' contents in order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class EntryList implements Parcelable {
        public final MetadataEntry[] entries;

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The count is written first so the Parcel constructor can size its array before
            // reading the entries back in the same order.
            dest.writeInt(this.entries.length);
            for (MetadataEntry entry : this.entries) {
                dest.writeParcelable(entry, 0);
            }
        }

        public EntryList(MetadataEntry... entries) {
            // The varargs array is stored as given, so a caller who passes an explicit array
            // shares it with this list.
            this.entries = entries;
        }

        public EntryList(Parcel in) {
            this.entries = new MetadataEntry[in.readInt()];
            for (int i = 0; i < this.entries.length; i++) {
                this.entries[i] = (MetadataEntry) in.readParcelable(MetadataEntry.class.getClassLoader());
            }
        }

        public EntryList(List<? extends MetadataEntry> entries) {
            // The array is presized to the list's size, so toArray fills this same array in place.
            this.entries = new MetadataEntry[entries.size()];
            entries.toArray(this.entries);
        }

        public final EntryList merge(EntryList other) {
            // Returns this unchanged when there is nothing to add, so merging with null or an
            // empty list allocates nothing.
            if (other == null) {
                return this;
            }
            MetadataEntry[] otherEntries = other.entries;
            if (otherEntries.length == 0) {
                return this;
            }
            MetadataEntry[] mergedEntries = ArrayBinarySearch.concat(this.entries, otherEntries);
            return new EntryList(mergedEntries);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || EntryList.class != obj.getClass()) {
                return false;
            }
            EntryList other = (EntryList) obj;
            return Arrays.equals(this.entries, other.entries);
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(this.entries);
        }

        @Override
        public final String toString() {
            return TextUtils2.newBuilder("entries=").append(Arrays.toString(this.entries)).toString();
        }

}
