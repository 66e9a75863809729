package com.belrorix.camerakit.internal;

/**
 * A rule that says whether classes are left out of (de)serialization.
 */
public interface ClassExclusionRule {
    boolean shouldSkip();
}
