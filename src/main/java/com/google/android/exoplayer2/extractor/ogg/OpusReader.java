/*
 * Reads Opus audio out of an Ogg stream. The first packet passed to h is treated as the
 * identification header and builds the track Format, and the flag n records that this has been
 * done. After that, h only checks for a header signature. e works out each packet's duration from
 * its TOC byte, and a last seek in j clears n so setup runs again.
 */
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * {@link StreamReader} to extract Opus data out of OGG byte stream.
 * <p>
 * http://tools.ietf.org/html/rfc7845#section-5
 */
/* package */ final class OpusReader extends StreamReader {

  private static final int o = Util.q("Opus");

  private static final byte[] p = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};

  private boolean n;

  @Override
  protected long e(ParsableByteArray packet) {
    return b(l(packet.a));
  }

  // Computes the packet duration in microseconds from its TOC byte.
  private long l(byte[] packet) {
    int toc = packet[0] & 0xFF;
    int frames;

    // The low two TOC bits give the frame count: 0 means one frame, 1 or 2 mean two frames, and 3
    // means the count is in the low six bits of the second byte.
    int subFrameCount = toc & 0x03;
    switch (subFrameCount) {
      case 0x00: {
        frames = 1;
        break;
      }
      case 0x01:
      case 0x02: {
        frames = 2;
        break;
      }
      default: {
        frames = (packet[1] & 0x3F);
        break;
      }
    }

    int config = toc >> 3;
    int frameDurationUs;
    int frameDurationConfig = config & 0x03;
    // Configs 16 and up give 2.5, 5, 10 or 20 ms, and configs 12 to 15 give only 10 or 20 ms.
    // Lower configs give 10, 20 or 40 ms, with the value 3 set to 60 ms because a shift would give
    // 80 ms.
    if (config >= 16) {
      frameDurationUs = 2500 << frameDurationConfig;
    } else if (config >= 12) {
      frameDurationUs = (10000 << (frameDurationConfig & 0x01));
    } else if (frameDurationConfig == 0x03) {
      frameDurationUs = 60000;
    } else {
      frameDurationUs = (10000 << frameDurationConfig);
    }

    // For example, TOC 0x79 has low bits 01, so two frames, and config 15, so 20000 us; the result
    // is 40000 us.
    return frames * frameDurationUs;
  }

  @Override
  protected boolean h(ParsableByteArray packet, long position, StreamReader.SetupData setupData)
      throws IOException, InterruptedException {
    if (!n) {
      byte[] metadata = Arrays.copyOf(packet.a, packet.d());

      // http://tools.ietf.org/html/rfc7845#section-5.1
      int channelCount = (metadata[9] & 0xFF);
      // The pre-skip is a little-endian 16-bit value at bytes 10 and 11, and the channel count is
      // the byte at offset 9.
      int preSkip = ((metadata[11] & 0xFF) << 8) | (metadata[10] & 0xFF);

      // Format: http://wiki.xiph.org/OggOpus#ID_Header
      List<byte[]> initializationData = new ArrayList<>(3);
      initializationData.add(metadata);
      m(initializationData, preSkip);
      // Initialization data holds the header, then the pre-skip and 3840 samples, each stored as
      // nanoseconds; 3840 samples at 48 kHz is 80,000,000 ns.
      m(initializationData, 3840);

      setupData.a = Format.k(null, "audio/opus", null,
          -1, -1, channelCount, 48000,
          initializationData, null, 0, null);

      n = true;
      return true;
    } else {
      boolean headerPresent = packet.i() == o;
      packet.I(0);
      return headerPresent;
    }
  }

  // Appends the given sample count at 48 kHz as nanoseconds in native byte order.
  private void m(List<byte[]> initializationData, int codecDelay) {
    // The long literal keeps the product from overflowing int. For example, a pre-skip of 312
    // gives 6,500,000 ns.
    long codecDelayNs = (codecDelay * 1000000000L) / 48000L;
    initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder())
        .putLong(codecDelayNs).array());
  }

  @Override
  protected void j(boolean isLastSeek) {
    super.j(isLastSeek);
    if (isLastSeek) {
      n = false;
    }
  }

  public static boolean n(ParsableByteArray header) {
    // A buffer shorter than the 8-byte signature is rejected without reading any bytes.
    if (header.a() < p.length) {
      return false;
    }

    byte[] headerData = new byte[p.length];
    header.g(headerData, 0, p.length);
    return Arrays.equals(headerData, p);
  }

}
