package com.belrorix.camerakit.internal;

/**
 * Base of the identifiers of lenses (such as {@link NonBlankString}).
 */
public abstract class LensId {

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public LensId(int kind) {
    }
}
