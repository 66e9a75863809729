/*
 * Holds process-wide image loading options in a static AtomicReference, which must be set before
 * any read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ImageLoadingSettings {
    public static final AtomicReference<ImageLoadingOptions> settings;

    /**
     * Throws IllegalStateException while nothing is set, including after setSettings(null).
     */
    public static ImageLoadingOptions getSettings() {
        ImageLoadingOptions lensesImageLoadingSettings = settings.get();
        if (lensesImageLoadingSettings != null) {
            return lensesImageLoadingSettings;
        } else {
            throw new IllegalStateException("Image loading settings must be initialized first!");
        }
    }

    public static void setSettings(ImageLoadingOptions s) {
        // Replaces any earlier value. Readers on other threads see the new value through the
        // atomic reference.
        settings.set(s);
    }

    static {
        settings = new AtomicReference<>();
        // a second reference is created but never kept
        new AtomicReference<>();
    }
}
