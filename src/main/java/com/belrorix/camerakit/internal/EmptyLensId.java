package com.belrorix.camerakit.internal;

/** The lens id of no lens. */
public final class EmptyLensId extends LensId {
    public static final EmptyLensId INSTANCE = new EmptyLensId();

    private EmptyLensId() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
