package com.belrorix.camerakit.internal;

/** Decodes ID3 tags; the predicate, when given, picks the frames to decode. */
public final class yb4 implements ix5 {
    public final Object framePredicate;

    public yb4(Object framePredicate) {
        this.framePredicate = framePredicate;
    }
}
