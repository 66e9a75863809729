package com.belrorix.camerakit.internal;

/** The event of the lenses product. */
public final class LensesEvent implements InputEvent {
    public static final LensesEvent INSTANCE = new LensesEvent();
}
