/*
 * Builder-style wrapper whose superclass is seeded with the default AlternateLensDefaultsMessage
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class AlternateLensDefaults extends GeneratedMessageBase {
    public AlternateLensDefaults() {
        super(AlternateLensDefaultsMessage.getDefaultInstance());
    }
}
