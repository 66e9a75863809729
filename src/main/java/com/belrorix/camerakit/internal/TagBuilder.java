/*
 * Builder for DeviceInfoMessage; addTag sets the locale and addLabel the user agent, each calling
 * copyOnWrite first so the shared default instance is never mutated.
 */
package com.belrorix.camerakit.internal;

public final class TagBuilder extends GeneratedMessageBase {
    public TagBuilder() {
        super(DeviceInfoMessage.getDefaultInstance());
    }

    public final TagBuilder addTag(String value) {
        copyOnWrite();
        DeviceInfoMessage.setLocale((DeviceInfoMessage) instance, value);
        return this;
    }

    public final TagBuilder addLabel(String value) {
        copyOnWrite();
        DeviceInfoMessage.setUserAgent((DeviceInfoMessage) instance, value);
        return this;
    }
}
