package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Map;

public final class PairMaps {
    private PairMaps() {
    }

    /** A map of one entry made of the pair. */
    public static Map mapOf(Pair pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
