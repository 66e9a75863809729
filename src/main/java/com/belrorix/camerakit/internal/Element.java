package com.belrorix.camerakit.internal;

/** An element of a queue file: where it starts and how many bytes of data it holds. */
public final class Element {
    public static final int HEADER_LENGTH = 4;

    public final long position;
    public final int length;

    public Element(long position, int length) {
        this.position = position;
        this.length = length;
    }
}
