/*
 * Has three debug-info modes, and DEFAULT, declared first, has ordinal 0.
 */
package com.belrorix.camerakit.internal;

public enum LensDebugInfoMode {
    DEFAULT,
    INTERNAL_DEBUG,
    LENS_STUDIO_INFO_DEBUG
}
