/*
 * Decodes a byte array of size-prefixed boxes into subtitle cues. Each top-level box starts with a
 * size that counts its own 8-byte header, followed by a type. Boxes of one type constant are
 * opened, and their child boxes are fed into a shared SubtitleCueBuilder that is cleared for each
 * box; every other top-level box is skipped. The result is one built cue for each matching box,
 * collected into an Mp4WebvttSubtitle.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;

public final class Mp4WebvttDecoder extends SubtitleDecoderBase {
    public final ParsableBuffer buffer = new ParsableBuffer();
    public final SubtitleCueBuilder cueBuilder = new SubtitleCueBuilder();

    @Override
    public final CueSource decode(byte[] bArr, int i, boolean z) throws LensException2 {
        this.buffer.a(bArr, i);
        ArrayList arrayList = new ArrayList();
        while (this.buffer.a() > 0) {
            // Fewer than 8 remaining bytes cannot hold a size and a type, so the decode stops with
            // LensException2.
            if (this.buffer.a() < 8) {
                throw new LensException2("Incomplete Mp4Webvtt Top Level box header found.");
            }
            int b = this.buffer.b();
            if (this.buffer.b() == 1987343459) {
                ParsableBuffer buffer2 = this.buffer;
                SubtitleCueBuilder builder = this.cueBuilder;
                // Payload size without the header; for example, a box of size 40 leaves 32 bytes
                // of children.
                int i2 = b - 8;
                builder.clear();
                while (i2 > 0) {
                    if (i2 >= 8) {
                        int b2 = buffer2.b();
                        int b3 = buffer2.b();
                        // Subtracts the whole child, header included; a child of size 20 takes 32
                        // down to 12.
                        i2 = (i2 - 8) - (b2 - 8);
                        String a = SearchUtil.a(buffer2.a, buffer2.b, b2 - 8);
                        buffer2.f(b2 - 8);
                        // Only two child types are parsed: the first directly into the builder,
                        // the second trimmed and parsed with a null id and an empty list. Children
                        // of other types are consumed and ignored.
                        if (b3 == 1937011815) {
                            WebvttCueParser.a(a, builder);
                        } else if (b3 == 1885436268) {
                            WebvttCueParser.a(null, a.trim(), builder, Collections.emptyList());
                        }
                    } else {
                        throw new LensException2("Incomplete vtt cue box header found.");
                    }
                }
                arrayList.add(builder.build());
            } else {
                // The type has already been read, so skipping size minus 8 bytes lands on the next
                // box.
                this.buffer.f(b - 8);
            }
        }
        return new Mp4WebvttSubtitle(arrayList);
    }
}
