package com.belrorix.camerakit.internal;

import java.io.InputStream;
import java.util.ArrayDeque;

/** Keeps the input streams that are ready to be read, in order. */
public final class InputStreamBuffer {
    public final Pending pending = new Pending();

    /** The streams waiting to be read. */
    public static final class Pending {
        public final ArrayDeque<InputStream> queue = new ArrayDeque<>();
    }
}
