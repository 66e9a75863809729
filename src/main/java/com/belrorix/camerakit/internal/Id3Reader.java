package com.belrorix.camerakit.internal;

import android.util.Log;
import unnamed.*;

/**
 * Reads ID3 tags from stream packets and writes each tag as one sample to the track output.
 */
public final class Id3Reader implements ElementaryStreamPayloadReader {

  /**
   * b is the track output and c is true while a tag is being read. d is the tag's time, and e is
   * its full size including the 10-byte header, 0 until known. f counts the bytes read so far.
   */
  public TrackSampleOutput b;
  public boolean c;
  public long d;
  public int e;
  public int f;
  public final ParsableByteData a = new ParsableByteData(10);

  @Override
  public final void a(ExtractorOutputSink driver, TrackIdGenerator idGenerator) {
    idGenerator.a();
    idGenerator.b();
    int trackId = idGenerator.d;
    TrackSampleOutput output = b = ((TrackOutputProvider) driver).b(trackId);
    idGenerator.b();
    // The track is declared as application/id3 before any sample is written.
    output.a(Format.a(idGenerator.e, "application/id3"));
  }

  @Override
  public final void a() {
    // Clearing the flag abandons any tag in progress.
    c = false;
  }

  @Override
  public final void a(int flags, long pesTimeUs) {
    // Only calls with the 4 bit set in flags start a new tag; other calls leave the state
    // unchanged.
    if ((flags & 4) == 0) {
      return;
    }
    c = true;
    d = pesTimeUs;
    e = 0;
    f = 0;
  }

  @Override
  public final void b() {
    // A sample is committed only once a size is known and exactly that many bytes have been
    // written.
    if (!c || e == 0 || f != e) {
      return;
    }
    // The whole tag goes out as one sample stamped with the packet time.
    b.a(d, 1, e, 0, null);
    c = false;
  }

  @Override
  public final void a(ParsableByteData data) {
    // Data that arrives outside a tag, or after an invalid header, is dropped.
    if (!c) {
      return;
    }
    int availableData = data.a();
    if (f < 10) {
      // We're still reading the id3 header.
      int headerBytesAvailable = Math.min(availableData, 10 - f);
      // This copy leaves data's read position unchanged, so the header bytes are also written into
      // the sample below.
      System.arraycopy(data.a, data.b, a.a, f, headerBytesAvailable);
      if (f + headerBytesAvailable == 10) {
        // We've finished reading the id3 header. Validate it and extract the tag size.
        a.e(0);
        // Each a.j() reads the next header byte; the tag must open with the bytes 73, 68, 51.
        if (73 != a.j() || 68 != a.j() || 51 != a.j()) {
          Log.w("Id3Reader", "Discarding invalid ID3 tag");
          c = false;
          return;
        }
        a.f(3); // Skip major version, minor version and flags.
        // The size field excludes the 10-byte header. Example: a size of 1000 gives e = 1010.
        e = 10 + a.i();
      }
    }
    // Writing stops at the tag size, so bytes past the tag are not added to the sample.
    int bytesToWrite = Math.min(availableData, e - f);
    b.a(bytesToWrite, data);
    f += bytesToWrite;
  }

}
