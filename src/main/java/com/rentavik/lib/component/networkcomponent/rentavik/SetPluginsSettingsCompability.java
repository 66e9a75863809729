package com.rentavik.lib.component.networkcomponent.rentavik;

import android.webkit.WebSettings;

/**
 * Turns web view plugins on where the platform still has them. Plugin support was removed from
 * WebSettings in API 18, so on this platform the call reaches it through reflection and does
 * nothing when the method is gone.
 */
public final class SetPluginsSettingsCompability {

    private SetPluginsSettingsCompability() {
    }

    public static void setPluginsState(final WebSettings settings) {
        try {
            final Class<?> stateClass = Class.forName("android.webkit.WebSettings$PluginState");
            final Object on = stateClass.getField("ON").get(null);
            WebSettings.class.getMethod("setPluginState", stateClass).invoke(settings, on);
        } catch (final Exception e) {
            // no plugin support on this platform
        }
    }
}
