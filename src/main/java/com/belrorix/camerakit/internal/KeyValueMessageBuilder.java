/*
 * Passes the default KeyValueMessage instance to GeneratedMessageBase when constructed.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link KeyValueMessage}. */
public final class KeyValueMessageBuilder extends GeneratedMessageBase {
    public KeyValueMessageBuilder() {
        super(KeyValueMessage.getDefaultInstance());
    }
}
