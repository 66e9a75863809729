/*
 * Builder-style parser constructed around the shared DomainLoggingConfiguration default instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMessageBuilderDefault extends AbstractMessageParser {

    public EmptyMessageBuilderDefault() {
        super(DomainLoggingConfiguration.getDefaultInstance());
    }

}
