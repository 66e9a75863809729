/*
 * Message builder seeded with the default DefaultStore2 instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStoreBuilder extends MessageBuilder {
    public DefaultStoreBuilder() {
        super(DefaultStore2.getDefaultInstance());
    }
}
