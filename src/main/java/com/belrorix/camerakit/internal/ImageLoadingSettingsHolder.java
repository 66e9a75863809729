/*
 * Process-wide slot for image loading settings: setSettings must run before getSettings, which
 * throws IllegalStateException while the slot is empty.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public abstract class ImageLoadingSettingsHolder {
    public static final AtomicReference settingsRef = new AtomicReference<>();

    static {
        new AtomicReference<>();
    }

    public static ImageLoadingSettings getSettings() {
        ImageLoadingSettings result = (ImageLoadingSettings) settingsRef.get();
        if (result == null) {
            throw new IllegalStateException("Image loading settings must be initialized first!");
        }
        return result;
    }

    /**
     * Overwrites any earlier value; passing null empties the slot again.
     */
    public static void setSettings(ImageLoadingSettings settings) {
        settingsRef.set(settings);
    }
}
