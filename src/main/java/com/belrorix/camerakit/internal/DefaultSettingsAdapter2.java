/*
 * A builder whose base class is given the default SettingsMessage3 instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettingsAdapter2 extends GeneratedMessageBuilder {
    public DefaultSettingsAdapter2() {
        super(SettingsMessage3.getDefaultInstance());
    }
}
