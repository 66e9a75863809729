/*
 * Builder seeded with DefaultEventAlt's default instance through the GeneratedMessageBase
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultEventBuilderAlt extends GeneratedMessageBase {
    public DefaultEventBuilderAlt() {
        super(DefaultEventAlt.getDefaultInstance());
    }
}
