/*
 * Parses a transport stream program association table section. For each 4-byte entry it reads the
 * program number, and for a non-zero program it registers a PMT section reader in the extractor's
 * reader map, keyed by that program's PID.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PatSectionReader implements SectionPayloadReader {
  public final TsExtractor state;
  public final ParsableBitArray reader;

  public PatSectionReader(TsExtractor state) {
    this.state = state;
    this.reader = new ParsableBitArray(new byte[4]);
  }

  @Override
  public final void a(ParsableByteData buffer) {
    if (buffer.j() != 0) {
      return;
    }
    buffer.f(7);
    // Each entry is 4 bytes: a 16-bit program number, 3 reserved bits and a 13-bit PID. For
    // example, 12 remaining bytes give 3 entries.
    int count = buffer.a() / 4;
    for (int i = 0; i < count; i++) {
      buffer.a(this.reader.a, 0, 4);
      // Resets the bit reader to the start of the freshly copied 4 bytes before reading.
      this.reader.b(0);
      int programNumber = this.reader.a(16);
      this.reader.c(3);
      // Program 0 carries a network PID, which is skipped rather than registered.
      if (programNumber == 0) {
        this.reader.c(13);
      } else {
        int pid = this.reader.a(13);
        this.state.f.put(pid, new SectionReader(new PmtReader(this.state, pid)));
        // The extractor's l counter goes up once per registered program.
        this.state.l++;
      }
    }
    // Unless state.a is 2, the reader under key 0 is removed after one section, so later sections
    // for that key are not parsed.
    if (this.state.a != 2) {
      this.state.f.remove(0);
    }
  }

  @Override
  public final void a(FirstSampleTimestampAdjuster timestampAdjuster, ExtractorOutputSink output, TrackIdGenerator idGenerator) {
  }
}
