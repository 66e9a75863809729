/*
 * Demultiplexes an MPEG-2 program stream one unit per read call, returning RESULT_CONTINUE, or
 * RESULT_SEEK with seekPosition filled in, or RESULT_END_OF_INPUT. When the input length is known,
 * the first calls run a duration pass: they seek near the end for the last pack SCR and, if one is
 * found, seek to the start for the first, then derive durationUs from the two. The next call
 * installs a seek map, backed by the TransportStreamReader seeker when a duration exists. After
 * that, each call skips a pack or system header, skips one byte to resync, or reads one PES packet
 * and passes its payload to the ByteStreamState for its stream id. Every ByteStreamState shares
 * timestampAdjuster.
 */
package com.belrorix.camerakit.internal;

import android.util.SparseArray;

import java.io.IOException;
import unnamed.*;

/**
 * Extracts data from the MPEG-2 PS container format.
 */
public final class PsExtractor implements MediaExtractor {
    /**
     * The four-byte codes are matched against a big-endian int built from the input. The stream
     * ids are compared with the low byte of a packet start code.
     */
    private static final int START_CODE = 0x1BA;
    private static final int SYSTEM_HEADER_START_CODE = 0x1BB;
    private static final int MPEG_PROGRAM_END_CODE = 0x1B9;
    private static final int PRIVATE_STREAM_1 = 0xBD;
    private static final int AUDIO_STREAM = 0xC0;
    private static final int AUDIO_STREAM_MASK = 0xE0;
    private static final int VIDEO_STREAM = 0xE0;
    private static final int VIDEO_STREAM_MASK = 0xF0;
    /**
     * Sentinel for an unknown time; it is stored in place of an SCR that was not found.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Input length reported when the total size is unknown; that case skips the duration pass
     * entirely.
     */
    private static final long LENGTH_UNSET = -1L;
    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_SEEK = 1;
    private static final int RESULT_END_OF_INPUT = -1;
    /**
     * New streams are accepted until the input position passes 1,048,576 bytes, unless both audio
     * and video have been seen.
     */
    private static final long MAX_SEARCH_LENGTH = 1048576;
    /**
     * Once both audio and video exist, track discovery ends 8,192 bytes past the position where
     * the latest reader was created.
     */
    private static final long MAX_SEARCH_LENGTH_AFTER_AUDIO_AND_VIDEO = 8192;

    /**
     * Passed to every ByteStreamState, so all streams share one timestamp base; seek resets it.
     */
    public final FirstSampleTimestampAdjuster timestampAdjuster;
    public final ParsableBuffer scratch;
    /**
     * Keyed by the stream id byte. A missing entry means packets with that id are skipped.
     */
    public final SparseArray<ByteStreamState> payloadReaders;
    public final StreamDurationReader psDurationReader;

    public StreamOutput extractorOutput;
    public boolean hasTracksFinalized;
    public boolean hasAudio;
    public boolean hasVideo;
    public long streamStartPosition;
    public boolean outputInitialized;
    /**
     * Stays null unless a duration was found, so seek and read only touch it in that case.
     */
    public TransportStreamReader seeker;

    /**
     * Uses an adjuster built with 0L.
     */
    public PsExtractor() {
        this(new FirstSampleTimestampAdjuster(0L));
    }

    /**
     * @param timestampAdjuster Adjusts sample timestamps.
     */
    public PsExtractor(FirstSampleTimestampAdjuster timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
        // Starts at 4096 bytes; each PES packet is read in after reset(pesLength).
        scratch = new ParsableBuffer(4096);
        payloadReaders = new SparseArray<>();
        psDurationReader = new StreamDurationReader();
    }

    public static MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new PsExtractor()};
    }

    /**
     * Peeks 14 bytes and needs the pack start code plus the fixed bit patterns noted on each line.
     * It then skips the stuffing bytes counted by the low three bits of byte 13 and needs a 00 00
     * 01 packet prefix. For example, byte 13 = 0xF9 gives 1 stuffing byte before the prefix check.
     */
    @Override
    public boolean sniff(ResourceRequest input) throws IOException, InterruptedException {
        byte[] scratch = new byte[14];
        input.peekFully(scratch, 0, scratch.length, false);
        if (START_CODE != (((scratch[0] & 0xFF) << 24) | ((scratch[1] & 0xFF) << 16) | ((scratch[2] & 0xFF) << 8)
                | (scratch[3] & 0xFF))) {
            return false; // pack_start_code
        } else if ((scratch[4] & 0xC4) != 0x44) {
            return false; // '01xxx1xx'
        } else if ((scratch[6] & 0x04) != 0x04) {
            return false; // 'xxxxx1xx'
        } else if ((scratch[8] & 0x04) != 0x04) {
            return false; // 'xxxxx1xx'
        } else if ((scratch[9] & 0x01) != 0x01) {
            return false; // 'xxxxxxx1'
        } else if ((scratch[12] & 0x03) != 0x03) {
            return false; // 'xxxxxx11'
        }
        // The peek position already sits after the 14 header bytes, so this moves past only the
        // stuffing bytes.
        input.advancePeekPosition(scratch[13] & 0x07, false);
        input.peekFully(scratch, 0, 3, false);
        if (1 != (((scratch[0] & 0xFF) << 16) | ((scratch[1] & 0xFF) << 8) | (scratch[2] & 0xFF))) {
            return false; // packet_start_code_prefix
        }
        return true;
    }

    @Override
    public void init(StreamOutput output) {
        this.extractorOutput = output;
    }

    /**
     * Clears each reader's finished flag so the next PES packet that carries both PTS and DTS goes
     * through the DTS step again. upstream.seek is called on every elementary reader.
     */
    @Override
    public void seek(long position, long timeUs) {
        // The adjuster is reset when a() reports TIME_UNSET, or when field a is nonzero and
        // differs from timeUs.
        boolean resetTimestampAdjuster = timestampAdjuster.a() == TIME_UNSET;
        if (!resetTimestampAdjuster) {
            long firstSampleTimestampUs = timestampAdjuster.a;
            resetTimestampAdjuster = firstSampleTimestampUs != 0 && firstSampleTimestampUs != timeUs;
        }
        if (resetTimestampAdjuster) {
            timestampAdjuster.c = TIME_UNSET;
            timestampAdjuster.b(timeUs);
        }
        // With no duration there is no seeker, so only the adjuster and readers are reset.
        if (seeker != null) {
            seeker.setSeekTargetUs(timeUs);
        }
        for (int i = 0; i < payloadReaders.size(); i++) {
            ByteStreamState payloadReader = payloadReaders.valueAt(i);
            payloadReader.finished = false;
            payloadReader.upstream.seek();
        }
    }

    /**
     * One call does at most one step: a duration-pass step, a pending seek, skipping a header or
     * byte, or handling one PES packet.
     */
    @Override
    public int read(ResourceRequest input, MutableLong seekPosition)
            throws IOException, InterruptedException {
        long length = input.length;
        boolean canReadDuration = length != LENGTH_UNSET;

        // The duration pass spans several calls: each returns RESULT_SEEK or RESULT_CONTINUE until
        // isDurationReadFinished is set.
        if (canReadDuration && !psDurationReader.isDurationReadFinished) {
            if (!psDurationReader.hasLastScr) {
                // Search backwards from the end of the input for the last pack's SCR.
                int bytesToSearch = (int) Math.min(20000L, length);
                // For a 50,000-byte input this is 30,000, so the last 20,000 bytes are scanned. An
                // input under 20,000 bytes is scanned whole from position 0.
                long searchStartPosition = length - bytesToSearch;
                if (input.position != searchStartPosition) {
                    seekPosition.value = searchStartPosition;
                    return RESULT_SEEK;
                }
                psDurationReader.packetBuffer.reset(bytesToSearch);
                // Resets the peek position so the peek starts at the current read position.
                input.peekBufferPosition = 0;
                input.peekFully(psDurationReader.packetBuffer.data, 0, bytesToSearch, false);
                ParsableBuffer packetBuffer = psDurationReader.packetBuffer;
                int searchStart = packetBuffer.position;
                // Starts four bytes before the limit so the four-byte read stays in bounds, then
                // steps back one byte at a time.
                int searchPosition = packetBuffer.limit - 4;
                long lastScr;
                while (true) {
                    if (searchPosition < searchStart) {
                        lastScr = TIME_UNSET;
                        break;
                    }
                    byte[] data = packetBuffer.data;
                    int startCode = (data[searchPosition] & 0xFF) << 24
                            | (data[searchPosition + 1] & 0xFF) << 16
                            | (data[searchPosition + 2] & 0xFF) << 8
                            | data[searchPosition + 3] & 0xFF;
                    // A pack start code whose SCR reads as TIME_UNSET does not end the search; the
                    // scan moves on to earlier bytes.
                    if (startCode == START_CODE) {
                        packetBuffer.setPosition(searchPosition + 4);
                        lastScr = StreamDurationReader.readScrValue(packetBuffer);
                        if (lastScr != TIME_UNSET) {
                            break;
                        }
                    }
                    searchPosition--;
                }
                // Setting hasLastScr makes the next call move on to the first-SCR step, after this
                // one returns RESULT_CONTINUE.
                psDurationReader.lastScr = lastScr;
                psDurationReader.hasLastScr = true;
            } else {
                // If no last SCR was found, the first-SCR search is skipped and finishReadDuration
                // runs at once.
                if (psDurationReader.lastScr != TIME_UNSET) {
                    if (!psDurationReader.hasFirstScr) {
                        // Search forwards from the start of the input for the first pack's SCR.
                        int bytesToSearch = (int) Math.min(20000L, length);
                        // The forward search must start at position 0, so the caller is asked to
                        // seek there first.
                        if (input.position != 0) {
                            seekPosition.value = 0;
                            return RESULT_SEEK;
                        }
                        psDurationReader.packetBuffer.reset(bytesToSearch);
                        input.peekBufferPosition = 0;
                        input.peekFully(psDurationReader.packetBuffer.data, 0, bytesToSearch, false);
                        ParsableBuffer packetBuffer = psDurationReader.packetBuffer;
                        int searchPosition = packetBuffer.position;
                        int searchLimit = packetBuffer.limit;
                        long firstScr;
                        while (true) {
                            // Stops three bytes short of the limit so the bytes read at
                            // searchPosition + 3 stay inside the buffer.
                            if (searchPosition >= searchLimit - 3) {
                                firstScr = TIME_UNSET;
                                break;
                            }
                            byte[] data = packetBuffer.data;
                            int nextPosition = searchPosition + 1;
                            int startCode = (data[searchPosition] & 0xFF) << 24
                                    | (data[nextPosition] & 0xFF) << 16
                                    | (data[searchPosition + 2] & 0xFF) << 8
                                    | data[searchPosition + 3] & 0xFF;
                            if (startCode == START_CODE) {
                                packetBuffer.setPosition(searchPosition + 4);
                                firstScr = StreamDurationReader.readScrValue(packetBuffer);
                                if (firstScr != TIME_UNSET) {
                                    break;
                                }
                            }
                            searchPosition = nextPosition;
                        }
                        psDurationReader.firstScr = firstScr;
                        psDurationReader.hasFirstScr = true;
                        // Returns after storing the result; the next call computes durationUs from
                        // both values.
                        return RESULT_CONTINUE;
                    }
                    long firstScr = psDurationReader.firstScr;
                    if (firstScr != TIME_UNSET) {
                        // Both SCRs go through psDurationReader's own adjuster before the
                        // subtraction, and durationUs is set only when both were found.
                        long firstScrUs = psDurationReader.timestampAdjuster.a(firstScr);
                        psDurationReader.durationUs =
                                psDurationReader.timestampAdjuster.a(psDurationReader.lastScr) - firstScrUs;
                    }
                }
                psDurationReader.finishReadDuration(input);
            }
            return RESULT_CONTINUE;
        }

        // Runs once, right after the duration pass, or on the first call when the length is
        // unknown.
        if (!outputInitialized) {
            outputInitialized = true;
            if (psDurationReader.durationUs != TIME_UNSET) {
                seeker =
                        new TransportStreamReader(
                                psDurationReader.timestampAdjuster, psDurationReader.durationUs, length);
                ((DefaultStreamOutput) extractorOutput).setSeekMap(seeker.seekMap);
            } else {
                ((DefaultStreamOutput) extractorOutput)
                        .setSeekMap(new SingleSeekPointMap(psDurationReader.durationUs, 0L));
            }
        }

        // A pending seek is served before any packet is parsed.
        if (seeker != null && seeker.pendingSeek != null) {
            return seeker.handlePendingSeek(input, seekPosition);
        }

        // The peek buffer is cleared because the duration pass or an earlier call may have peeked
        // ahead.
        input.peekBufferPosition = 0;
        long inputLength = canReadDuration ? (length - input.getPeekPosition()) : LENGTH_UNSET;
        // Fewer than 4 remaining bytes cannot hold a start code, so the stream is treated as
        // ended.
        if (inputLength != LENGTH_UNSET && inputLength < 4) {
            return RESULT_END_OF_INPUT;
        }
        // Passing true lets a clean end of input return false instead of throwing.
        if (!input.peekFully(scratch.data, 0, 4, true)) {
            return RESULT_END_OF_INPUT;
        }
        scratch.setPosition(0);
        // These four bytes are only peeked; each branch below skips or reads them itself.
        int nextStartCode = scratch.readInt();
        if (nextStartCode == MPEG_PROGRAM_END_CODE) {
            return RESULT_END_OF_INPUT;
        } else if (nextStartCode == START_CODE) {
            // These ten bytes follow the four already peeked, so index 9 is header byte 13. Its
            // low three bits give the stuffing length, so a pack header with 2 stuffing bytes
            // skips 16 bytes.
            input.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(9);
            input.skipFully((scratch.readUnsignedByte() & 0x07) + 14);
            return 0;
        } else if (nextStartCode == SYSTEM_HEADER_START_CODE) {
            // Reads the two-byte header_length after the start code; a length of 12 skips 6 + 12 =
            // 18 bytes.
            input.peekFully(scratch.data, 0, 2, false);
            scratch.setPosition(0);
            input.skipFully(6 + scratch.readUnsignedShort());
            return 0;
        } else if (((nextStartCode & 0xFFFFFF00) >> 8) != 0x000001) {
            input.skipFully(1);
            return 0;
        }

        // The low byte of a packet start code is the stream id.
        int streamId = nextStartCode & 0xFF;
        ByteStreamState payloadReader = payloadReaders.get(streamId);
        // Readers are only created before the tracks are finalized; after that, packets for new
        // ids have no reader and are skipped.
        if (!hasTracksFinalized) {
            if (payloadReader == null) {
                ChunkSink elementaryReader = null;
                // For example, 0xC3 & 0xE0 == 0xC0 makes an audio reader, and 0xE1 & 0xF0 == 0xE0
                // makes a video reader. Other ids, such as 0xBE, get no reader.
                if (streamId == PRIVATE_STREAM_1) {
                    elementaryReader = new PrivateStreamReader(null);
                    hasAudio = true;
                    // streamStartPosition is overwritten for each new stream, so the shorter
                    // search limit counts from the latest reader created.
                    streamStartPosition = input.position;
                } else if ((streamId & AUDIO_STREAM_MASK) == AUDIO_STREAM) {
                    elementaryReader = new AudioFrameReader(null);
                    hasAudio = true;
                    streamStartPosition = input.position;
                } else if ((streamId & VIDEO_STREAM_MASK) == VIDEO_STREAM) {
                    elementaryReader = new VideoStreamReader(null);
                    hasVideo = true;
                    streamStartPosition = input.position;
                }
                if (elementaryReader != null) {
                    IdGenerator idGenerator =
                            new IdGenerator(
                                    Integer.MIN_VALUE, streamId, 0x100);
                    // Tracks are created before the reader is stored, so they exist before the
                    // first payload reaches it.
                    elementaryReader.createTracks(extractorOutput, idGenerator);
                    payloadReader = new ByteStreamState(elementaryReader, timestampAdjuster);
                    payloadReaders.put(streamId, payloadReader);
                }
            }

            // For example, if both audio and video are found and the latest reader started at
            // 5,000, tracks end once the position passes 13,192. Otherwise they end after
            // 1,048,576.
            long maxSearchPosition =
                    (hasAudio && hasVideo)
                            ? streamStartPosition + MAX_SEARCH_LENGTH_AFTER_AUDIO_AND_VIDEO
                            : MAX_SEARCH_LENGTH;
            if (input.position > maxSearchPosition) {
                // Setting the flag first keeps endTracks from being called more than once.
                hasTracksFinalized = true;
                ((DefaultStreamOutput) extractorOutput).endTracks();
            }
        }

        input.peekFully(scratch.data, 0, 2, false);
        scratch.setPosition(0);
        // PES_packet_length plus 6 bytes for the start code and the length field itself; a length
        // field of 2028 gives 2034 bytes.
        int pesLength = scratch.readUnsignedShort() + 6;
        // Packets with no reader are skipped whole, so the next call starts at the following start
        // code.
        if (payloadReader == null) {
            input.skipFully(pesLength);
        } else {
            scratch.reset(pesLength);
            input.readFully(scratch.data, 0, pesLength, false);
            // Position 6 skips the start code and the length field, leaving the three PES header
            // bytes next.
            scratch.setPosition(6);
            // Parse the PES header, then hand the payload to the elementary stream reader.
            scratch.readBytes(payloadReader.headerBits.data, 0, 3);
            payloadReader.headerBits.setPosition(0);
            payloadReader.headerBits.skipBits(8);
            payloadReader.ptsFlag = payloadReader.headerBits.readBit();
            payloadReader.dtsFlag = payloadReader.headerBits.readBit();
            payloadReader.headerBits.skipBits(6);
            int extendedHeaderLength = payloadReader.headerBits.readBits(8);
            // Copies the optional header fields into headerBits; scratch is left at the first
            // payload byte.
            scratch.readBytes(payloadReader.headerBits.data, 0, extendedHeaderLength);
            payloadReader.headerBits.setPosition(0);
            // A packet without a PTS is passed on with timeUs 0.
            payloadReader.timeUs = 0L;
            if (payloadReader.ptsFlag) {
                payloadReader.headerBits.skipBits(4);
                // Rebuilds the 33-bit PTS from 3, 15 and 15 bit parts separated by marker bits.
                // The largest 15-bit part shifted by 15 still fits in a positive int before it is
                // widened.
                long pts = (long) payloadReader.headerBits.readBits(3) << 30;
                payloadReader.headerBits.skipBits(1);
                pts |= payloadReader.headerBits.readBits(15) << 15;
                payloadReader.headerBits.skipBits(1);
                pts |= payloadReader.headerBits.readBits(15);
                payloadReader.headerBits.skipBits(1);
                // The DTS is decoded and passed to timestampAdjuster.a only for the first such
                // packet after creation or a seek; its result is not kept.
                if (!payloadReader.finished && payloadReader.dtsFlag) {
                    payloadReader.headerBits.skipBits(4);
                    long dts = (long) payloadReader.headerBits.readBits(3) << 30;
                    payloadReader.headerBits.skipBits(1);
                    dts |= payloadReader.headerBits.readBits(15) << 15;
                    payloadReader.headerBits.skipBits(1);
                    dts |= payloadReader.headerBits.readBits(15);
                    payloadReader.headerBits.skipBits(1);
                    payloadReader.timestampAdjuster.a(dts);
                    payloadReader.finished = true;
                }
                payloadReader.timeUs = payloadReader.timestampAdjuster.a(pts);
            }
            payloadReader.upstream.packetStarted(4, payloadReader.timeUs);
            // consume reads scratch from its current position, so it receives only the payload
            // after the PES header.
            payloadReader.upstream.consume(scratch);
            payloadReader.upstream.packetFinished();
            // reset narrowed scratch to this packet's length; this sets the limit back to the full
            // array for the next call.
            scratch.setLimit(scratch.data.length);
        }
        return 0;
    }

    @Override
    public void release() {
        // Do nothing.
    }
}
