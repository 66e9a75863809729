/*
 * Holds one parsed splice command and can write itself to, and rebuild itself from, an Android
 * Parcel. It stores a set of flags, two times, per-component entries, an offset and three trailing
 * counts. parse reads a section, computes the values and passes them to the private constructor.
 * The names of its locals differ from the field names, so only the argument order maps each value
 * to its field. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, including a size-prefixed entry list, so the two must change together.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimelineInfo extends SpliceCommand {

  public final long timeUs;
  public final boolean hasFlagB;
  public final boolean hasFlagC;
  public final boolean hasFlagD;
  public final boolean hasFlagE;
  public final long durationUs;
  public final long startUs;
  /**
   * Read-only: both constructors wrap the list with Collections.unmodifiableList.
   */
  public final List<SpliceComponent> entries;
  public final boolean hasFlagI;
  public final long offsetUs;
  public final int countK;
  public final int countL;
  public final int countM;

  private TimelineInfo(long timeUs, boolean hasFlagB, boolean hasFlagC, boolean hasFlagD,
      boolean hasFlagE, long durationUs, long startUs, List<SpliceComponent> entries,
      boolean hasFlagI, long offsetUs, int countK, int countL, int countM) {
    this.timeUs = timeUs;
    this.hasFlagB = hasFlagB;
    this.hasFlagC = hasFlagC;
    this.hasFlagD = hasFlagD;
    this.hasFlagE = hasFlagE;
    this.durationUs = durationUs;
    this.startUs = startUs;
    this.entries = Collections.unmodifiableList(entries);
    this.hasFlagI = hasFlagI;
    this.offsetUs = offsetUs;
    this.countK = countK;
    this.countL = countL;
    this.countM = countM;
  }

  public TimelineInfo(Parcel in) {
    timeUs = in.readLong();
    hasFlagB = in.readByte() == 1;
    hasFlagC = in.readByte() == 1;
    hasFlagD = in.readByte() == 1;
    hasFlagE = in.readByte() == 1;
    durationUs = in.readLong();
    startUs = in.readLong();
    // Size prefix for the entries. Each entry is an int tag followed by two longs, as written by
    // the loop in writeToParcel.
    int entriesSize = in.readInt();
    List<SpliceComponent> entries = new ArrayList<>(entriesSize);
    for (int i = 0; i < entriesSize; i++) {
      entries.add(new SpliceComponent(in.readInt(), in.readLong(), in.readLong()));
    }
    this.entries = Collections.unmodifiableList(entries);
    hasFlagI = in.readByte() == 1;
    offsetUs = in.readLong();
    countK = in.readInt();
    countL = in.readInt();
    countM = in.readInt();
  }

  public static TimelineInfo parse(ParsableByteArray sectionData, long timeUs,
      TimestampAdjuster timestampAdjuster) {
    long firstByte = sectionData.h();
    // With the top bit set, nothing more is read. Every other value keeps its default: false
    // flags, zero counts, an empty list, and -9223372036854775807L for both durationUs and
    // offsetUs.
    boolean spliceEventCancelIndicator = (sectionData.d() & 0x80) != 0;
    boolean outOfNetworkIndicator = false;
    boolean programSpliceFlag = false;
    boolean hasTimeSignal = false;
    boolean hasFlagI = false;
    long endTimeUs = -9223372036854775807L;
    int countK = 0;
    int countL = 0;
    int countM = 0;
    long spliceImmediateFlag = -9223372036854775807L;
    List<SpliceComponent> entries = Collections.emptyList();
    if (!spliceEventCancelIndicator) {
      int headerByte = sectionData.d();
      outOfNetworkIndicator = (headerByte & 0x80) != 0;
      programSpliceFlag = (headerByte & 0x40) != 0;
      boolean durationFlag = (headerByte & 0x20) != 0;
      hasTimeSignal = (headerByte & 0x10) != 0;
      // A single program-wide time is read only when programSpliceFlag is set and hasTimeSignal is
      // clear; otherwise it keeps its default.
      if (programSpliceFlag && !hasTimeSignal) {
        spliceImmediateFlag = SpliceTimeParser.parseSpliceTime(sectionData, timeUs);
      }
      // Without programSpliceFlag, times are per component. Each entry gets a tag, a time that is
      // read only when hasTimeSignal is clear (else the default), and that time passed through
      // timestampAdjuster.b.
      if (!programSpliceFlag) {
        int componentCount = sectionData.d();
        entries = new ArrayList<>(componentCount);
        for (int i = 0; i < componentCount; i++) {
          int componentTag = sectionData.d();
          long componentSpliceTimeUs = !hasTimeSignal
              ? SpliceTimeParser.parseSpliceTime(sectionData, timeUs) : -9223372036854775807L;
          entries.add(new SpliceComponent(componentTag, componentSpliceTimeUs,
              timestampAdjuster.b(componentSpliceTimeUs)));
        }
      }
      if (durationFlag) {
        long durationByte = sectionData.d();
        hasFlagI = (durationByte & 0x80) != 0;
        // Bit 0 of the duration byte is placed at bit 32, above the value read next. The result is
        // scaled by 1000/90, converting 90 kHz ticks to microseconds: 90000 ticks give
        // 90000*1000/90 = 1000000. Multiplying first keeps precision, and even a 33-bit count
        // times 1000 fits in a long.
        endTimeUs = ((durationByte & 0x01) << 32) | sectionData.h();
        endTimeUs = endTimeUs * 1000 / 90;
      }
      // The three counts are read last, and only when the cancel bit is clear.
      countK = sectionData.e();
      countL = sectionData.d();
      countM = sectionData.d();
    }
    // By position, firstByte becomes timeUs and the cancel bit becomes hasFlagB.
    // outOfNetworkIndicator becomes hasFlagC, programSpliceFlag becomes hasFlagD and hasTimeSignal
    // becomes hasFlagE. The program time becomes durationUs, its adjusted value becomes startUs,
    // and endTimeUs becomes offsetUs.
    return new TimelineInfo(firstByte, spliceEventCancelIndicator, outOfNetworkIndicator,
        programSpliceFlag, hasTimeSignal, spliceImmediateFlag,
        timestampAdjuster.b(spliceImmediateFlag),
        entries, hasFlagI, endTimeUs, countK, countL, countM);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(timeUs);
    // Each boolean is written as the byte 1 or 0, and the Parcel constructor treats only 1 as
    // true.
    dest.writeByte((byte) (hasFlagB ? 1 : 0));
    dest.writeByte((byte) (hasFlagC ? 1 : 0));
    dest.writeByte((byte) (hasFlagD ? 1 : 0));
    dest.writeByte((byte) (hasFlagE ? 1 : 0));
    dest.writeLong(durationUs);
    dest.writeLong(startUs);
    int entriesSize = entries.size();
    dest.writeInt(entriesSize);
    // Entry fields are written as tag, spliceTimeUs, then adjustedTimeUs, the same order in which
    // the Parcel constructor reads them back.
    for (int i = 0; i < entriesSize; i++) {
      SpliceComponent component = entries.get(i);
      dest.writeInt(component.componentTag);
      dest.writeLong(component.spliceTimeUs);
      dest.writeLong(component.adjustedTimeUs);
    }
    dest.writeByte((byte) (hasFlagI ? 1 : 0));
    dest.writeLong(offsetUs);
    dest.writeInt(countK);
    dest.writeInt(countL);
    dest.writeInt(countM);
  }
}
