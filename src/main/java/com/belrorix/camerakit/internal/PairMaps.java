package com.belrorix.camerakit.internal;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PairMaps {
    private PairMaps() {
    }

    /** A map of one entry made of the pair. */
    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
