/*
 * Message parser set up with the default SnapcodeMetadataFetchRequest instance passed to its
 * superclass.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSessionConfig extends AbstractMessageParser {
    public DefaultSessionConfig() {
        super(SnapcodeMetadataFetchRequest.getDefaultInstance());
    }
}
