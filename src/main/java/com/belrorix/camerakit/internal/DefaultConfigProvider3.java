/*
 * Binds AbstractMessageParser to MessageDefaults.defaultInstance() and adds no other behavior.
 */
package com.belrorix.camerakit.internal;

public final class DefaultConfigProvider3 extends AbstractMessageParser {
    public DefaultConfigProvider3() {
        super(MessageDefaults.defaultInstance());
    }
}
