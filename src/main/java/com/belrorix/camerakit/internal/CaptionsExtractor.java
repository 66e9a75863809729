/*
 * Picks a payload reader for each elementary stream by its numeric stream type, and supplies the
 * caption formats that the H.262, H.264 and H.265 video readers are given. createTrack maps the
 * type to a reader, usually wrapped in PesReader. It returns null for unknown types and for types
 * that bits of flags suppress. The video cases call parseCaptionTracks, which reads caption
 * descriptors from the stream's descriptor bytes and falls back to the configured tracks list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.*;

public final class CaptionsExtractor implements TrackExtractor {
    public final int flags;
    public final List tracks;

    public CaptionsExtractor() {
        this(Collections.singletonList(Format2.createEmptyText()));
    }

    /**
     * True when any bit of i is also set in flags.
     */
    public final boolean hasFlag(int i) {
        return (i & this.flags) != 0;
    }

    public final ConnectionListener createTrack(int i, StreamInfo track) {
        ConnectionListener reader;
        switch (i) {
            case 2:
                // Returns at once instead of breaking, as case 134 does; the other accepted types
                // assign reader and leave the switch.
                return new PesReader(new H262Reader(new UserDataReader(parseCaptionTracks(track))));
            case 3:
            case 4:
                reader = new PesReader(new AudioFrameReader(track.language));
                break;
            case 15:
                if (hasFlag(2)) {
                    return null;
                }
                reader = new PesReader(new AdtsReader(track.language, false));
                break;
            case 17:
                if (hasFlag(2)) {
                    return null;
                }
                reader = new PesReader(new LatmReader(track.language));
                break;
            case 21:
                reader = new PesReader(new Id3Reader());
                break;
            case 27:
                if (hasFlag(4)) {
                    return null;
                }
                reader = new PesReader(new H264Reader(new SeiReader(parseCaptionTracks(track)), hasFlag(1), hasFlag(8)));
                break;
            case 36:
                reader = new PesReader(new H265Reader(new SeiReader(parseCaptionTracks(track))));
                break;
            case 89:
                reader = new PesReader(new DvbSubtitleReader(track.dvbSubtitleInfos));
                break;
            case 129:
            case 135:
                reader = new PesReader(new Ac3Reader(track.language));
                break;
            case 130:
                // Type 130 is accepted only when bit 64 of flags is set.
                if (!hasFlag(64)) {
                    return null;
                }
                // falls through to the DTS reader
            case 138:
                reader = new PesReader(new DtsReader(track.language));
                break;
            case 134:
                if (hasFlag(16)) {
                    return null;
                }
                // Section data rather than PES, so this reader is returned without the PesReader
                // wrapper.
                return new SectionReader(new SpliceInfoSectionReader());
            case 172:
                reader = new PesReader(new Ac4Reader(track.language));
                break;
            default:
                return null;
        }
        return reader;
    }

    public final List parseCaptionTracks(StreamInfo track) {
        Format2 format;
        List result;
        // With bit 32 set, descriptors are ignored and the configured tracks are used as they are.
        if (hasFlag(32)) {
            return this.tracks;
        }
        ParsableBuffer parsableByteArray = new ParsableBuffer(track.descriptorBytes);
        List list = this.tracks;
        while (true) {
            if (parsableByteArray.bytesLeft() > 0) {
                int tag = parsableByteArray.readUnsignedByte();
                // Each descriptor is a tag byte, a length byte and that many payload bytes;
                // nextPosition marks its end, so the cursor jumps there however much of the
                // payload was parsed.
                int nextPosition = parsableByteArray.readUnsignedByte() + parsableByteArray.position;
                if (tag == 134) {
                    List arrayList = new ArrayList();
                    result = arrayList;
                    // Only the low five bits give the entry count. Example: a payload of 0x81, a
                    // three-byte language, 0x85, 0x40, 0x00 (length 7) gives count 1. The type
                    // byte 0x85 has bit 128 set, so the entry is a cea-708 format with 0x85 & 63 =
                    // 5 and an init byte of 1 from flag bit 64.
                    int count = parsableByteArray.readUnsignedByte() & 31;
                    for (int i = 0; i < count; i++) {
                        String language = parsableByteArray.readString(3);
                        int captionType = parsableByteArray.readUnsignedByte();
                        boolean isDigital = (captionType & 128) != 0;
                        byte captionFlags = (byte) parsableByteArray.readUnsignedByte();
                        parsableByteArray.skipBytes(1);
                        if (isDigital) {
                            format = Format2.createTextFormat(null, "application/cea-708", 0, language, captionType & 63, null, Long.MAX_VALUE, Collections.singletonList(new byte[]{(byte) ((captionFlags & 64) != 0 ? 1 : 0)}));
                        } else {
                            format = Format2.createTextFormat(null, "application/cea-608", 0, language, 1, null, Long.MAX_VALUE, null);
                        }
                        result.add(format);
                    }
                } else {
                    // Other tags leave the current list unchanged; if several tag 134 descriptors
                    // appear, the list from the last one wins.
                    result = list;
                }
                parsableByteArray.setPosition(nextPosition);
                list = result;
            } else {
                // With no descriptor bytes, or with no tag 134 descriptor, the configured tracks
                // are returned.
                return list;
            }
        }
    }

    public CaptionsExtractor(List list) {
        this.flags = 0;
        this.tracks = list;
    }
}
