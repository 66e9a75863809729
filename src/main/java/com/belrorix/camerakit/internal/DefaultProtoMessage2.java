/*
 * Message builder seeded with the instance returned by DefaultInstances.getDefaultInstance().
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultProtoMessage2 extends MessageBuilder {
    public DefaultProtoMessage2() {
        super(DefaultInstances.getDefaultInstance());
    }
}
