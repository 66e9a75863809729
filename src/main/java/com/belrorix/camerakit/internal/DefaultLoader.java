/*
 * Builder that starts from the default PushTokenRegistration instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLoader extends GeneratedMessageBuilder {

    public DefaultLoader() {
        super(PushTokenRegistration.getDefaultInstance());
    }
}
