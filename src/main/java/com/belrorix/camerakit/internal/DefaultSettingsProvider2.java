/*
 * GeneratedMessageBase subclass always constructed around the DefaultSettings default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettingsProvider2 extends GeneratedMessageBase {

    public DefaultSettingsProvider2() {
        super(DefaultSettings.getDefaultInstance());
    }

}
