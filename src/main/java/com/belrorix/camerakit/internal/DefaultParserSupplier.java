/*
 * Passes ShareErrorMessage's shared default instance to its AbstractMessageParser base; it has no
 * other setup or state.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link ShareErrorMessage}. */
public final class DefaultParserSupplier extends AbstractMessageParser {
    public DefaultParserSupplier() {
        super(ShareErrorMessage.getDefaultInstance());
    }
}
