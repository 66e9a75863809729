/*
 * Message base built on DefaultTaskMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultTaskHolder extends GeneratedMessageBase {
    public DefaultTaskHolder() {
        super(DefaultTaskMessage.defaultInstance());
    }
}
