package com.belrorix.camerakit.internal;

/** Decodes ID3 tags; the predicate, when given, picks the frames to decode. */
public final class Id3Decoder implements MetadataDecoder {
    public final Object framePredicate;

    public Id3Decoder(Object framePredicate) {
        this.framePredicate = framePredicate;
    }
}
