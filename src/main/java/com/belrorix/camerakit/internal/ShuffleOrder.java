package com.belrorix.camerakit.internal;

/** The order in which the children of a timeline play when shuffled. */
public interface ShuffleOrder {
}
