/*
 * Parser bound to the default instance from DefaultInstancesAlt, which it passes to its base
 * class.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageAlt extends AbstractMessageParser {
    public DefaultMessageAlt() {
        super(DefaultInstancesAlt.getDefaultInstance());
    }
}
