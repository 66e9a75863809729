/*
 * Turns one subtitle sample into a timeline of cues. The bytes are wrapped in the reused input
 * buffer, inflated into the second buffer when they look compressed, then read as segments, each a
 * one-byte type and a two-byte size followed by its body. Palette, object-data and
 * size-and-placement segments fill the shared SegmentState, and an end segment (0x80) turns the
 * collected run-length pixels into a cue and clears that state. Buffers, state and the Inflater
 * persist across calls, so calls on one instance share them.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

/**
 * A {@link SimpleSubtitleDecoder} that decodes bitmap subtitle sections into cues.
 */
public final class PgsSubtitleDecoder extends SimpleSubtitleDecoder {
    /**
     * Reused for every call; decode points it at the caller's array instead of copying the bytes.
     */
    public final ParsableByteArray inputBuffer;
    /**
     * Receives inflated data; after a successful inflate the input buffer is re-pointed at its
     * array.
     */
    public final ParsableByteArray decompressedBuffer;
    /**
     * Collects palette, object pixels, sizes and placement across segments until an end segment
     * consumes it.
     */
    public final SegmentState segmentState;

    /**
     * Created on the first compressed sample and reused afterwards.
     */
    public Inflater inflater;

    @Override
    public final TrackDataSource decode(byte[] bytes, int length, boolean reset) {
        Cue cue;
        ParsableByteArray buffer = this.inputBuffer;
        // Only the first length bytes are read; anything past that in the array is ignored.
        buffer.data = bytes;
        buffer.limit = length;
        buffer.position = 0;

        // A leading 0x78 byte marks a zlib-compressed payload.
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 0x78) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            // If inflate reports false, the input buffer is not re-pointed, so parsing continues
            // over the original bytes.
            if (ArrayBinarySearch.inflate(buffer, this.decompressedBuffer, this.inflater)) {
                ParsableByteArray parsableByteArray = this.decompressedBuffer;
                buffer.reset(parsableByteArray.data, parsableByteArray.limit);
            }
        }

        // Each sample starts from a reset state rather than from what a previous sample left.
        this.segmentState.reset();
        ArrayList cues = new ArrayList();
        // Three bytes is the segment header size; a trailing fragment shorter than that is
        // dropped.
        while (buffer.bytesLeft() >= 3) {
            int type;
            int size;
            int limit;
            SegmentState segmentState = this.segmentState;
            int limit3 = buffer.limit;
            int type2 = buffer.readUnsignedByte();
            int size2 = buffer.readUnsignedShort();
            // next is where the following segment begins; for example, position 3, size 10 and
            // limit 8 give next 13, past the limit, so the rest of the sample is skipped.
            int next = buffer.position + size2;
            cue = null;
            if (next > limit3) {
                buffer.setPosition(limit3);
            } else {
                if (type2 != 0x80) {
                    switch (type2) {
                        case 0x14:
                            segmentState.parsePalette(buffer, size2);
                            break;
                        case 0x15:
                            // Object data: three bytes are skipped and the top bit (128) of the
                            // fourth marks a first fragment, which also carries a 24-bit length, a
                            // width and a height.
                            if (size2 >= 4) {
                                buffer.skipBytes(3);
                                boolean isBase = (buffer.readUnsignedByte() & 128) != 0;
                                size2 -= 4;
                                if (isBase) {
                                    // A first fragment needs 7 more bytes (3 length, 2 width, 2
                                    // height); a length under 4 cannot even cover width and
                                    // height, so the segment is ignored.
                                    if (size2 < 7 || (limit = buffer.readUnsignedInt24()) < 4) {
                                        break;
                                    }
                                    segmentState.objectWidth = buffer.readUnsignedShort();
                                    segmentState.objectHeight = buffer.readUnsignedShort();
                                    // The stored length counts the 4 width and height bytes, so
                                    // the pixel buffer gets the rest; a length of 1004 sizes it to
                                    // 1000.
                                    segmentState.buffer.reset(limit - 4);
                                    size2 -= 7;
                                }
                                size = segmentState.buffer.position;
                                type = segmentState.buffer.limit;
                                // Copies the smaller of the bytes left in this segment and the
                                // room left in the pixel buffer, for example 600 when 600 bytes of
                                // room remain and the segment has 1000; later fragments append at
                                // the advanced position.
                                if (size < type && size2 > 0 && (type = Math.min(size2, type - size)) > 0) {
                                    buffer.readBytes(segmentState.buffer.data, size, type);
                                    segmentState.buffer.setPosition(size + type);
                                    break;
                                }
                            }
                            break;
                        case 0x16:
                            // Needs 19 bytes: 2 for width, 2 for height, 11 skipped, then 2 each
                            // for X and Y.
                            if (size2 >= 19) {
                                segmentState.videoWidth = buffer.readUnsignedShort();
                                segmentState.videoHeight = buffer.readUnsignedShort();
                                buffer.skipBytes(11);
                                segmentState.positionX = buffer.readUnsignedShort();
                                segmentState.positionY = buffer.readUnsignedShort();
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // A cue is built only when both video and object sizes are non-zero, pixel
                    // data exists and has been filled exactly to its limit, and the object is
                    // marked ready.
                    if (!(segmentState.videoWidth == 0 || segmentState.videoHeight == 0 || segmentState.objectWidth == 0 ||
                            segmentState.objectHeight == 0 || segmentState.buffer.limit == 0 || segmentState.buffer.position != segmentState
                            .buffer.limit || !segmentState.objectReady)) {
                        // Rewinds so the collected run-length data is read from its start.
                        segmentState.buffer.setPosition(0);
                        int bitmapSize = segmentState.objectWidth * segmentState.objectHeight;
                        int[] bitmapPixels = new int[bitmapSize];
                        limit = 0;
                        while (limit < bitmapSize) {
                            // A non-zero byte is a single pixel, coloured from the palette at that
                            // index.
                            int paletteIndex = segmentState.buffer.readUnsignedByte();
                            if (paletteIndex != 0) {
                                int i = limit + 1;
                                bitmapPixels[limit] = segmentState.palette[paletteIndex];
                                limit = i;
                            } else {
                                // A zero byte starts a run: bit 64 selects a 14-bit length from
                                // two bytes instead of 6 bits, and bit 128 means a palette index
                                // for the colour follows, otherwise the run is 0. For example,
                                // 0x00 0xC1 0x02 0x07 gives length (1 << 8) | 2 = 258 in palette
                                // colour 7, and a flags byte of 0 advances nothing.
                                int flags = segmentState.buffer.readUnsignedByte();
                                if (flags != 0) {
                                    if ((flags & 64) == 0) {
                                        size = flags & 63;
                                    } else {
                                        size = ((flags & 63) << 8) | segmentState.buffer.readUnsignedByte();
                                    }
                                    int color;
                                    if ((flags & 128) == 0) {
                                        color = 0;
                                    } else {
                                        color = segmentState.palette[segmentState.buffer.readUnsignedByte()];
                                    }
                                    // Math.min stops an overshooting run at the array end; limit
                                    // still grows by the full size, which ends the loop.
                                    Arrays.fill(bitmapPixels, limit, Math.min(limit + size, bitmapSize), color);
                                    limit += size;
                                }
                            }
                        }
                        Bitmap.createBitmap(bitmapPixels, segmentState.objectWidth, segmentState.objectHeight, Bitmap.Config
                                .ARGB_8888);
                        cue = new Cue("", (float) segmentState.positionY / (float) segmentState.videoHeight,
                                (float) segmentState.positionX / (float) segmentState.videoWidth, 0);
                    }
                    // State is cleared after every end segment, whether or not a cue was built, so
                    // the next display set starts empty.
                    segmentState.reset();
                }
                // Jumps to the declared segment end however many bytes the handler read, so short,
                // skipped and unknown segments keep the next header aligned.
                buffer.setPosition(next);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // The collected cues are wrapped read-only before being passed to the timeline.
        return new StaticTimeline(Collections.unmodifiableList(cues));
    }

    public PgsSubtitleDecoder() {
        this.inputBuffer = new ParsableByteArray();
        this.decompressedBuffer = new ParsableByteArray();
        this.segmentState = new SegmentState();
    }
}
