/*
 * Wraps a string that toString returns unchanged, including null.
 */
package com.belrorix.camerakit.internal;

public final class MessageTag {

    public final String value;

    public MessageTag(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
