package com.dalmenix.sdk.domain;

/**
 * What the lens core must track for a lens.
 */
public enum TrackingRequirement {
    Face
}
