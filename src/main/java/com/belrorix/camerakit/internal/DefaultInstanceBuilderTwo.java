/*
 * Builder seeded with the default instance that DefaultInstanceSourceTwo returns.
 */
package com.belrorix.camerakit.internal;

public final class DefaultInstanceBuilderTwo
        extends GeneratedMessageLiteBuilder {

    public DefaultInstanceBuilderTwo() {
        super(DefaultInstanceSourceTwo.getDefaultInstance());
    }
}
