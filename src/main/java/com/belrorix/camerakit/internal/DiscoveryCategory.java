/*
 * Lists five discovery categories; their ordinals follow the declaration order, from ORGANIC at 0
 * to COLLECTION at 4.
 */
package com.belrorix.camerakit.internal;

public enum DiscoveryCategory {
    ORGANIC,
    SCAN,
    CREATIVE,
    SHOPPING,
    COLLECTION
}
