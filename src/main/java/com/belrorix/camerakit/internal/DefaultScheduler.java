package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultScheduler extends MessageBuilder {
    /**
     * A message builder seeded with ProtoMessage's default instance.
     */
    public DefaultScheduler() {
        super(ProtoMessage.getDefaultInstance());
    }
}
