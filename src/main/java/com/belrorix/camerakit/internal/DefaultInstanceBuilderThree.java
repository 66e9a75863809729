/*
 * Builder seeded with the default instance that DefaultInstanceSourceThree returns.
 */
package com.belrorix.camerakit.internal;

public final class DefaultInstanceBuilderThree
        extends GeneratedMessageLiteBuilder {

    public DefaultInstanceBuilderThree() {
        super(DefaultInstanceSourceThree.getDefaultInstance());
    }
}
