/*
 * GeneratedMessageBase subclass that is always constructed around
 * SettingsDefaults.getDefaultInstance().
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultSettingsProvider extends GeneratedMessageBase {
    public DefaultSettingsProvider() {
        super(SettingsDefaults.getDefaultInstance());
    }
}
