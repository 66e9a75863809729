/*
 * Picks one of three stream decoders by peeking at the first page, then drives it through a small
 * state machine, one step per read call. State 0 reads header packets until setup data is
 * complete, picks a page seeker and publishes the track format. State 1 skips to the payload
 * start. State 2 lets the seeker request seeks, publishes the seek map once and writes each
 * payload packet as one sample. State 3 marks the end of input. init must run before read, because
 * read casts the stored output to PlayerEventHandler.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public class AutoDetectExtractor implements Extractor {
  /**
   * At most this many bytes of the first page body are peeked when choosing a decoder.
   */
  private static final int SNIFF_BYTE_COUNT = 8;

  static {
    // Factory for this extractor; not retained.
    TrackSource factory = () -> new Extractor[] {new AutoDetectExtractor()};
  }

  /**
   * Set by init and cast to PlayerEventHandler wherever a track, the end of tracks or a seek map
   * is published.
   */
  public TrackIdSource extractorOutput;

  /**
   * Chosen by sniffType and null until a sniff succeeds; seek does nothing while it is null.
   */
  public StreamDecoder reader;
  /**
   * Becomes true once the decoder is wired to the output and reset, so that wiring happens only on
   * the first read.
   */
  public boolean initialized;

  @Override
  public void init(TrackIdSource output) {
    this.extractorOutput = output;
  }

  /**
   * Only SourceIOException counts as a negative answer; an EOFException from peeking still reaches
   * the caller.
   */
  @Override
  public boolean sniff(DefaultExtractorInput input) throws EOFException {
    try {
      return sniffType(input);
    } catch (SourceIOException e) {
      return false;
    }
  }

  /**
   * Returns 0 to be called again, 1 after storing a seek target in seekPosition, or -1 once input
   * is exhausted.
   */
  @Override
  public int read(DefaultExtractorInput input, SeekTarget seekPosition) throws IOException {
    if (reader == null) {
      // Sniffing also happens here when no decoder was chosen yet, so read works without a prior
      // sniff call.
      if (!sniffType(input)) {
        throw new SourceIOException("Failed to determine bitstream type");
      }
      // Rewind the peek position after sniffing.
      input.bufferPosition = 0;
    }
    if (!initialized) {
      // Exactly one track, index 0, is declared and the track list is closed before any sample is
      // written.
      TrackOutput trackOutput = ((PlayerEventHandler) extractorOutput).track(0);
      ((PlayerEventHandler) extractorOutput).endTracks();
      StreamDecoder streamDecoder = this.reader;
      streamDecoder.output = extractorOutput;
      streamDecoder.trackOutput = trackOutput;
      streamDecoder.reset(true);
      initialized = true;
    }
    StreamDecoder decoder = this.reader;
    int state = decoder.state;
    if (state == 0) {
      // Read header packets until the decoder has its setup data.
      boolean readingHeaders = true;
      // Each pass reads one packet. When readHeaders returns false, setup is complete and the
      // packet just read is the first payload packet, which stays buffered.
      while (true) {
        if (!readingHeaders) {
          StreamFormat format = decoder.setupData.format;
          decoder.sampleRate = format.sampleRate;
          if (!decoder.formatSet) {
            decoder.trackOutput.format(format);
            decoder.formatSet = true;
          }
          PageSeeker seeker = decoder.setupData.seeker;
          // A seeker from the setup data is used if present. Otherwise an unknown stream length
          // (-1) gives an unseekable seeker, and a known length builds one from the current page's
          // size and granule position.
          if (seeker != null) {
            decoder.seeker = seeker;
          } else if (input.streamLength == -1L) {
            decoder.seeker = new UnseekablePageSeeker();
          } else {
            PageHeader header = decoder.packet.pageHeader;
            boolean isLastPage = (header.typeFlags & 4) != 0;
            decoder.seeker =
                new DefaultPageSeeker(
                    decoder,
                    decoder.payloadStartPosition,
                    input.streamLength,
                    header.headerSize + header.bodySize,
                    header.granulePosition,
                    isLastPage);
          }
          decoder.setupData = null;
          decoder.state = 2;
          ParsableByteArray packetArray = decoder.packet.packetArray;
          byte[] data = packetArray.data;
          // Unless the packet buffer is exactly 65025 bytes, it is resized to the larger of 65025
          // and its limit; Arrays.copyOf keeps the bytes up to that size, so the buffered payload
          // packet survives.
          if (data.length != 65025) {
            packetArray.data = Arrays.copyOf(data, Math.max(65025, packetArray.limit));
          }
          return 0;
        }
        // Running out of packets while still reading headers sets the end state and falls through
        // to return -1.
        if (!decoder.packet.populate(input)) {
          decoder.state = 3;
          break;
        }
        // A positive value left here after the loop tells state 2 that a payload packet is already
        // buffered.
        decoder.lengthOfReadPacket = input.position - decoder.payloadStartPosition;
        readingHeaders =
            decoder.readHeaders(
                decoder.packet.packetArray, decoder.payloadStartPosition, decoder.setupData);
        // The start position moves only past header packets, so it ends up at the first payload
        // packet.
        if (readingHeaders) {
          decoder.payloadStartPosition = input.position;
        }
      }
    } else {
      if (state == 1) {
        input.skipFully((int) decoder.payloadStartPosition);
        decoder.state = 2;
        return 0;
      }
      if (state != 2) {
        // State 3 also lands here, so read must not be called again after it returned -1.
        throw new IllegalStateException();
      }
      // Non-negative means a byte position to seek to, -1 means nothing to do, and lower values
      // encode a granule.
      long position = decoder.seeker.read(input);
      if (position >= 0L) {
        seekPosition.position = position;
        return 1;
      }
      if (position < -1L) {
        // The granule is -(position + 2); for example, -7 reports granule 5.
        decoder.onSeekEnd(-(position + 2L));
      }
      if (!decoder.seekMapSet) {
        SeekMapping seekMap = decoder.seeker.createSeekMap();
        ((PlayerEventHandler) decoder.output).seekMap(seekMap);
        decoder.seekMapSet = true;
      }
      // A packet left from header reading is consumed first without reading input; otherwise a new
      // packet is read, and failure ends the stream.
      if (decoder.lengthOfReadPacket > 0L || decoder.packet.populate(input)) {
        decoder.lengthOfReadPacket = 0L;
        ParsableByteArray payload = decoder.packet.packetArray;
        long granulesInPacket = decoder.preparePayload(payload);
        if (granulesInPacket >= 0L) {
          long currentGranule = decoder.currentGranule;
          // After a seek, packets ending before targetGranule are dropped; once one reaches it,
          // targetGranule becomes -1 so later packets pass.
          if (currentGranule + granulesInPacket >= decoder.targetGranule) {
            // The time is the granule at the packet start in microseconds; for example, granule
            // 96000 at 48000 Hz gives 2,000,000.
            long timeUs = currentGranule * 1000000L / decoder.sampleRate;
            decoder.trackOutput.sampleData(payload, payload.limit);
            decoder.trackOutput.sampleMetadata(timeUs, 1, payload.limit, 0, null);
            decoder.targetGranule = -1L;
          }
        }
        decoder.currentGranule += granulesInPacket;
        return 0;
      }
      decoder.state = 3;
    }
    return -1;
  }

  /**
   * Drops any partly read page and packet. It then restarts from the beginning for position 0, or,
   * outside header reading, turns timeUs into a target granule for the seeker.
   */
  @Override
  public void seek(long position, long timeUs) {
    StreamDecoder reader = this.reader;
    if (reader != null) {
      PagePacket packet = reader.packet;
      packet.pageHeader.reset();
      packet.packetArray.reset();
      packet.currentSegmentIndex = -1;
      packet.populated = false;
      if (position == 0L) {
        reader.reset(!reader.seekMapSet);
        return;
      }
      if (reader.state != 0) {
        // For example, 44100 Hz and 2,000,000 us give target granule 88200.
        reader.targetGranule = reader.sampleRate * timeUs / 1000000L;
        reader.seeker.startSeek(reader.targetGranule);
        reader.state = 2;
      }
    }
  }

  @Override
  public void release() {
    // Do nothing.
  }

  /**
   * Peeks from the given {@link DefaultExtractorInput} to determine which format decoder
   * can parse the stream.
   *
   * @param input Input stream.
   * @return Whether the input provided is supported.
   */
  private boolean sniffType(DefaultExtractorInput input) throws EOFException, SourceIOException {
    // The first page is peeked without consuming input, and it must carry flag 0x02 for any
    // decoder to be chosen.
    PageHeader header = new PageHeader();
    if (header.populate(input, true)
        && (header.typeFlags & 0x02) == 0x02) {
      // Fewer bytes are peeked when the page body is shorter; for example, a 5-byte body gives a
      // 5-byte scratch.
      int len = Math.min(header.bodySize, SNIFF_BYTE_COUNT);
      ParsableByteArray scratch = new ParsableByteArray(len);
      input.peekFully(scratch.data, 0, len, false);
      scratch.setPosition(0);

      // 0x7F followed by the "FLAC" marker.
      if (scratch.bytesLeft() >= 5
          && scratch.readUnsignedByte() == 127
          && scratch.readUnsignedInt() == 1179402563L) {
        reader = new FlacStreamReader();
      } else {
        // Each check restarts at position 0 because the previous check may have advanced the
        // scratch position.
        scratch.setPosition(0);
        boolean matchesHeader = false;
        try {
          // A SourceIOException here is treated as no match, so the last candidate is still tried.
          matchesHeader = LensesUtils.verifyHeaderPattern(1, scratch, true);
        } catch (SourceIOException e) {
          // Not a match.
        }
        if (matchesHeader) {
          reader = new CapturePatternReader();
        } else {
          scratch.setPosition(0);
          if (!SignatureStreamReader.matchesSignature(scratch)) {
            return false;
          }
          reader = new SignatureStreamReader();
        }
      }
      return true;
    }
    return false;
  }
}
