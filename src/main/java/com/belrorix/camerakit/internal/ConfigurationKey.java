package com.belrorix.camerakit.internal;

/**
 * The key of a configuration value or namespace, known by its name. The constants are the keys
 * that the SDK reads by name.
 */
public interface ConfigurationKey {

    String getName();

    /** The default namespace; {@link #INSTANCE}, {@link #a} and {@link #KEY} are the same key. */
    ConfigurationKey DEFAULT = new Named("DEFAULT");
    ConfigurationKey INSTANCE = DEFAULT;
    ConfigurationKey a = DEFAULT;
    ConfigurationKey KEY = DEFAULT;

    ConfigurationKey CAMERA_LENSES_ACTIVATED = new Named("CAMERA_LENSES_ACTIVATED");
    ConfigurationKey LENSES_ONBOARDING_TOOLTIP_ENABLED = new Named("LENSES_ONBOARDING_TOOLTIP_ENABLED");
    ConfigurationKey LENSES_HOLIDAY_LENS_BUTTON_ENABLED = new Named("LENSES_HOLIDAY_LENS_BUTTON_ENABLED");
    ConfigurationKey SNAPPABLE_LOADING_OVERLAY_HIDING_DELAY_SECONDS = new Named("SNAPPABLE_LOADING_OVERLAY_HIDING_DELAY_SECONDS");

    /** A key that is its name. */
    final class Named implements ConfigurationKey {
        public final String name;

        public Named(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Named && ((Named) other).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
