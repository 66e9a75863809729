package com.belrorix.camerakit.internal;

/** What a lens search matched against. */
public interface MatchTarget {
}
