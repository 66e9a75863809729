/*
 * Splits a stream of H.264 NAL units at their start codes, appends every byte to a track output,
 * and sends sample metadata each time an access unit ends. onFrame must run first, because it
 * creates the track output and the SequenceState that write and flush use. write scans each chunk
 * and hands the bytes between start codes to feedBuffer. feedBuffer fills the SPS, PPS and SEI
 * buffers and parses slice headers incrementally. At every new start code write closes the
 * previous unit: it publishes the format once SPS and PPS are complete, passes SEI messages on to
 * the caption outputs, and decides sample boundaries and key frames.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses an H.264 elementary stream, including the SEI NAL units it carries.
 */
public final class H264Reader implements EventSink2 {

  /**
   * Receives parsed SEI messages, and onFrame asks it to set up its own tracks.
   */
  public final CaptionTrackOutputs output;
  public final boolean allowDuplicate;
  /**
   * Copied into SequenceState. When set there, SPS and PPS keep being parsed after the format is
   * out, full slice headers are read, and a slice starting a new picture ends the current sample.
   */
  public final boolean flagC;
  /**
   * Scan state handed to every findNalUnit call; it is kept between write calls and cleared by
   * flush.
   */
  public final boolean[] nalFlags;

  // SPS, PPS and SEI state
  public final NalUnitBuffer bufferA;
  public final NalUnitBuffer bufferB;
  public final NalUnitBuffer bufferC;
  /**
   * Reused reader over the unescaped bytes of a completed SEI unit.
   */
  public final ParsableByteArray unitReader;
  /**
   * Time from the last seekTo; it is stamped on SEI output and on each sample started after that
   * call.
   */
  public long sampleTimeUs;

  public String streamId;
  public TrackOutput trackOutput;
  public SequenceState sequenceState;
  /**
   * Set once the format has been sent. From then on, SPS and PPS are fed only when
   * sequenceState.flagC is set.
   */
  public boolean formatReady;

  /**
   * Counts all bytes passed to write since the last flush, so offsets inside a chunk can be turned
   * into absolute stream positions.
   */
  public long totalBytes;
  /**
   * Set by a seekTo whose flags contain bit value 2 and cleared once a sample is marked random
   * access. When allowDuplicate is off, it serves as the key-frame test for type 1 units.
   */
  public boolean randomAccessPending;

  public H264Reader(CaptionTrackOutputs output, boolean allowDuplicate, boolean flagC) {
    this.output = output;
    this.allowDuplicate = allowDuplicate;
    this.flagC = flagC;
    nalFlags = new boolean[3];
    // NAL unit types: 7 = SPS, 8 = PPS, 6 = SEI.
    bufferA = new NalUnitBuffer(7);
    bufferB = new NalUnitBuffer(8);
    bufferC = new NalUnitBuffer(6);
    unitReader = new ParsableByteArray();
  }

  /**
   * Clears the scan state and all partial buffers so no unit can join data from before and after
   * the flush. sequenceState is dereferenced, so onFrame must already have run.
   */
  @Override
  public final void flush() {
    NalUnitUtil.clearPrefixFlags(nalFlags);
    bufferA.reset();
    bufferB.reset();
    bufferC.reset();
    sequenceState.reset();
    totalBytes = 0;
    randomAccessPending = false;
  }

  @Override
  public final void reset() {
    // Do nothing
  }

  @Override
  public final void seekTo(long timeUs, int flags) {
    this.sampleTimeUs = timeUs;
    // The |= keeps a request from an earlier seek pending until a random-access sample consumes
    // it.
    randomAccessPending |= (flags & 2) != 0;
  }

  /**
   * Walks one chunk start code by start code, closing the previous NAL unit at each one and
   * opening the next.
   */
  @Override
  public final void write(ParsableByteArray data2) {
    int position = data2.position;
    int limit = data2.limit;
    final byte[] data = data2.data;

    // Append the data to the buffer.
    totalBytes += data2.bytesLeft();
    // Every byte goes to the track output before scanning. Metadata sent later locates its sample
    // by counting back from the end of this appended data.
    trackOutput.appendData(data2, data2.bytesLeft());

    do {
      // Find the start of the next NAL unit.
      int offset = position;
      int nalUnitOffset = NalUnitUtil.findNalUnit(data, offset, limit, nalFlags);
      if (nalUnitOffset == limit) {
        // We've scanned to the end of the data without finding the start of another NAL unit.
        feedBuffer(data, offset, limit);
        return;
      }

      // We've seen the start of a NAL unit of the following type.
      int nalUnitType = data[nalUnitOffset + 3] & 31;

      // This is the number of bytes from the current offset to the start of the next NAL unit.
      // It may be negative if the NAL unit started in the previous data passed to write.
      int lengthToNalUnit = nalUnitOffset - offset;

      if (lengthToNalUnit > 0) {
        // The bytes before the start code belong to the unit now ending, so they are fed before
        // that unit is closed.
        feedBuffer(data, offset, nalUnitOffset);
      }

      int bytesWrittenPastPosition = limit - nalUnitOffset;
      // Position of the new start code in the whole stream. For example, totalBytes of 2000 after
      // this chunk with 200 bytes from the start code to limit gives 1800.
      long absolutePosition = totalBytes - bytesWrittenPastPosition;
      // Non-zero only when the start code began in the previous chunk. The buffers' endNalUnit
      // calls receive it.
      int bytesWrittenPastNalUnit = 0;
      if (lengthToNalUnit < 0) {
        bytesWrittenPastNalUnit = -lengthToNalUnit;
      }
      long sampleTimeUs = this.sampleTimeUs;
      if (!formatReady || sequenceState.flagC) {
        // Ensure that the format can be only be set if the SPS and PPS have been read.
        bufferA.endNalUnit(bytesWrittenPastNalUnit);
        bufferB.endNalUnit(bytesWrittenPastNalUnit);
        if (!formatReady) {
          // The first format waits until both the SPS buffer and the PPS buffer report a complete
          // unit.
          if (bufferA.isCompleted && bufferB.isCompleted) {
            // Construct and output the format.
            List<byte[]> initializationData = new ArrayList<>();
            // Copies of both raw units become the format's initialization data. The parsed SPS
            // supplies the codec string, width, height and pixel aspect ratio.
            initializationData.add(Arrays.copyOf(bufferA.data, bufferA.length));
            initializationData.add(Arrays.copyOf(bufferB.data, bufferB.length));
            NalUnitBuffer spsData = bufferA;
            SpsData spsReader = NalUnitUtil.parseSpsNalUnit(
                spsData.data, 3, spsData.length);
            NalUnitBuffer ppsData = bufferB;
            PpsData ppsReader = NalUnitUtil.parsePpsNalUnit(ppsData.data, ppsData.length);

            trackOutput.setFormat(Format.createVideoSampleFormat(streamId, "video/avc",
                CodecUtil.buildAvcCodecString(spsReader.profileIdc,
                    spsReader.constraintsFlagsAndReservedZero2Bits, spsReader.levelIdc),
                spsReader.width, spsReader.height, initializationData,
                spsReader.pixelWidthHeightRatio));
            formatReady = true;
            // Stored so that slice headers can later find their PPS, and through it their SPS, by
            // id.
            sequenceState.putSps(spsReader);
            sequenceState.putPps(ppsReader);
            bufferA.reset();
            bufferB.reset();
          }
        } else if (bufferA.isCompleted) {
          SpsData spsData = NalUnitUtil.parseSpsNalUnit(bufferA.data, 3,
              bufferA.length);
          sequenceState.putSps(spsData);
          bufferA.reset();
        } else if (bufferB.isCompleted) {
          PpsData ppsData = NalUnitUtil.parsePpsNalUnit(bufferB.data, bufferB.length);
          sequenceState.putPps(ppsData);
          bufferB.reset();
        }
      }
      // A completed SEI unit is unescaped, and its messages go to every caption output stamped
      // with the current sampleTimeUs.
      if (bufferC.endNalUnit(bytesWrittenPastNalUnit)) {
        NalUnitBuffer unescapedSeiBuffer = bufferC;
        int unescapedSeiLength = NalUnitUtil.unescapeStream(unescapedSeiBuffer.data,
            unescapedSeiBuffer.length);
        unitReader.reset(bufferC.data, unescapedSeiLength);
        // Skip the NAL prefix and type.
        unitReader.skipBytes(4);

        LensesUtils.parseSeiNalUnits(sampleTimeUs, unitReader, output.outputs);
      }

      SequenceState sequenceState = this.sequenceState;
      boolean formatReady = this.formatReady;
      boolean randomAccessPending = this.randomAccessPending;
      // sequenceState.nalType still holds the type of the unit just ended. An access unit
      // delimiter (type 9) closes the sample, and with flagC so does a slice that starts a new
      // picture.
      if (sequenceState.nalType == 9
          || (sequenceState.flagC && SliceHeader.isFirstSliceOfPicture(sequenceState.currentSlice,
              sequenceState.previousSlice))) {
        // This NALU ends the previous sample, or starts a new one.
        if (formatReady && sequenceState.outputReady) {
          long pesTimeUs = sequenceState.nalTimeUs;
          // 1 marks a key frame.
          int flags = sequenceState.randomAccess ? 1 : 0;
          // The sample runs from previousNalTimeUs to nalTimeUs, which hold byte positions. With
          // 1000 and 1500, size is 500. With absolutePosition 1800 and 200 bytes past it, the last
          // argument is 300 + 200 = 500, the bytes appended after the sample ends (2000 - 1500).
          int size = (int) (pesTimeUs - sequenceState.previousNalTimeUs);
          int offset2 = (int) (absolutePosition - pesTimeUs);
          int samplePosition = bytesWrittenPastPosition + offset2;
          sequenceState.trackOutput.sendSampleMetadata(sequenceState.previousSampleTimeUs, flags,
              size, samplePosition, null);
        }
        // The closed boundary becomes the start of the next sample, which takes the time recorded
        // when its unit began. outputReady lets the next boundary emit that sample.
        sequenceState.previousNalTimeUs = sequenceState.nalTimeUs;
        sequenceState.previousSampleTimeUs = sequenceState.sampleTimeUs;
        sequenceState.randomAccess = false;
        sequenceState.outputReady = true;
      }

      boolean nalUnitTypeHasSliceHeader = false;
      // With allowDuplicate, the collected slice type of the unit just ended decides; without it,
      // a pending random-access request from seekTo takes its place.
      if (sequenceState.allowDuplicate) {
        SliceHeader sliceHeader = sequenceState.currentSlice;
        boolean b;
        if (sliceHeader.hasSliceType) {
          int sliceType = sliceHeader.sliceType;
          // Slice types 2 and 7 are I slices.
          b = sliceType == 7 || sliceType == 2;
        } else {
          b = false;
        }
        nalUnitTypeHasSliceHeader = b;
      } else {
        nalUnitTypeHasSliceHeader = randomAccessPending;
      }

      // An IDR unit (type 5) always marks the sample as random access, and a type 1 unit does so
      // only when the test above passed. The |= keeps the mark until the sample is closed.
      sequenceState.randomAccess |= sequenceState.nalType == 5 || (nalUnitTypeHasSliceHeader
          && sequenceState.nalType == 1);

      if (sequenceState.randomAccess) {
        // The first random-access sample satisfies a request made by seekTo.
        this.randomAccessPending = false;
      }

      sampleTimeUs = this.sampleTimeUs;
      // The buffers start tracking the new unit's type; the SPS and PPS buffers only while they
      // are still being fed.
      if (!formatReady || sequenceState.flagC) {
        this.bufferA.setNalType(nalUnitType);
        this.bufferB.setNalType(nalUnitType);
      }
      this.bufferC.setNalType(nalUnitType);
      this.sequenceState.nalType = nalUnitType;
      this.sequenceState.sampleTimeUs = sampleTimeUs;
      // Stores the new unit's byte position, which becomes the end of the sample at the next
      // boundary.
      this.sequenceState.nalTimeUs = absolutePosition;

      // Headers are collected for type 1 units with allowDuplicate, and for types 5, 1 and 2 with
      // flagC. The two SliceHeader objects are swapped: the one just filled becomes previousSlice
      // for the first-slice comparison, and the other is cleared for reuse.
      if ((this.sequenceState.allowDuplicate && this.sequenceState.nalType == 1)
          || (this.sequenceState.flagC
              && (this.sequenceState.nalType == 5
                  || this.sequenceState.nalType == 1
                  || this.sequenceState.nalType == 2))) {
        // Start collecting the slice header of this NAL unit.
        SliceHeader sliceHeader = this.sequenceState.previousSlice;
        this.sequenceState.previousSlice = this.sequenceState.currentSlice;
        this.sequenceState.currentSlice = sliceHeader;
        this.sequenceState.currentSlice.hasSliceType = false;
        this.sequenceState.currentSlice.isComplete = false;
        this.sequenceState.bufferSize = 0;
        this.sequenceState.collectingSlice = true;
      }

      // Continue searching after the start code.
      position = nalUnitOffset + 3;
    } while (true);
  }

  /**
   * Feeds one span of the current NAL unit to the buffers and, while a slice header is wanted, to
   * the incremental header parser.
   */
  private void feedBuffer(byte[] data, int start, int end) {
    if (!formatReady || sequenceState.flagC) {
      bufferA.appendData(data, start, end);
      bufferB.appendData(data, start, end);
    }
    bufferC.appendData(data, start, end);
    SequenceState sequenceState = this.sequenceState;
    // Each call re-parses the header from its first byte over all bytes gathered so far. Every
    // early return leaves collectingSlice set, so the next span retries with more data.
    if (sequenceState.collectingSlice) {
      int headerOffset = start;
      int bytesPreviouslyInBuffer = end - headerOffset;
      // The buffer grows to twice the size needed. For example, 60 bytes needed with room for 40
      // gives 120, so small spans rarely force a copy.
      if (sequenceState.bitBuffer.length < sequenceState.bufferSize + bytesPreviouslyInBuffer) {
        sequenceState.bitBuffer = Arrays.copyOf(sequenceState.bitBuffer,
            (sequenceState.bufferSize + bytesPreviouslyInBuffer) * 2);
      }
      System.arraycopy(data, headerOffset, sequenceState.bitBuffer, sequenceState.bufferSize,
          bytesPreviouslyInBuffer);
      sequenceState.bufferSize += bytesPreviouslyInBuffer;
      sequenceState.bitReader.reset(sequenceState.bitBuffer, sequenceState.bufferSize);

      // The first byte collected is the NAL header, because write resumes feeding just past the
      // three-byte start code.
      if (sequenceState.bitReader.canReadBits(8)) {
        sequenceState.bitReader.skipBit(); // forbidden_zero_bit
        int nalRefIdc = sequenceState.bitReader.readBits(2);
        sequenceState.bitReader.skipBits(5); // nal_unit_type

        if (!sequenceState.bitReader.canReadUnsignedExpGolomb()) {
          return;
        }
        sequenceState.bitReader.readUnsignedExpGolomb(); // first_mb_in_slice
        if (!sequenceState.bitReader.canReadUnsignedExpGolomb()) {
          return;
        }
        int sliceType = sequenceState.bitReader.readUnsignedExpGolomb();
        // Without flagC only the slice type is needed, so collection stops here. The header is
        // marked as having a type but is not marked complete.
        if (!sequenceState.flagC) {
          sequenceState.collectingSlice = false;
          SliceHeader currentSlice = sequenceState.currentSlice;
          currentSlice.sliceType = sliceType;
          currentSlice.hasSliceType = true;
          return;
        }
        if (!sequenceState.bitReader.canReadUnsignedExpGolomb()) {
          return;
        }
        int picParameterSetId = sequenceState.bitReader.readUnsignedExpGolomb();
        // In this case currentSlice keeps the isComplete false it was given when collection
        // started.
        if (sequenceState.ppsArray.indexOfKey(picParameterSetId) < 0) {
          // We have not seen this PPS, so stop collecting the slice header.
          sequenceState.collectingSlice = false;
          return;
        }
        PpsData pps = sequenceState.ppsArray.get(picParameterSetId);
        // The SPS is found through the PPS's seqParameterSetId; write stored both sets earlier.
        SpsData sps = sequenceState.spsArray.get(pps.seqParameterSetId);

        if (sps.separateColorPlane) {
          if (!sequenceState.bitReader.canReadBits(2)) {
            return;
          }
          sequenceState.bitReader.skipBits(2); // colour_plane_id
        }

        // Field widths come from the SPS; for example, a frameNumLength of 4 reads a 4-bit
        // frame_num.
        if (!sequenceState.bitReader.canReadBits(sps.frameNumLength)) {
          return;
        }
        int frameNum = sequenceState.bitReader.readBits(sps.frameNumLength);
        boolean fieldPicFlag = false;
        boolean bottomFieldFlagPresent = false;
        boolean bottomFieldFlag = false;
        if (!sps.frameMbsOnlyFlag) {
          // frame_mbs_only_flag == 0 implies field_pic_flag is present.
          if (!sequenceState.bitReader.canReadBits(1)) {
            return;
          }
          fieldPicFlag = sequenceState.bitReader.readBit();
          if (fieldPicFlag) {
            // field_pic_flag == 1 implies bottom_field_flag is present.
            if (!sequenceState.bitReader.canReadBits(1)) {
              return;
            }
            bottomFieldFlagPresent = true;
            bottomFieldFlag = sequenceState.bitReader.readBit();
          }
        }
        // Only IDR units (type 5) carry idr_pic_id.
        boolean idrPicFlag = sequenceState.nalType == 5;
        int idrPicId = 0;
        if (idrPicFlag) {
          if (!sequenceState.bitReader.canReadUnsignedExpGolomb()) {
            return;
          }
          idrPicId = sequenceState.bitReader.readUnsignedExpGolomb();
        }
        int picOrderCntLsb = 0;
        int deltaPicOrderCntBottom = 0;
        int deltaPicOrderCnt0 = 0;
        int deltaPicOrderCnt1 = 0;
        if (sps.picOrderCntType == 0) {
          // pic_order_cnt_type == 0 implies pic_order_cnt_lsb is present.
          if (!sequenceState.bitReader.canReadBits(sps.picOrderCntLsbLength)) {
            return;
          }
          picOrderCntLsb = sequenceState.bitReader.readBits(sps.picOrderCntLsbLength);
          if (pps.bottomFieldPicOrderInFramePresent && !fieldPicFlag) {
            if (!sequenceState.bitReader.canReadUnsignedExpGolomb()) {
              return;
            }
            deltaPicOrderCntBottom = sequenceState.bitReader.readSignedExpGolomb();
          }
        } else if (sps.picOrderCntType == 1 && !sps.deltaPicOrderAlwaysZero) {
          // delta_pic_order_always_zero_flag == 0 implies delta_pic_order_cnt[0] is present.
          if (!sequenceState.bitReader.canReadUnsignedExpGolomb()) {
            return;
          }
          deltaPicOrderCnt0 = sequenceState.bitReader.readSignedExpGolomb();
          if (pps.bottomFieldPicOrderInFramePresent && !fieldPicFlag) {
            // delta_pic_order_present_flag == 1 and field_pic_flag == 0 implies
            // delta_pic_order_cnt[1] is present.
            if (!sequenceState.bitReader.canReadUnsignedExpGolomb()) {
              return;
            }
            deltaPicOrderCnt1 = sequenceState.bitReader.readSignedExpGolomb();
          }
        }

        // Fields are written only after every needed one has been read, so a parse cut short never
        // leaves currentSlice half updated.
        SliceHeader currentSlice = sequenceState.currentSlice;
        currentSlice.sps = sps;
        currentSlice.nalRefIdc = nalRefIdc;
        currentSlice.sliceType = sliceType;
        currentSlice.frameNum = frameNum;
        currentSlice.picParameterSetId = picParameterSetId;
        currentSlice.fieldPicFlag = fieldPicFlag;
        currentSlice.bottomFieldFlagPresent = bottomFieldFlagPresent;
        currentSlice.bottomFieldFlag = bottomFieldFlag;
        currentSlice.idrPicFlag = idrPicFlag;
        currentSlice.idrPicId = idrPicId;
        currentSlice.picOrderCntLsb = picOrderCntLsb;
        currentSlice.deltaPicOrderCntBottom = deltaPicOrderCntBottom;
        currentSlice.deltaPicOrderCnt0 = deltaPicOrderCnt0;
        currentSlice.deltaPicOrderCnt1 = deltaPicOrderCnt1;
        currentSlice.isComplete = true;
        currentSlice.hasSliceType = true;
        sequenceState.collectingSlice = false;
      }
    }
  }

  /**
   * Takes the next id from idGenerator: its string form becomes streamId and its number selects
   * the track. It then creates a fresh SequenceState for that track and lets the caption outputs
   * set up their tracks with the same generator.
   */
  @Override
  public final void onFrame(TrackIdSource trackIdSource, IdGenerator idGenerator) {
    idGenerator.generateNewId();
    idGenerator.checkGenerated();
    streamId = idGenerator.currentId;
    idGenerator.checkGenerated();
    int track2Id = idGenerator.lastId;
    PlayerEventHandler playerEventHandler = (PlayerEventHandler) trackIdSource;
    TrackOutput trackOutput = playerEventHandler.track(track2Id);
    this.trackOutput = trackOutput;
    this.sequenceState = new SequenceState(trackOutput, allowDuplicate, flagC);
    this.output.writeCaptionSamples(playerEventHandler, idGenerator);
  }
}
