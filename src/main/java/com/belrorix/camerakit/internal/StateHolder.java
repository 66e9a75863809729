/*
 * Mutable holder of session and settings data. Settings starts as a new SettingsData and session
 * starts null.
 */
package com.belrorix.camerakit.internal;

public final class StateHolder {
    public SessionData session;
    public SettingsData settings = new SettingsData();

    /**
     * Static accessors return the fields directly, with no copy or null check.
     */
    public static SessionData access$getSession$p(StateHolder stateHolder) {
        return stateHolder.session;
    }

    public static SettingsData access$getSettings$p(StateHolder stateHolder) {
        return stateHolder.settings;
    }
}
