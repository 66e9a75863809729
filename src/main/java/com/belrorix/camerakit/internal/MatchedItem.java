package com.belrorix.camerakit.internal;

/** An item of a lens search that matched. */
public interface MatchedItem {
}
