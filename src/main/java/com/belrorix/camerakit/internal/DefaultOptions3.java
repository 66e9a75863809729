/*
 * A message parser bound to DefaultOptionsHolder's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultOptions3 extends AbstractMessageParser {
    public DefaultOptions3() {
        super(DefaultOptionsHolder.getDefaultInstance());
    }
}
