/*
 * Parser bound to DefaultRequest's default instance, with no further behaviour.
 */
package com.belrorix.camerakit.internal;

public final class DefaultRequestBuilder extends AbstractMessageParser {
    public DefaultRequestBuilder() {
        super(DefaultRequest.getDefaultInstance());
    }
}
