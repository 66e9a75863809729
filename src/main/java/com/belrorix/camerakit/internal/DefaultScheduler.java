/*
 * Message builder subclass that always starts from ProtoMessage's default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultScheduler extends GeneratedMessage.Builder {
    public DefaultScheduler() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
