/*
 * Parser bound to the default instance from DefaultInstancesX, which it passes to its base class.
 */
package com.belrorix.camerakit.internal;

public final class DefaultConfig2 extends AbstractMessageParser {
    public DefaultConfig2() {
        super(DefaultInstancesX.getDefaultInstance());
    }
}
