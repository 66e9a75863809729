/*
 * Message base built on DefaultSchedulerMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchedulerHolder extends GeneratedMessageBase {
    public DefaultSchedulerHolder() {
        super(DefaultSchedulerMessage.defaultInstance());
    }
}
