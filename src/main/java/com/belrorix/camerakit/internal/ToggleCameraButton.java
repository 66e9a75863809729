/*
 * Button type with a shared INSTANCE and no fields of its own; it passes 0 to ButtonBase.
 */
package com.belrorix.camerakit.internal;

public final class ToggleCameraButton extends ButtonBase {
    public static final ToggleCameraButton INSTANCE = new ToggleCameraButton();

    public ToggleCameraButton() {
        super(0);
    }

    @Override
    public final String toString() {
        return "ToggleCameraButton";
    }
}
