package com.belrorix.camerakit.internal;

/** Collects the stats of one stream. */
public final class StatsTraceContext {
}
