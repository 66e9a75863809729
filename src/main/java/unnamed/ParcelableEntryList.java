/*
 * Holds an unmodifiable list of gc entries that can be written to and rebuilt from an Android
 * Parcel, or parsed from an ek section reader. readFrom reads a count and then, for each entry, a
 * timestamp and a flag byte that decides whether more fields follow; the private constructor wraps
 * the result.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelableEntryList extends xb {
  public final List<gc> entries;

  private ParcelableEntryList(List<gc> entries) {
    this.entries = Collections.unmodifiableList(entries);
  }

  /**
   * Each gc(Parcel) has to read its fields in exactly the order writeToParcel writes them, since
   * only the count is read here.
   */
  public ParcelableEntryList(Parcel in) {
    int entryCount = in.readInt();
    List<gc> readEntries = new ArrayList<>(entryCount);
    for (int i = 0; i < entryCount; i++) {
      readEntries.add(new gc(in));
    }
    this.entries = Collections.unmodifiableList(readEntries);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int entryCount = entries.size();
    dest.writeInt(entryCount);
    for (int i = 0; i < entryCount; i++) {
      gc entry = entries.get(i);
      dest.writeLong(entry.a);
      dest.writeByte((byte) (entry.b ? 1 : 0));
      dest.writeByte((byte) (entry.c ? 1 : 0));
      dest.writeByte((byte) (entry.d ? 1 : 0));
      // The nested fc list gets its own count prefix so a reader knows how many (int, long) pairs
      // come next.
      int pictureCount = entry.f.size();
      dest.writeInt(pictureCount);
      for (int j = 0; j < pictureCount; j++) {
        fc picture = entry.f.get(j);
        dest.writeInt(picture.a);
        dest.writeLong(picture.b);
      }
      dest.writeLong(entry.e);
      dest.writeByte((byte) (entry.g ? 1 : 0));
      dest.writeLong(entry.h);
      dest.writeInt(entry.i);
      dest.writeInt(entry.j);
      dest.writeInt(entry.k);
    }
  }

  public static ParcelableEntryList readFrom(ek sectionData) {
    int entryCount = sectionData.d();
    List<gc> entries = new ArrayList<>(entryCount);
    for (int i = 0; i < entryCount; i++) {
      long timestamp = sectionData.h();
      boolean commandFlagsEnabled =
          (sectionData.d() & 0x80) != 0;
      boolean visible = false;
      boolean locked = false;
      boolean cancelEnabled = false;
      // Long.MIN_VALUE + 1 is the placeholder for the two time values when they are not read.
      long avails = -9223372036854775807L;
      boolean startNotFlagged = false;
      long autoReturn = -9223372036854775807L;
      int breakWidth = 0;
      int breakHeight = 0;
      int availCount = 0;
      List<fc> entries2 = new ArrayList<>();
      if (!commandFlagsEnabled) {
        int flags = sectionData.d();
        visible = (flags & 0x80) != 0;
        locked = (flags & 0x40) != 0;
        cancelEnabled = (flags & 0x20) != 0;
        // When locked is set, one long is read here and the component list is skipped, leaving it
        // empty.
        avails = locked ? sectionData.h() : -9223372036854775807L;
        if (!locked) {
          int componentCount = sectionData.d();
          entries2 = new ArrayList<>(componentCount);
          for (int j = 0; j < componentCount; j++) {
            int index = sectionData.d();
            long timestamp2 = sectionData.h();
            entries2.add(new fc(index, timestamp2));
          }
        }
        if (cancelEnabled) {
          long timebase = sectionData.d();
          startNotFlagged = (0x80 & timebase) != 0;
          // The low bit of the byte becomes bit 32 above the value from h(); for timebase 1 and
          // h() 0 the result is 4294967296.
          long ptsTime = ((1 & timebase) << 32) | sectionData.h();
          // Scales by 1000/90 with integer division, multiplying first to keep precision: a
          // ptsTime of 90 gives 1000 and 45 gives 500.
          autoReturn = (1000 * ptsTime) / 90;
        }
        breakWidth = sectionData.e();
        breakHeight = sectionData.d();
        availCount = sectionData.d();
      }
      entries.add(new gc(timestamp, commandFlagsEnabled, visible, locked, entries2,
          avails, startNotFlagged, autoReturn, breakWidth, breakHeight, availCount));
    }
    return new ParcelableEntryList(entries);
  }
}
