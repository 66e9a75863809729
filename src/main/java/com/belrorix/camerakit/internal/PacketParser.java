/*
 * Decodes one binary metadata section from a buffer into MetadataEntries. First it keeps a stored
 * timestamp adjuster in step with the input's timestamp and offset. Then it reads a fixed header
 * bit by bit: a time adjustment, the command length and the command type. Finally it reads the
 * command body byte by byte into a section object chosen by the type. The bit reader and byte
 * reader are instance fields, reset on every parse, so one instance must not parse two inputs at
 * once.
 */
package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PacketParser implements MetadataDecoder {
    public final BitReader bitReader = new BitReader();
    public final ParsableBuffer byteReader = new ParsableBuffer();
    public SampleTimestampAdjuster timestampMapper;

    @Override
    public MetadataEntries parse(DecodeInput decodeInput) {
        ByteBuffer byteBuffer = decodeInput.buffer;
        // Touching the buffer first makes a null buffer fail before any state changes.
        byteBuffer.getClass();
        SampleTimestampAdjuster currentAdjuster = this.timestampMapper;
        // A new adjuster is built only on the first call or when the input's offset differs from
        // the current adjuster's. Otherwise the existing mapping carries over to later packets.
        if (currentAdjuster == null || decodeInput.offsetUs != currentAdjuster.getTimestampOffset()) {
            SampleTimestampAdjuster newAdjuster = new SampleTimestampAdjuster(decodeInput.timestampUs);
            this.timestampMapper = newAdjuster;
            // Sample time is timestamp minus offset, so 5,000,000 minus 1,000,000 gives 4,000,000.
            // The value -9223372036854775807 (Long.MIN_VALUE + 1) is used throughout as the
            // no-time value, and here it skips the update.
            long sampleTimestamp = decodeInput.timestampUs - decodeInput.offsetUs;
            if (sampleTimestamp != -9223372036854775807L) {
                // If the adjuster already holds a last timestamp, only that value is overwritten.
                // The offset is set only on the path where no last timestamp exists yet.
                if (newAdjuster.lastPts != -9223372036854775807L) {
                    newAdjuster.lastPts = sampleTimestamp;
                } else {
                    long firstSampleTimestamp = newAdjuster.firstSampleTimestampUs;
                    // Long.MAX_VALUE means no first sample time is set, so the offset is left
                    // alone. Otherwise offset = first minus sample, so 0 minus 4,000,000 gives
                    // -4,000,000.
                    if (firstSampleTimestamp != Long.MAX_VALUE) {
                        newAdjuster.timestampOffsetUs = firstSampleTimestamp - sampleTimestamp;
                    }
                    // lastPts is written under the adjuster's own lock, and notifyAll wakes any
                    // thread waiting on that object.
                    synchronized (newAdjuster) {
                        newAdjuster.lastPts = sampleTimestamp;
                        newAdjuster.notifyAll();
                    }
                }
            }
        }
        // Both readers start at index 0 of the backing array and stop at limit. ByteBuffer.array
        // throws for a buffer without an accessible array.
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        this.byteReader.reset(array, limit);
        this.bitReader.reset(array, limit);
        // Header layout in bits: 39 skipped, a 33-bit time adjustment, 20 skipped, a 12-bit
        // command length and an 8-bit command type. 39+33+20+12+8 = 112 bits, which is 14 bytes.
        this.bitReader.skipBits(39);
        // Builds the 33-bit value from a single high bit shifted left by 32, ORed with a 32-bit
        // read. For example, 1 and 0x00000010 give 4294967312.
        long ptsAdjustment = ((long) this.bitReader.readBits(1)) << 32 | this.bitReader.readBits(32);
        this.bitReader.skipBits(20);
        int commandLength = this.bitReader.readBits(12);
        int commandType = this.bitReader.readBits(8);
        SectionBase section = null;
        // The byte reader skips the same 14 header bytes the bit reader just consumed, so the
        // command body is read from byte 14 on.
        this.byteReader.skipBytes(14);
        // Type 0 gives a NullSection, and types 255, 4, 5 and 6 each have their own layout. Any
        // other type leaves section null, which yields empty entries.
        if (commandType != 0) {
            if (commandType == 255) {
                ParsableBuffer parsableBuffer = this.byteReader;
                long identifier = parsableBuffer.readUnsignedInt();
                // The 4-byte identifier counts toward the command length, so the payload is the
                // length minus 4 (20 gives 16 bytes). A length below 4 throws
                // NegativeArraySizeException.
                int payloadLength = commandLength - 4;
                byte[] payload = new byte[payloadLength];
                parsableBuffer.readBytes(payload, 0, payloadLength);
                section = new PrivateSection(identifier, payload, ptsAdjustment);
            } else if (commandType == 4) {
                ParsableBuffer parsableBuffer = this.byteReader;
                int eventCount = parsableBuffer.readUnsignedByte();
                ArrayList events = new ArrayList(eventCount);
                for (int eventIndex = 0; eventIndex < eventCount; eventIndex++) {
                    long eventId = parsableBuffer.readUnsignedInt();
                    boolean cancelled = (parsableBuffer.readUnsignedByte() & 128) != 0;
                    ArrayList components = new ArrayList();
                    boolean outOfNetwork;
                    boolean programSplice;
                    long spliceTime;
                    boolean autoReturn;
                    long breakDuration;
                    int programId;
                    int availNumber;
                    int availsExpected;
                    // Flags byte: bit 128 is out of network, 64 is program splice and 32 means a
                    // duration is present. A cancelled event reads nothing more and takes the
                    // defaults in the else branch.
                    if (!cancelled) {
                        int flags = parsableBuffer.readUnsignedByte();
                        outOfNetwork = (flags & 128) != 0;
                        programSplice = (flags & 64) != 0;
                        boolean hasDuration = (flags & 32) != 0;
                        // A program splice carries one 4-byte time. Otherwise a component count
                        // follows, then a tag byte and a 4-byte time for each component.
                        spliceTime = programSplice ? parsableBuffer.readUnsignedInt() : -9223372036854775807L;
                        if (!programSplice) {
                            int componentCount = parsableBuffer.readUnsignedByte();
                            components = new ArrayList(componentCount);
                            for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                                int componentTag = parsableBuffer.readUnsignedByte();
                                long componentTime = parsableBuffer.readUnsignedInt();
                                components.add(new IndexedTimestamp(componentTag, componentTime));
                            }
                        }
                        if (hasDuration) {
                            long durationHeader = parsableBuffer.readUnsignedByte();
                            autoReturn = (durationHeader & 128L) != 0L;
                            // The duration byte's top bit is auto-return, and its low bit is bit
                            // 32 of a 33-bit count joined with the next 4 bytes. The count is
                            // multiplied by 1000 and then divided by 90, so 90000 gives 1,000,000.
                            breakDuration = ((durationHeader & 1L) << 32 | parsableBuffer.readUnsignedInt()) * 1000L / 90L;
                        } else {
                            breakDuration = -9223372036854775807L;
                            autoReturn = false;
                        }
                        // The event ends with a 2-byte program id, then one byte each for avail
                        // number and avails expected, read in this fixed order.
                        programId = parsableBuffer.readUnsignedShort();
                        availNumber = parsableBuffer.readUnsignedByte();
                        availsExpected = parsableBuffer.readUnsignedByte();
                    } else {
                        outOfNetwork = false;
                        programSplice = false;
                        spliceTime = -9223372036854775807L;
                        autoReturn = false;
                        breakDuration = -9223372036854775807L;
                        programId = 0;
                        availNumber = 0;
                        availsExpected = 0;
                    }
                    events.add(new SpliceEvent(eventId, cancelled, outOfNetwork, programSplice, components, spliceTime, autoReturn, breakDuration, programId, availNumber, availsExpected));
                }
                section = new SpliceSection(events);
            } else if (commandType == 5) {
                ParsableBuffer parsableBuffer = this.byteReader;
                // Unlike type 4, this type maps times through the stored adjuster, which the block
                // at the top of parse always sets before this point.
                SampleTimestampAdjuster timestampAdjuster = this.timestampMapper;
                long eventId = parsableBuffer.readUnsignedInt();
                boolean cancelled = (parsableBuffer.readUnsignedByte() & 128) != 0;
                List list = Collections.emptyList();
                int programId;
                boolean autoReturn;
                int availsExpected;
                int availNumber;
                long programSplicePts;
                boolean spliceImmediate;
                long breakDuration;
                boolean outOfNetwork;
                boolean programSplice;
                if (!cancelled) {
                    int flags = parsableBuffer.readUnsignedByte();
                    outOfNetwork = (flags & 128) != 0;
                    programSplice = (flags & 64) != 0;
                    boolean hasDuration = (flags & 32) != 0;
                    // Bit 16 marks an immediate splice. When it is set, no program or component
                    // times are read and they keep the no-time value.
                    spliceImmediate = (flags & 16) != 0;
                    // The program time is present only for a program splice that is not immediate.
                    // readTimestamp also receives the header's time adjustment.
                    programSplicePts = programSplice && !spliceImmediate ? TimestampSection.readTimestamp(ptsAdjustment, parsableBuffer) : -9223372036854775807L;
                    if (!programSplice) {
                        int componentCount = parsableBuffer.readUnsignedByte();
                        ArrayList components = new ArrayList(componentCount);
                        for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                            int componentTag = parsableBuffer.readUnsignedByte();
                            long componentPts;
                            if (!spliceImmediate) {
                                componentPts = TimestampSection.readTimestamp(ptsAdjustment, parsableBuffer);
                            } else {
                                componentPts = -9223372036854775807L;
                            }
                            // Each component keeps both its raw time and its adjusted time.
                            components.add(new ComponentSplice(componentTag, componentPts, timestampAdjuster.adjustTimestamp(componentPts)));
                        }
                        list = components;
                    }
                    if (hasDuration) {
                        long durationHeader = parsableBuffer.readUnsignedByte();
                        autoReturn = (durationHeader & 128L) != 0L;
                        breakDuration = ((durationHeader & 1L) << 32 | parsableBuffer.readUnsignedInt()) * 1000L / 90L;
                    } else {
                        autoReturn = false;
                        breakDuration = -9223372036854775807L;
                    }
                    programId = parsableBuffer.readUnsignedShort();
                    availNumber = parsableBuffer.readUnsignedByte();
                    availsExpected = parsableBuffer.readUnsignedByte();
                } else {
                    programSplicePts = -9223372036854775807L;
                    outOfNetwork = false;
                    programSplice = false;
                    spliceImmediate = false;
                    autoReturn = false;
                    breakDuration = -9223372036854775807L;
                    programId = 0;
                    availNumber = 0;
                    availsExpected = 0;
                }
                section = new ExtendedSection(eventId, cancelled, outOfNetwork, programSplice, spliceImmediate, programSplicePts, timestampAdjuster.adjustTimestamp(programSplicePts), list, autoReturn, breakDuration, programId, availNumber, availsExpected);
            } else if (commandType == 6) {
                ParsableBuffer parsableBuffer = this.byteReader;
                SampleTimestampAdjuster timestampAdjuster = this.timestampMapper;
                // A type-6 body is a single timestamp, which is stored both raw and adjusted.
                long readTimestamp = TimestampSection.readTimestamp(ptsAdjustment, parsableBuffer);
                long adjustedTimestamp = timestampAdjuster.adjustTimestamp(readTimestamp);
                section = new TimestampSection(readTimestamp, adjustedTimestamp);
            }
        } else {
            section = new NullSection();
        }
        // Wraps the one section, or returns entries with no section when none was built.
        return section == null ? new MetadataEntries() : new MetadataEntries(section);
    }
}
