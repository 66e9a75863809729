/*
 * Immutable capture settings copied field by field from a CaptureConfigBuilder, plus two final
 * size checks that subclasses inherit but cannot override.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public abstract class AbstractCaptureConfig {
    public final boolean flipped;
    public final List filters;
    public final int height;
    public final boolean mirrored;
    public final int depth;
    public final CaptureSource source;
    public final boolean stabilized;
    public final int width;

    /**
     * True only when both dimensions are positive; a zero or negative width or height gives false.
     */
    public final boolean hasSize() {
        return this.width > 0 && this.height > 0;
    }

    /**
     * Both dimensions must equal Integer.MAX_VALUE, so 1280 by Integer.MAX_VALUE is not unbounded.
     */
    public final boolean isUnbounded() {
        return this.width == Integer.MAX_VALUE && this.height == Integer.MAX_VALUE;
    }

    public AbstractCaptureConfig(CaptureConfigBuilder builder) {
        this.source = builder.source;
        this.width = builder.width;
        this.height = builder.height;
        this.depth = builder.depth;
        this.mirrored = builder.mirrored;
        this.stabilized = builder.stabilized;
        this.flipped = builder.flipped;
        this.filters = builder.filters;
    }
}
