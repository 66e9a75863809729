/*
 * Constructs an AbstractMessageParser bound to OptionsFactory's default instance, adding no other
 * behaviour.
 */
package com.belrorix.camerakit.internal;

public final class DefaultOptions4 extends AbstractMessageParser {

    public DefaultOptions4() {
        super(OptionsFactory.defaultInstance());
    }
}
